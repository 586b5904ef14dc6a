/*
 * Two-argument composable content that renders either a ThemePicker or a ComposeLabel with the
 * same label, dismiss action and click callback, depending on kind.
 */
package app.call2;

import app.chat.ui.ComposeFieldsKt;
import app.chat.ui.ThemeCardsKt;

import app.state.ComposeStates;
import app.state.Composer;

import functions.Action;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ShareButtonContent implements q8.e_2 {
    public final String label;
    public final Function1 onClick;
    public final Action onDismiss;
    public final int kind;

    /**
     * This constructor fixes kind to 1, so B takes the ComposeLabel branch.
     */
    public ShareButtonContent(String label, Function1 onClick, Action onDismiss, int kind) {
        this.kind = 1;
        this.label = label;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    /**
     * This constructor fixes kind to 0, so B takes the ThemePicker branch; its argument order is
     * reversed from the other constructor.
     */
    public ShareButtonContent(Action onDismiss, Function1 onClick, String label, int kind) {
        this.kind = 0;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object B(Object p1, Object p2) {
        Composer composer;
        // The second argument is only null-checked by getClass; its int value is not used.
        composer = (Composer)p1;
        ((Integer)p2).getClass();
        switch (kind) {
            case 0:
                ThemeCardsKt.ThemePicker(ComposeStates.resolveKey(7), composer, label, (app.function.Action) onDismiss, onClick);
                break;
            default:
                ComposeFieldsKt.ComposeLabel(ComposeStates.resolveKey(385), composer, label, onDismiss, onClick);
                break;
        }
        return Unit.INSTANCE;
    }
}
