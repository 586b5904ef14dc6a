package app.navigation;

import app.chat.ui2.BottomNavKt;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of BottomNavKt.bottomNavBar: recomposes the bar with the captured selected
 * tab, select handler and sizes and the stored changed flags with bit 0 set.
 */
public final class BottomNavUpdate implements q8.e_2 {
    public final Tab selectedTab;
    public final Function1 onTabSelected;
    public final float f;
    public final float f2;
    public final float f3;
    public final float f4;
    public final float f5;
    public final float f6;
    public final float f7;
    public final int changed;

    public BottomNavUpdate(Tab selectedTab, Function1 onTabSelected, float f, float f2, float f3, float f4, float f5,
            float f6, float f7, int changed) {
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.f = f;
        this.f2 = f2;
        this.f3 = f3;
        this.f4 = f4;
        this.f5 = f5;
        this.f6 = f6;
        this.f7 = f7;
        this.changed = changed;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        BottomNavKt.bottomNavBar(this.selectedTab, this.onTabSelected, this.f, this.f2, this.f3, this.f4, this.f5,
                this.f6, this.f7, (app.state.Composer) composer, ComposeStates.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
