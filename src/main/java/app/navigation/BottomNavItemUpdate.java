package app.navigation;

import app.chat.ui2.BottomNavKt;
import app.functions.Action;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of BottomNavKt.bottomNavItem: recomposes the item with the captured
 * arguments and the stored changed flags with bit 0 set.
 */
public final class BottomNavItemUpdate implements q8.e_2 {
    public final int icon;
    public final String label;
    public final boolean selected;
    public final Action onClick;
    public final float width;
    public final float height;
    public final int changed;

    public BottomNavItemUpdate(int icon, String label, boolean selected, Action onClick, float width, float height,
            int changed) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        BottomNavKt.bottomNavItem(this.icon, this.label, this.selected, this.onClick, this.width, this.height,
                (app.state.Composer) composer, ComposeStates.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
