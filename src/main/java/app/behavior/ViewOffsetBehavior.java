/*
 * Lets the coordinator layout place a child, then records the child's resulting top and left in an
 * m_2 helper. It then shifts the child vertically and horizontally by the negated gap between its
 * current and recorded positions. The helper is created on the first layout pass and reused, so it
 * stays tied to the first child it was built with.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.datepicker.m_2;

import coordinator.CoordinatorBehavior;

import f3.t0_2;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
    public m_2 offsetHelper;

    @Override
    public boolean onLayoutChild(CoordinatorLayout layout, View child, int layoutDirection) {
        // Layout must run first so that the top and left recorded below are the positions just
        // assigned.
        this.layoutChildSuper(layout, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new m_2(child);
        }
        m_2 helper = this.offsetHelper;
        View helperView = helper.f;
        helper.g = helperView.getTop();
        helper.h = helperView.getLeft();
        m_2 currentHelper = this.offsetHelper;
        View target = currentHelper.f;
        int topOffset = 0 - (target.getTop() - currentHelper.g);
        // Read only for the class's static initialisation.
        WeakHashMap viewMap = t0_2.a;
        target.offsetTopAndBottom(topOffset);
        target.offsetLeftAndRight(0 - (target.getLeft() - currentHelper.h));
        return true;
    }

    /**
     * Placement is delegated to the layout's q; onLayoutChild calls this before reading positions,
     * so the helper sees post-layout coordinates.
     */
    public void layoutChildSuper(CoordinatorLayout layout, View child, int layoutDirection) {
        layout.q(child, layoutDirection);
    }
}
