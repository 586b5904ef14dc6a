/*
 * Recompose callback that redraws one of two group composables for the captured client, group id
 * and modifier. Variant 0 draws VoteMemberCircle and any other value draws drawGroupAvatar.
 */
package app.chat;

import androidx.compose.ui.Modifier;
import app.call.MessageManager;
import app.chat.ui.ChatScreenKt;
import app.chat.ui.ContactScreens;
import app.state.ComposeStates;
import app.state.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChatActionRunner implements q8.e_2 {
    public final int variant;
    public final MessageManager client;
    public final String groupId;
    public final Modifier modifier;

    public ChatActionRunner(MessageManager messageManager, String groupId, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.client = messageManager;
        this.groupId = groupId;
        this.modifier = modifier;
    }

    @Override
    public final Object B(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                // Both branches pass the fixed value 385 through updateChangedFlags and use the
                // result as the changed mask for the redrawn composable.
                int changed = ComposeStates.updateChangedFlags(385);
                ChatScreenKt.VoteMemberCircle(this.client, this.groupId, this.modifier, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposeStates.updateChangedFlags(385);
                // The stored Modifier is cast to u0.m_2 here, so in this variant it must be of
                // that type or a ClassCastException is thrown.
                ContactScreens.drawGroupAvatar(this.client, this.groupId, (u0.m_2) this.modifier, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
