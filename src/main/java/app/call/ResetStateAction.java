/*
 * Zero-argument callback that writes fixed reset values into three shared state holders, choosing
 * the values by its mode, and returns Unit. Modes 0, 1, 3, 4, 5 and 8 only assign constants. Modes
 * 2, 6 and 7 and the default branch read a flag or delegate to chat or settings helpers. Each
 * holder must accept the type its mode writes: a tab, boolean, integer, string, page, Uri or null.
 */
package app.call;

import android.net.Uri;

import app.chat.ui.ChatScreenKt;
import app.chat.ui2.ConversationUi;
import app.navigation.Tab;
import app.settings.CallSettingsScreen;
import kotlin.Unit;
import app.state.MutableState;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements q8.a_2 {
    public final int mode;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    public ResetStateAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.mode = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object f() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState3 = this.thirdState;
        MutableState mutableState2 = this.secondState;
        MutableState mutableState = this.firstState;
        switch (i) {
            case 0:
                // Mode 0 selects the Messages tab, clears the flag and returns to the Welcome
                // page.
                mutableState.setValue(Tab.MESSAGES);
                mutableState2.setValue(Boolean.FALSE);
                mutableState3.setValue(NavPage.Welcome);
                return unit;
            case 1:
                mutableState.setValue(Integer.valueOf(0));
                mutableState2.setValue(Boolean.FALSE);
                mutableState3.setValue("");
                return unit;
            case 2:
                // If ChatScreenKt.readFlag is true for the first holder, only that holder is
                // cleared. Otherwise the second holder gets -1 and the third becomes true.
                if (ChatScreenKt.readFlag(mutableState)) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    mutableState2.setValue(Integer.valueOf(-1));
                    mutableState3.setValue(Boolean.TRUE);
                }
                return unit;
            case 3:
                mutableState.setValue("");
                mutableState2.setValue(Boolean.TRUE);
                mutableState3.setValue(Boolean.FALSE);
                return unit;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue("");
                mutableState3.setValue("");
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue("");
                mutableState3.setValue("");
                return unit;
            case 6:
                mutableState.setValue("");
                // The first holder is cleared before all three holders are passed to
                // ConversationUi.resetInputs.
                ConversationUi.resetInputs(mutableState, mutableState2, mutableState3);
                return unit;
            case 7:
                // The two flags are set through CallSettingsScreen helpers rather than directly,
                // and the third holder is then set to null.
                CallSettingsScreen.setEnabledFlag(mutableState, true);
                CallSettingsScreen.setActiveFlag(mutableState2, false);
                mutableState3.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue("");
                mutableState3.setValue(Integer.valueOf(3));
                return unit;
            default:
                // Every mode above 8 lands here, and the first holder must hold a Uri or null.
                // With a Uri, the second holder becomes 2. Without one, the third holder gets a
                // prompt asking the user to choose a directory first.
                if (((Uri) mutableState.getValue()) != null) {
                    mutableState2.setValue(Integer.valueOf(2));
                } else {
                    mutableState3.setValue("请先选择目录");
                }
                return unit;
        }
    }
}
