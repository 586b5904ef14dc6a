package views;

import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ChatScreenKt.renderMessage: recomposes it with the captured arguments and
 * the stored changed flags with bit 0 set.
 */
public final class RenderMessageRestart implements q8.e_2 {
    public final app.call.Message message;
    public final boolean isOutgoing;
    public final java.util.Map uploadProgress;
    public final q8.c_2 showToast;
    public final q8.c_2 onCancelSend;
    public final app.call.MessageManager messageManager;
    public final android.content.Context context;
    public final q8.e_2 onImagePreview;
    public final q8.c_2 onOpenVideo;
    public final String chatId;
    public final boolean showActions;
    public final q8.a_2 onImageOpen;
    public final q8.c_2 onForward;
    public final q8.c_2 onSave;
    public final q8.c_2 onOpenBurnMessage;
    public final long now;
    public final String playingMessageId;
    public final q8.a_2 onStopVoice;
    public final q8.f_2 onPlayVoice;
    public final q8.c_2 onVoiceFinished;
    public final int changed;

    public RenderMessageRestart(app.call.Message message, boolean isOutgoing, java.util.Map uploadProgress, q8.c_2 showToast, q8.c_2 onCancelSend, app.call.MessageManager messageManager, android.content.Context context, q8.e_2 onImagePreview, q8.c_2 onOpenVideo, String chatId, boolean showActions, q8.a_2 onImageOpen, q8.c_2 onForward, q8.c_2 onSave, q8.c_2 onOpenBurnMessage, long now, String playingMessageId, q8.a_2 onStopVoice, q8.f_2 onPlayVoice, q8.c_2 onVoiceFinished, int changed) {
        this.message = message;
        this.isOutgoing = isOutgoing;
        this.uploadProgress = uploadProgress;
        this.showToast = showToast;
        this.onCancelSend = onCancelSend;
        this.messageManager = messageManager;
        this.context = context;
        this.onImagePreview = onImagePreview;
        this.onOpenVideo = onOpenVideo;
        this.chatId = chatId;
        this.showActions = showActions;
        this.onImageOpen = onImageOpen;
        this.onForward = onForward;
        this.onSave = onSave;
        this.onOpenBurnMessage = onOpenBurnMessage;
        this.now = now;
        this.playingMessageId = playingMessageId;
        this.onStopVoice = onStopVoice;
        this.onPlayVoice = onPlayVoice;
        this.onVoiceFinished = onVoiceFinished;
        this.changed = changed;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        ChatScreenKt.renderMessage(this.message, this.isOutgoing, this.uploadProgress, this.showToast, this.onCancelSend, this.messageManager, this.context, this.onImagePreview, this.onOpenVideo, this.chatId, this.showActions, this.onImageOpen, this.onForward, this.onSave, this.onOpenBurnMessage, this.now, this.playingMessageId, this.onStopVoice, this.onPlayVoice, this.onVoiceFinished, (i0.p_2) composer, ComposeStates.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
