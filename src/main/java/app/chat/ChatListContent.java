/*
 * Recompose callback that calls ChatScreenKt.ImageViewer again with the values captured at
 * construction: the item list, selectedDate, the dismiss and result callbacks, the manager and the
 * context. The composer it receives becomes the target of that call.
 */
package app.chat;

import android.content.Context;

import app.call.MessageManager;
import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import app.state.Composer;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChatListContent implements q8.e_2 {
    public final int variant;
    public final Context context;
    public final Function1 callback;
    public final int changed;
    /**
     * Passed as the first argument to ImageViewer, unchanged.
     */
    public final List displayItems;
    public final Function0 dismiss;
    public final MessageManager messageState;
    public final int selectedDate;

    public ChatListContent(List list, int selectedDate, Function0 dismiss, Function1 callback, MessageManager messageManager, Context context, int changed, int variant) {
        this.variant = variant;
        this.displayItems = list;
        this.selectedDate = selectedDate;
        this.dismiss = dismiss;
        this.callback = callback;
        this.messageState = messageManager;
        this.context = context;
        this.changed = changed;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // OR-ing 1 sets bit 0 of the stored mask before it is normalised. For example,
                // changed 6 becomes 7 and changed 7 stays 7.
                int flags = ComposeStates.updateChangedFlags(this.changed | 1);
                // dismiss and callback are cast to functions.Action and functions.UnaryAction. The
                // Function0 and Function1 given to the constructor must therefore implement those
                // types, or the cast throws.
                ChatScreenKt.ImageViewer(this.displayItems, this.selectedDate, (functions.Action) this.dismiss, (functions.UnaryAction) this.callback, this.messageState, this.context, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int flags2 = ComposeStates.updateChangedFlags(this.changed | 1);
                ChatScreenKt.ImageViewer(this.displayItems, this.selectedDate, (functions.Action) this.dismiss, (functions.UnaryAction) this.callback, this.messageState, this.context, composer2, flags2);
                return Unit.INSTANCE;
            }
        }
    }
}
