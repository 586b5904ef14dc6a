/*
 * Part of the Compose stand-in: ui-graphics' Modifier.graphicsLayer under the obfuscated name
 * androidx.compose.ui.graphics.a_2. a(modifier, block) is graphicsLayer(block), a "graphicsLayer"
 * element holding the block; b(modifier, scaleX, scaleY, alpha, translationX, shape, clip,
 * defaults) is graphicsLayer(scaleX, scaleY, alpha, translationX, ..., shape, clip) with the
 * default-argument mask (bit 1 scaleX, 2 scaleY, 4 alpha, 8 translationX; defaults 1, 1, 1, 0),
 * a "graphicsLayer" element holding the four values. Nothing is drawn.
 */
package androidx.compose.ui.graphics;

import standin.compose.Mod;

public final class a_2 {
    private a_2() {
    }

    public static Mod a(Object modifier, Object block) {
        return Mod.with(modifier, "graphicsLayer", block);
    }

    public static Mod b(Object modifier, float scaleX, float scaleY, float alpha, float translationX, Object shape,
            boolean clip, int defaults) {
        float[] values = {
            (defaults & 1) != 0 ? 1.0f : scaleX,
            (defaults & 2) != 0 ? 1.0f : scaleY,
            (defaults & 4) != 0 ? 1.0f : alpha,
            (defaults & 8) != 0 ? 0.0f : translationX,
        };
        return Mod.with(modifier, "graphicsLayer", values);
    }
}
