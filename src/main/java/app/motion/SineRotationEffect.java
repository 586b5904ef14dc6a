package app.motion;

import app.chat.ui.MotionEffect;

/**
 * Effect that rotates the canvas by <code>perlin*intensity</code> and translates it by the same amount along a fixed 90 degree direction.
 */
public final class SineRotationEffect extends MotionEffect {
    @Override
    public final void apply(LifecycleRegistry canvas, float intensity, float perlin) {
        float degrees = 90;
        canvas.rotate(perlin*intensity, 180, degrees);
        //translate along the fixed direction by perlin * intensity
        float xOffset = (float)(Math.cos(Math.toRadians(degrees)) * perlin * intensity);
        float yOffset = (float)(Math.sin(Math.toRadians(degrees)) * perlin * intensity);
        canvas.translate(xOffset, yOffset);
    }
}
