/*
 * Single-argument callback that writes UI state according to its kind; the three MutableState
 * fields hold different value types per kind. Kind 0 records a chosen string, hides a view and
 * switches to the chat page. Kind 1 turns a fraction into an integer value. Kind 2 stores a filter
 * query and refilters conversations. Kinds 3 and above report a failure by name with a fixed
 * prefix.
 */
package app.call;

import app.settings.CallSettingsScreen;
import app.state.MutableState;

import com.secure.messenger.MainActivity;

import app.chat.ui2.ConversationUi;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SetupStepHandler implements q8.c_2 {
    public final MutableState messageState;
    public final MutableState progressState;
    public final MutableState visibleState;
    public final int kind;

    /**
     * The arguments fill messageState, visibleState and progressState in that order, which differs
     * from the order the fields are declared.
     */
    public SetupStepHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int kind) {
        this.kind = kind;
        this.messageState = mutableState;
        this.visibleState = mutableState2;
        this.progressState = mutableState3;
    }

    @Override
    public final Object I(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String[] strArr = MainActivity.PERMISSIONS;
                str.getClass();
                this.messageState.setValue(str);
                this.visibleState.setValue(Boolean.FALSE);
                this.progressState.setValue(NavPage.Chat);
                break;
            case 1:
                // The fraction is multiplied by the integer in progressState and truncated toward
                // zero. For example, 0.5 with 200 gives 100, and 0.999 with 3 gives 2.997, stored
                // as 2.
                float fFloatValue = ((Number) obj).floatValue();
                this.messageState.setValue(Boolean.TRUE);
                this.visibleState.setValue(Integer.valueOf((int) (fFloatValue * ((Number) this.progressState.getValue()).intValue())));
                break;
            case 2:
                String str2 = (String) obj;
                // A null query throws here before any state changes; once it is stored,
                // filterConversations reads all three states.
                str2.getClass();
                this.messageState.setValue(str2);
                ConversationUi.filterConversations(this.messageState, this.visibleState, this.progressState);
                break;
            case 3:
                // Kinds 3, 4 and every higher kind behave the same. The name is appended to a
                // fixed prefix, the notification state is written false and the auto-sleep state
                // true.
                String str3 = "安装失败: ".concat(((NameHolder) obj).name);
                this.messageState.setValue(str3);
                CallSettingsScreen.writeNotificationState(this.visibleState, false);
                CallSettingsScreen.writeAutoSleepState(this.progressState, true);
                break;
            case 4:
                String str4 = "安装失败: ".concat(((NameHolder) obj).name);
                this.messageState.setValue(str4);
                CallSettingsScreen.writeNotificationState(this.visibleState, false);
                CallSettingsScreen.writeAutoSleepState(this.progressState, true);
                break;
            default:
                String str5 = "安装失败: ".concat(((NameHolder) obj).name);
                this.messageState.setValue(str5);
                CallSettingsScreen.writeNotificationState(this.visibleState, false);
                CallSettingsScreen.writeAutoSleepState(this.progressState, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
