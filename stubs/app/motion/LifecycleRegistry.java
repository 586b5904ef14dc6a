/*
 * Stand-in for android.graphics.Canvas under the invented name app.motion.LifecycleRegistry (the
 * canvas a MotionEffect draws on): it is a Canvas, so rotate(degrees, px, py) and
 * translate(dx, dy) are the framework's.
 */
package app.motion;

import android.graphics.Canvas;

public class LifecycleRegistry extends Canvas {
}
