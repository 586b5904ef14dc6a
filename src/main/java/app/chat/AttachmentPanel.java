/*
 * Shows or hides an announcement area with a fade animation, driven by three hide flags. The
 * captured manager, chat id, context and draft and sending states are passed unchanged into an
 * AnnouncementContent lambda, which becomes the animated content.
 */
package app.chat;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import app.anim.AnimationSpecs;
import app.call.MessageManager;
import app.runtime.ComposableLambdas;
import app.state.Composer;
import app.state.MutableState;
import app.timeout.OperationHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AttachmentPanel implements Function3 {
    public final boolean hiddenByInput;
    public final boolean hiddenByPanel;
    public final boolean hiddenByMenu;
    public final boolean showAnnouncement;
    public final MessageManager client;
    public final String chatId;
    public final Context ctx;
    public final MutableState draftMessage$delegate;
    public final MutableState sending$delegate;

    public AttachmentPanel(boolean hiddenByInput, boolean hiddenByPanel, boolean hiddenByMenu, boolean showAnnouncement, MessageManager messageManager, String chatId, Context context, MutableState draftMessage, MutableState sending) {
        this.hiddenByInput = hiddenByInput;
        this.hiddenByPanel = hiddenByPanel;
        this.hiddenByMenu = hiddenByMenu;
        this.showAnnouncement = showAnnouncement;
        this.client = messageManager;
        this.chatId = chatId;
        this.ctx = context;
        this.draftMessage$delegate = draftMessage;
        this.sending$delegate = sending;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // A masked value of 16 (bit 4 set, bit 0 clear) reports no change. Only in that case, and
        // only if the composer can skip, is the body skipped.
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            // The content is visible only when none of hiddenByInput, hiddenByPanel and
            // hiddenByMenu is set, so any single true flag hides it. Fade-in and fade-out use
            // identical tween(220, 6) specs.
            AnimatedVisibilityKt.AnimatedVisibility((this.hiddenByInput || this.hiddenByPanel || this.hiddenByMenu) ? false : true, null, AnimationSpecs.fadeIn(OperationHelper.tween(220, 6, null), 2), AnimationSpecs.fadeOut(OperationHelper.tween(220, 6, null), 2), null, ComposableLambdas.composableLambda(composer, -1810900733, new AnnouncementContent(this.showAnnouncement, this.client, this.chatId, this.ctx, this.draftMessage$delegate, this.sending$delegate)), composer, 1600512);
        } else {
            // Skipping keeps the previously composed group in place instead of re-emitting it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
