/*
 * Part of the Compose stand-in: the shared fillMaxSize() element (FillWholeMaxSize,
 * foundation-layout) under the invented name LayoutConstants.fillMaxSize; it is d.c.
 */
package androidx.compose.foundation.layout;

import standin.compose.Mod;

public final class LayoutConstants {
    public static final Mod fillMaxSize = d.c;

    private LayoutConstants() {
    }
}
