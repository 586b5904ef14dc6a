package app.call2;

import app.chat.ui.DialogComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart blocks of the dialog composables (composer, flags); kind picks which one runs again
 * with the captured arguments and the caller's flags (with the "changed" bit forced on):
 * - 1: DialogComposablesKt.ActionButton(label, icon, selected, onClick, changed, defaults).
 * Other kinds are not built by the callers written here and throw.
 */
public final class ContentDialogBinder implements q8.e_2 {
    public final String label;
    public final app.vector.StateHolder icon;
    public final boolean selected;
    public final app.functions.Action onClick;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ContentDialogBinder(String label, app.vector.StateHolder icon, boolean selected, app.functions.Action onClick,
            int changed, int defaults, int kind) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object B(Object composer, Object flags) {
        ((Number) flags).intValue();
        switch (this.kind) {
            case 1:
                DialogComposablesKt.ActionButton(this.label, this.icon, this.selected, this.onClick,
                        (app.state.UiComposer) composer, i0.q_2.T(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ContentDialogBinder kind " + this.kind);
        }
    }
}
