/*
 * Callback that renders one of five composable screens, chosen by the constructor used to build
 * it. Each constructor stores a mode number, up to three objects and one int in shared slots, but
 * the slot each argument lands in differs from constructor to constructor. B casts the slots back
 * according to the mode, recomputes the change flags with ComposeStates.updateChangedFlags and
 * calls the matching screen with the given composer. It always returns Unit.
 */
package app.call;

import android.content.Context;

import app.chat.ui.ChatScreenKt;
import app.chat.ui.DialogComposablesKt;
import app.chat.ui2.ConversationUi;
import kotlin.Unit;
import app.function.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.settings.CallSettingsScreen;
import app.state.ComposeStates;
import app.state.Composer;
import androidx.compose.ui.Modifier;

public final class SuspendDispatchLambda implements q8.e_2 {

    /**
     * Chooses the branch in B: 0 is key verification, 1 the image picker, 2 the content dialog and
     * 3 the conversation. Every other value, including the 4 set by the last constructor, goes to
     * call settings.
     */
    public final int $flag;
    /**
     * The meaning depends on the mode. For 0 it is the key verification screen's first argument;
     * for the other modes it holds changed-flag bits that B ORs with 1.
     */
    public final int value;
    public final Object first;
    public final Object second;
    public final Object third;

    // 用于 showKeyVerificationScreen
    public SuspendDispatchLambda(int value, Action action, Action action2, KeyVerifyTheme keyTheme, int i) {
        // The trailing int i is not stored, and mode 0 ignores value when computing flags.
        this.$flag = 0;
        this.value = value;
        this.first = action;
        this.second = action2;
        this.third = keyTheme;
    }

    // 用于 ImagePicker
    public SuspendDispatchLambda(Context context, Function1 callback, Action action, int changed) {
        // Puts the action in first, the context in second and the callback in third; B must read
        // them from the same slots.
        this.$flag = 1;
        this.second = context;
        this.third = callback;
        this.first = action;
        this.value = changed;
    }

    // 用于 ContentDialog
    public SuspendDispatchLambda(MessageManager mgr, Action action, Function1 callback, int changed) {
        // Same slot layout as the image picker constructor, with the manager in second.
        this.$flag = 2;
        this.second = mgr;
        this.first = action;
        this.third = callback;
        this.value = changed;
    }

    // 用于 Conversation
    public SuspendDispatchLambda(MessageManager mgr, String text, Modifier modifier, int changed) {
        // Only this constructor puts the manager in first, with the text in second and the
        // modifier in third.
        this.$flag = 3;
        this.first = mgr;
        this.second = text;
        this.third = modifier;
        this.value = changed;
    }

    // 用于 CallSettings
    public SuspendDispatchLambda(MessageManager mgr, Action actionA, Action actionB, int changed) {
        // The manager goes in third here, unlike the other constructors that take a manager.
        this.$flag = 4;
        this.third = mgr;
        this.first = actionA;
        this.second = actionB;
        this.value = changed;
    }

    /**
     * The second argument is never read; only the composer is forwarded to the screen.
     */
    @Override
    public final Object B(Object composer, Object changedArg) {
        switch (this.$flag) {
            case 0: {
                // Mode 0 passes a constant 1 instead of value | 1 because value holds a screen
                // argument here, not flag bits.
                int flags = ComposeStates.updateChangedFlags(1);
                ConnectionScreensKt.showKeyVerificationScreen(this.value, (Action) this.first, (Action) this.second, (KeyVerifyTheme) this.third, (Composer) composer, flags);
                break;
            }

            case 1: {
                // ImagePicker 逻辑
                Context ctx = (Context) this.second;
                // The casts mirror the image picker constructor's slot layout.
                Function1 f1 = (Function1) this.third;
                Action act = (Action) this.first;

                // OR-ing with 1 forces the lowest bit on before updateChangedFlags; for example,
                // changed 6 becomes 7 and changed 7 stays 7.
                int composed = ComposeStates.updateChangedFlags(this.value | 1);
                // 调用 ChatScreenKt.ImagePicker
                ChatScreenKt.ImagePicker(ctx, f1, act, (Composer) composer, composed);
                break;
            }

            case 2: {
                // ContentDialog 逻辑
                MessageManager mgr = (MessageManager) this.second;
                Action act = (Action) this.first;
                Function1 f1 = (Function1) this.third;

                // This branch casts the callback to app.functions.UnaryAction and the composer to
                // app.state.UiComposer, unlike the other branches. A mismatched object throws
                // ClassCastException at this call.
                int composed3 = ComposeStates.updateChangedFlags(this.value | 1);
                // 调用 DialogComposablesKt.ContentDialog
                DialogComposablesKt.ContentDialog(mgr, act, (app.functions.UnaryAction) f1, (app.state.UiComposer) composer, composed3);
                break;
            }

            case 3: {
                // Conversation 逻辑
                MessageManager mgr2 = (MessageManager) this.first;
                String str = (String) this.second;
                Modifier modp = (Modifier) this.third;

                int com = ComposeStates.updateChangedFlags(this.value | 1);
                // 调用 ConversationUi.Conversation
                ConversationUi.Conversation(mgr2, str, modp, (Composer) composer, com);
                break;
            }

            // The default also catches any unexpected mode value, which would then fail on these
            // casts rather than being ignored.
            default: {
                // CallSettings 逻辑
                MessageManager mgr3 = (MessageManager) this.third; // 注意：此分支的 Manager 存在 third 字段
                Action actA = (Action) this.first;
                Action actB = (Action) this.second;

                int com5 = ComposeStates.updateChangedFlags(this.value | 1);
                // 调用 CallSettingsScreen.CallSettings
                CallSettingsScreen.CallSettings(mgr3, actA, actB, (Composer) composer, com5);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
