package chat;

import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ChatScreenKt.ThumbnailImage: recomposes it with the captured arguments
 * (the resolved modifier), the stored changed flags with bit 0 set and the stored default flags.
 */
public final class ThumbnailImageRestart implements q8.e_2 {
    public final app.call.MessageManager viewModel;
    public final String item;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;

    public ThumbnailImageRestart(app.call.MessageManager viewModel, String item, float size, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.viewModel = viewModel;
        this.item = item;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        ChatScreenKt.ThumbnailImage(this.viewModel, this.item, this.size, this.modifier, (runtime.UiComposer) composer, ComposeStates.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
