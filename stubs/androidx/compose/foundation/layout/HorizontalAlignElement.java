/*
 * Part of the Compose stand-in: HorizontalAlignElement (foundation-layout), the modifier element
 * that ColumnScope.align(alignment) makes: where one child sits across its Column (a u0.b_2). It is
 * a real modifier element and a modifier under every modifier name that u0.m_2 covers; two are
 * equal when their alignments are. Nothing is placed.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class HorizontalAlignElement implements Modifier.Element, u0.m_2 {
    public final u0.b_2 horizontal;

    public HorizontalAlignElement(u0.b_2 horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalAlignElement && ((HorizontalAlignElement) other).horizontal.equals(this.horizontal);
    }

    @Override
    public int hashCode() {
        return this.horizontal.hashCode();
    }

    @Override
    public String toString() {
        return "align(" + this.horizontal + ")";
    }
}
