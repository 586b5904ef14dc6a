/*
 * Keeps the picker's arguments from one composition and replays them on each recomposition, so
 * every replay gets the same context and callbacks as the first call.
 */
package call;

import app.chat.ui.ChatScreenKt;
import app.state.ComposeStates;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ChatScreenKt.ImagePicker: recomposes it with the captured arguments and
 * the stored changed flags with bit 0 set.
 */
public final class ImagePickerRestart implements q8.e_2 {
    public final android.content.Context context;
    public final kotlin.jvm.functions.Function1 onImagesSelected;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * The changed flags of the first call, stored as given; bit 0 is added only when they are
     * replayed.
     */
    public final int changed;

    public ImagePickerRestart(android.content.Context context, kotlin.jvm.functions.Function1 onImagesSelected, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.context = context;
        this.onImagesSelected = onImagesSelected;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object B(Object composer, Object changedFlags) {
        // The changedFlags argument is not read: only the stored flags are passed on.
        ChatScreenKt.ImagePicker(this.context, this.onImagesSelected, this.onDismiss, (runtime.UiComposer) composer, ComposeStates.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
