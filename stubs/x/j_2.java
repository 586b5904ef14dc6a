/*
 * Part of the Compose stand-in: foundation's LazyLayoutBeyondBoundsModifierLocal (the
 * beyond-bounds layout a lazy layout provides under m1.f_2.a) under the obfuscated name x.j_2:
 * b is the layout's state (x.k_2), c the ranges of items kept composed beyond the visible ones
 * (LazyLayoutBeyondBoundsInfo; its a holds the x.g ranges). f(interval, direction) is
 * hasMoreContent, g(direction) isForward; directions are BeyondBoundsLayout.LayoutDirection
 * values (1 Before, 2 After, 3 Left, 4 Right, 5 Above, 6 Below). The static f is the scope with no
 * more content that the search gives its block when the layout has nothing to add.
 */
package x;

import androidx.compose.ui.layout.BeyondBoundsLayout;

public final class j_2 {
    public static final BeyondBoundsLayout.BeyondBoundsScope f = () -> false;

    public final k_2 b;
    public final j1.h_2 c;
    public final boolean reverseLayout;
    public final boolean rightToLeft;
    public final s.p0_2 orientation;

    public j_2(k_2 state, j1.h_2 beyondBoundsInfo, boolean reverseLayout, boolean rightToLeft,
            s.p0_2 orientation) {
        this.b = state;
        this.c = beyondBoundsInfo;
        this.reverseLayout = reverseLayout;
        this.rightToLeft = rightToLeft;
        this.orientation = orientation;
    }

    /** hasMoreContent: whether items lie beyond interval in direction. */
    public boolean f(g interval, int direction) {
        if (isOppositeToOrientation(direction)) {
            return false;
        }
        if (g(direction)) {
            return interval.b < this.b.b() - 1;
        }
        return interval.a > 0;
    }

    /** isForward: whether direction goes towards higher item indexes. */
    public boolean g(int direction) {
        switch (direction) {
            case 1:
                return false;
            case 2:
                return true;
            case 5:
                return this.reverseLayout;
            case 6:
                return !this.reverseLayout;
            case 3:
                return this.rightToLeft ? !this.reverseLayout : this.reverseLayout;
            case 4:
                return this.rightToLeft ? this.reverseLayout : !this.reverseLayout;
            default:
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
    }

    private boolean isOppositeToOrientation(int direction) {
        switch (direction) {
            case 5:
            case 6:
                return this.orientation == s.p0_2.Horizontal;
            case 3:
            case 4:
                return this.orientation == s.p0_2.Vertical;
            case 1:
            case 2:
                return false;
            default:
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
    }
}
