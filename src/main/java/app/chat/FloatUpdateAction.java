/*
 * Re-runs ChatScreenKt.ThumbnailImage with the manager, sender id, content scale, modifier and
 * default mask captured at construction, then returns Unit.
 */
package app.chat;

import app.call.MessageManager;
import app.chat.ui.ChatScreenKt;
import kotlin.jvm.functions.Function2;
import app.state.ComposeStates;
import app.state.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class FloatUpdateAction implements Function2 {
    public final float $contentScale;
    public final Modifier $preview;
    public final String $senderId;
    public final MessageManager $sm;
    public final int $$changed;
    public final int $$default;

    public FloatUpdateAction(MessageManager sessionManager, String str, float f, Modifier modifier, int i, int i2) {
        this.$sm = sessionManager;
        this.$senderId = str;
        this.$contentScale = f;
        this.$preview = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Sets the low bit of the stored mask before updateChangedFlags, and $$default is
        // forwarded unchanged.
        int updateChangedFlags = ComposeStates.updateChangedFlags(this.$$changed | 1);
        ChatScreenKt.ThumbnailImage(this.$sm, this.$senderId, this.$contentScale, this.$preview, (Composer) obj, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
