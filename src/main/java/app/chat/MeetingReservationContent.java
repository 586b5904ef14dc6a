/*
 * Supplies the body of a column item that draws one row with a fixed emoji and label, whose click
 * handler is built from a chat group, a title and seven states. invoke receives the column scope,
 * a composer and a flag word. It reuses a cached ChatSuspendAction unless the group or title
 * changed, then hands it to ChatScreenKt.VoiceMessageRow.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import app.call.ChatGroup;
import app.chat.ui.ChatScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings("all")
public final class MeetingReservationContent implements Function3 {

    public final ChatGroup session;
    public final String title;
    public final MutableState state0;
    public final MutableState state1;
    public final MutableState state2;
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;

    public MeetingReservationContent(ChatGroup chatGroup, String title, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
        this.session = chatGroup;
        this.title = title;
        this.state0 = mutableState;
        this.state1 = mutableState2;
        this.state2 = mutableState3;
        this.state3 = mutableState4;
        this.state4 = mutableState5;
        this.state5 = mutableState6;
        this.state6 = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v.b_2 $this$Column = (v.b_2) obj;
        i0.p_2 composer = (i0.p_2) obj2;
        int i = ((Integer) obj3).intValue();
        $this$Column.getClass();
        // Mask 17 keeps bits 0 and 4. The row is skipped through Q() only when bit 4 alone is set,
        // as with flags 16 or 48, and E() returns true.
        if ((i & 17) == 16 && composer.E()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        composer.V(-1224400529);
        // Both checks run before the cached read. The seven states are not compared, so replacing
        // one of them does not rebuild the action.
        boolean nickname = composer.h(this.session);
        boolean anchor_y = composer.f(this.title);
        Object anchor_x = composer.G();
        if (nickname || anchor_y || anchor_x == i0.k_2.a) {
            // Each state is cast to i0.t0_2, so the MutableState objects given to the constructor
            // must also be of that type.
            ChatSuspendAction chatSuspendAction = new ChatSuspendAction(this.session, this.title, (i0.t0_2) this.state0, (i0.t0_2) this.state1, (i0.t0_2) this.state2, (i0.t0_2) this.state3, (i0.t0_2) this.state4, (i0.t0_2) this.state5, (i0.t0_2) this.state6, 2);
            composer.h0(chatSuspendAction);
            anchor_x = chatSuspendAction;
        }
        Function0 text = (Function0) anchor_x;
        composer.s(false);
        // The row shows the literal label, not this.title; the title reaches only the action.
        ChatScreenKt.VoiceMessageRow("\ud83d\uddd3\ufe0f", "预约会议", (q8.a_2) text, true, 0L, 0.0f, composer, 3126, 112);
        return Unit.INSTANCE;
    }
}
