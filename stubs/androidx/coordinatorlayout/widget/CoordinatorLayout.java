/*
 * Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a ViewGroup whose children
 * may carry a behavior (coordinator.CoordinatorBehavior, set through CoordinatorLayout.LayoutParams)
 * that lays them out. A child whose behavior does not lay it out is laid out by q (onLayoutChild):
 * at its measured size in the top start corner of the padded area, inside its margins. The layout
 * takes the size of its largest child (with margins and padding) as far as the parent allows.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import coordinator.CoordinatorBehavior;

/**
 * Measures each visible child with its margins, then lets each child's behavior lay it out, with q
 * as the fallback, in child index order.
 */
public class CoordinatorLayout extends ViewGroup {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The library first asks the child's behavior to measure it (onMeasureChild), but this
            // stub never does, so every child is measured here.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int layoutDirection = getLayoutDirection();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            CoordinatorBehavior behavior = ((LayoutParams) child.getLayoutParams()).getBehavior();
            if (behavior == null || !behavior.onLayoutChild(this, child, layoutDirection)) {
                q(child, layoutDirection);
            }
        }
    }

    /** onLayoutChild(child, layoutDirection). */
    public void q(View child, int layoutDirection) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int childWidth = child.getMeasuredWidth();
        int childHeight = child.getMeasuredHeight();
        // The library places a child by its layout gravity, anchor or keyline, but this stub
        // always puts it in the top start corner.
        int left = layoutDirection == LAYOUT_DIRECTION_RTL
                ? getWidth() - getPaddingRight() - lp.rightMargin - childWidth
                : getPaddingLeft() + lp.leftMargin;
        int top = getPaddingTop() + lp.topMargin;
        child.layout(left, top, left + childWidth, top + childHeight);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** A child's layout parameters, with the behavior that lays it out. */
    public static class LayoutParams extends MarginLayoutParams {
        private CoordinatorBehavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public CoordinatorBehavior getBehavior() {
            return this.behavior;
        }

        public void setBehavior(CoordinatorBehavior behavior) {
            this.behavior = behavior;
        }
    }
}
