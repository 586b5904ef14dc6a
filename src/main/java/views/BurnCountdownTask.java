package views;

import app.call.Message;
import app.call.MessageManager;
import app.chat.AnimateProgress;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * LaunchedEffect body of a burn-after-reading message (ChatScreenKt.renderMessage, keyed on the
 * message id): the compiler's lambda wrapper around app.chat.AnimateProgress, which counts
 * remaining down from the burn timer each second, then sets destroyed and fades alpha and scale.
 */
public final class BurnCountdownTask implements q8.e_2 {
    public final MessageManager messageManager;
    public final Message message;
    public final i0.t0_2 remaining;
    public final i0.t0_2 destroyed;
    public final i0.t0_2 alpha;
    public final i0.t0_2 scale;
    public final Continuation completion;

    public BurnCountdownTask(MessageManager messageManager, Message message, i0.t0_2 remaining, i0.t0_2 destroyed,
            i0.t0_2 alpha, i0.t0_2 scale, Continuation completion) {
        this.messageManager = messageManager;
        this.message = message;
        this.remaining = remaining;
        this.destroyed = destroyed;
        this.alpha = alpha;
        this.scale = scale;
        this.completion = completion;
    }

    @Override
    public final Object B(Object scope, Object completion) {
        return new AnimateProgress(this.messageManager, this.message, this.remaining, this.destroyed, this.alpha,
                this.scale).invoke((CoroutineScope) scope, (Continuation) completion);
    }
}
