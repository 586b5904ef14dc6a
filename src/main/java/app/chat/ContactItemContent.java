/*
 * Renders one row of a lazy contact list. For the given index it reads the Pair from contactsState
 * and marks it selected when selectedState's list contains it. It then passes the contact, with a
 * remembered click action, to ChatScreenKt.MediaItemContent. That action is rebuilt only when the
 * contact instance changes, and the whole row is skipped when the composer reports nothing
 * changed.
 */
package app.chat;

import android.content.Context;

import app.call.DispatchAction;
import app.chat.ui.ChatScreenKt;
import app.state.Composer;
import app.state.ComposerEmpty;
import app.state.MutableState;
import functions.Action;
import functions.GroupSession;
import kotlin.Pair;
import kotlin.Unit;

import java.util.List;

// 匿名 GroupSession: LazyList item 内容渲染
public final class ContactItemContent implements GroupSession {
    public final Context context;
    public final MutableState contactsState;
    public final MutableState selectedState;

    public ContactItemContent(Context context, MutableState contactsState, MutableState selectedState) {
        this.context = context;
        this.contactsState = contactsState;
        this.selectedState = selectedState;
    }

    @Override // functions.GroupSession
    public final Object renderItem(Object scope, Object indexArg, Object composerArg, Object changedArg) {
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If neither index bit (16 or 32) is set yet, ask the composer: 32 marks a changed index,
        // 16 an unchanged one.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skipping needs the masked value to equal 144. For example, a caller passing 0 with an
        // unchanged index gets 16, and 16 & 145 is 16, so the item still renders.
        if ((changed & 145) != 144 || !composer.getSkipping()) {
            Pair contact = (Pair) ((List) this.contactsState.getValue()).get(index);
            boolean selected = ((List) this.selectedState.getValue()).contains(contact);
            composer.startReplaceGroup(-1633490746);
            boolean contactChanged = composer.changedInstance(contact);
            Object remembered = composer.rememberedValue();
            if (contactChanged || remembered == ComposerEmpty.Empty) {
                remembered = new DispatchAction(contact, 5, this.selectedState);
                composer.updateRememberedValue(remembered);
            }
            composer.end(false);
            ChatScreenKt.MediaItemContent(contact, selected, (q8.a_2) remembered, this.context, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
