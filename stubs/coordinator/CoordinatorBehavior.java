/*
 * Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior under the invented
 * name coordinator.CoordinatorBehavior: what a CoordinatorLayout child does on the layout's
 * behalf. onLayoutChild lays the child out and answers true, or answers false to leave the
 * layout to the CoordinatorLayout; this base leaves it.
 */
package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        return false;
    }
}
