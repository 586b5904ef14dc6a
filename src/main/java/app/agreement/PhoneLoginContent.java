/*
 * Captures a Friend, a FriendPhoneNumberManager, two Actions, a Function1 and a flags int, and
 * when invoked with a composer passes them unchanged to PhoneNumberSheet.show.
 */
package app.agreement;

import app.chat.ui.PhoneNumberSheet;
import app.state.ComposeStates;
import app.state.Composer;

import kotlin.Unit;

import app.call.Friend;
import app.call.FriendPhoneNumberManager;

import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhoneLoginContent implements Function2 {
    public final Friend phoneInput;
    public final FriendPhoneNumberManager phoneActions;
    public final Action onAgree;
    public final Function1 navigator;
    public final Action onDismiss;
    public final int flags;

    public PhoneLoginContent(Friend friend, FriendPhoneNumberManager friendPhoneNumberManager, Action action, Function1 function1, Action action2, int flags) {
        this.phoneInput = friend;
        this.phoneActions = friendPhoneNumberManager;
        this.onAgree = action;
        this.navigator = function1;
        this.onDismiss = action2;
        this.flags = flags;
    }

    /**
     * The first argument must be the Composer. The second is unboxed as an Integer but not
     * forwarded, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Uses the stored flags with the lowest bit forced on, for example 2 becoming 3, rather
        // than the incoming Integer.
        PhoneNumberSheet.show(this.phoneInput, this.phoneActions, this.onAgree, this.navigator, this.onDismiss, composer, ComposeStates.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
