/*
 * Two-mode composable content callback, with the constructor used fixing the mode. Mode 0 draws a
 * bottom navigation bar from shared page and tab state, keeping its selection handler across
 * passes. Mode 1 renders a single ToggleRow from a label and an action.
 */
package app.call;

import app.chat.ui.ToggleRowKt;
import app.chat.ui2.BottomNavKt;
import app.navigation.Tab;
import kotlin.Unit;
import app.state.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatOverlayContent implements q8.e_2 {
    public final int mode;
    public final boolean enabled;
    public final Object first;
    public final Object second;

    public ChatOverlayContent(boolean z, MutableState mutableState, MutableState mutableState2) {
        this.mode = 0;
        this.enabled = z;
        this.first = mutableState;
        this.second = mutableState2;
    }
    /**
     * The trailing int argument is ignored; this constructor always selects mode 1.
     */
    public ChatOverlayContent(boolean z, String str, Function0 action, int i) {
        this.mode = 1;
        this.enabled = z;
        this.first = str;
        this.second = action;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                MutableState pageState = (MutableState) this.first;
                MutableState tabState = (MutableState) this.second;
                i0.p_2 composer = (i0.p_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the flags equal 2 (for flags 6, 6 & 3 = 2) and
                // composer.E() is true, only composer.Q() runs and nothing is drawn.
                if ((intValue & 3) == 2 && composer.E()) {
                    composer.Q();
                } else {
                    // The bar is left out only when disabled and the page is Chat or Call. When
                    // enabled it is drawn on every page, and when disabled it is drawn on every
                    // other page.
                    if (!this.enabled && ((NavPage) pageState.getValue() == NavPage.Chat || (NavPage) pageState.getValue() == NavPage.Call)) {
                        composer.V(406617502);
                    } else {
                        composer.V(654640752);
                        Tab selectedTab = (Tab) tabState.getValue();
                        composer.V(-1746271574);
                        boolean changed = composer.g(this.enabled);
                        Object remembered = composer.G();
                        // The handler is rebuilt when the enabled flag changed or the stored value
                        // is i0.k_2.a. Otherwise the stored CallStateHandler is reused, so it
                        // always sees the current enabled value.
                        if (changed || remembered == i0.k_2.a) {
                            remembered = new CallStateHandler(this.enabled, (app.state.t0_2) tabState, (app.state.t0_2) pageState, 0);
                            composer.h0(remembered);
                        }
                        Function1 onSelect = (Function1) remembered;
                        composer.s(false);
                        float padding = 0;
                        BottomNavKt.bottomNavBar(selectedTab, onSelect, 70, -8, padding, 8, padding, padding, padding, (app.state.Composer) composer, 115043712);
                    }
                    composer.s(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.first;
                Function0 action = (Function0) this.second;
                i0.p_2 composer2 = (i0.p_2) obj;
                // Mode 1 ignores obj2 and forwards enabled, the label and the action unchanged to
                // ToggleRow.
                ToggleRowKt.ToggleRow(this.enabled, str, action, composer2, i0.q_2.T(385));
                return Unit.INSTANCE;
            }
        }
    }
}
