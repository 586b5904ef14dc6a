package app.chat.ui;

import app.motion.LifecycleRegistry;

/**
 * An effect that moves the canvas it draws on, by an amount given by the intensity and the
 * current noise (perlin) value.
 */
public abstract class MotionEffect {
    public abstract void apply(LifecycleRegistry canvas, float intensity, float perlin);
}
