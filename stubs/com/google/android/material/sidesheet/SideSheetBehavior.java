/*
 * Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (a sheet on the right
 * edge): n is the sheet view it lays out (viewRef), and t (startSettling) moves the sheet to the
 * position of a state and takes that state: STATE_EXPANDED (3) puts it inside the parent's right
 * edge, STATE_HIDDEN (5) just outside it. It moves there at once, without animating. The sheet
 * starts expanded.
 */
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.CoordinatorBehavior;

import java.lang.ref.WeakReference;

public class SideSheetBehavior extends CoordinatorBehavior {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public WeakReference<View> n;
    private int state = STATE_EXPANDED;

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.q(child, layoutDirection);
        if (this.n == null || this.n.get() != child) {
            this.n = new WeakReference<>(child);
        }
        child.offsetLeftAndRight(outerEdgeLeft(child, this.state) - child.getLeft());
        return true;
    }

    /** startSettling(child, state, isReleasingView). */
    public void t(View child, int state, boolean isReleasingView) {
        child.offsetLeftAndRight(outerEdgeLeft(child, state) - child.getLeft());
        this.state = state;
    }

    private static int outerEdgeLeft(View child, int state) {
        View parent = (View) child.getParent();
        int parentWidth = parent == null ? 0 : parent.getWidth();
        if (state == STATE_EXPANDED) {
            return parentWidth - child.getWidth();
        }
        if (state == STATE_HIDDEN) {
            return parentWidth;
        }
        throw new IllegalArgumentException("Invalid state to get outer edge offset: " + state);
    }
}
