/*
 * Part of the Compose stand-in: foundation's LocalTextSelectionColors under the invented name
 * app.ui.compose.SelectionColorsLocal: local is the composition local of the SelectionColors, by
 * default foundation's (handle 0xFF4286F4, background the same at 40% alpha).
 */
package app.ui.compose;

import androidx.compose.runtime.CompositionLocalKt;

public final class SelectionColorsLocal {
    public static final app.state.a2_2 local = new app.state.a2_2(
            CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(),
                    () -> new SelectionColors(0xFF4286F4L, 0x664286F4L)));

    private SelectionColorsLocal() {
    }
}
