/*
 * Part of the Compose stand-in: foundation's VerticalAlignElement (RowScope.align) as the
 * decompiled code constructs it, without an alignment argument: a modifier element that the
 * plain tree keeps in the chain and does not measure.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class VerticalAlignElement implements Modifier.Element, u0.m_2 {
    public VerticalAlignElement() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerticalAlignElement;
    }

    @Override
    public int hashCode() {
        return VerticalAlignElement.class.hashCode();
    }

    @Override
    public String toString() {
        return "align()";
    }
}
