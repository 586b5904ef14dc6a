/*
 * Part of the Compose stand-in: the BeyondBoundsScope that LazyLayoutBeyondBoundsModifierLocal's
 * layout gives its block, under the obfuscated name x.i_2: hasMoreContent is whether the layout
 * (x.j_2) has items beyond the current range (holder's value, an x.g) in the direction.
 */
package x;

import androidx.compose.ui.layout.BeyondBoundsLayout;

public final class i_2 implements BeyondBoundsLayout.BeyondBoundsScope {
    public final j_2 layout;
    public final r8.q_2 holder;
    public final int direction;

    public i_2(j_2 layout, r8.q_2 holder, int direction) {
        this.layout = layout;
        this.holder = holder;
        this.direction = direction;
    }

    @Override
    public boolean getHasMoreContent() {
        return this.layout.f((g) this.holder.f, this.direction);
    }
}
