package app.call2;

import app.call.FriendRequest;

import app.chat.ui.ContactScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A Function2 (composer, flags) merged from several lambdas; kind picks the body:
 * - 1: the confirm button of the contact's remark dialog. Tapping it hands the typed remark to
 *   onRemarkChange and closes the dialog.
 * - 4: the restart block of ContactScreens.drawActionBar, which draws the bar again with the same
 *   request and handlers and the caller's flags.
 * Other kinds are not built by the callers written here and throw.
 */
public final class ContactScreenLambda implements q8.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /** Kind 1: the remark dialog's confirm button. */
    public ContactScreenLambda(q8.c_2 onRemarkChange, i0.t0_2 remarkText, i0.t0_2 showDialog) {
        this.kind = 1;
        this.first = onRemarkChange;
        this.second = remarkText;
        this.third = showDialog;
        this.changed = 0;
    }

    /** Restart block of drawActionBar (kind 4). */
    public ContactScreenLambda(FriendRequest request, q8.a_2 onAccept, q8.a_2 onReject, int changed, int kind) {
        this.kind = kind;
        this.first = request;
        this.second = onAccept;
        this.third = onReject;
        this.changed = changed;
    }

    @Override
    public final Object B(Object composerObj, Object flagsObj) {
        int flags = ((Number) flagsObj).intValue();
        switch (this.kind) {
            case 1: {
                i0.p_2 composer = (i0.p_2) composerObj;
                if ((flags & 3) == 2 && composer.E()) {
                    composer.Q();
                    return Unit.INSTANCE;
                }
                Function1 onRemarkChange = (Function1) this.first;
                i0.t0_2 remarkText = (i0.t0_2) this.second;
                i0.t0_2 showDialog = (i0.t0_2) this.third;
                Function0 onClick = () -> {
                    onRemarkChange.invoke(remarkText.getValue());
                    showDialog.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                Function3 label = (scope, c, f) -> {
                    androidx.compose.material3.f6.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, (i0.p_2) c, 6, 0, 131070);
                    return Unit.INSTANCE;
                };
                androidx.compose.material3.y0_2.j(onClick, u0.j_2.b, false, null, null, null, null, label, composer,
                        805306416, 126);
                return Unit.INSTANCE;
            }
            case 4:
                ContactScreens.drawActionBar((FriendRequest) this.first, (q8.a_2) this.second, (q8.a_2) this.third,
                        (i0.p_2) composerObj, i0.q_2.T(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContactScreenLambda kind " + this.kind);
        }
    }
}
