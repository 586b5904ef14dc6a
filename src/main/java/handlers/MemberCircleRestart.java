package handlers;

import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ChatScreenKt.VoteMemberCircle (kind 0, the only kind constructed):
 * recomposes it with the captured arguments and the stored changed flags with bit 0 set.
 */
public final class MemberCircleRestart implements q8.e_2 {
    public final app.call.MessageManager messageManager;
    public final String groupId;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public MemberCircleRestart(app.call.MessageManager messageManager, String groupId, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.messageManager = messageManager;
        this.groupId = groupId;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        if (this.kind != 0) {
            throw new IllegalStateException("unknown kind " + this.kind);
        }
        ChatScreenKt.VoteMemberCircle(this.messageManager, this.groupId, this.modifier, (app.state.Composer) composer, ComposeStates.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
