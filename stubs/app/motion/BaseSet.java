/*
 * Stand-in for material's AbsoluteCornerSize (a corner size in pixels) under the invented name
 * app.motion.BaseSet.
 */
package app.motion;

public class BaseSet {
    public final float size;

    public BaseSet(float size) {
        this.size = size;
    }
}
