/*
 * Adapts dialog composables to the two-argument callback interface. B receives a composer and an
 * Integer, then forwards the stored title, state, enabled flag, action and flags to the composable
 * that kind selects: kind 0 draws a LabelCard and kind 1 an ActionButton. Every field is set once
 * in a constructor and only read afterwards.
 */
package app.call2;

import app.chat.ui.ComposeFieldsKt;
import app.chat.ui.DialogComposablesKt;
import app.chat.ui.ThemeCardsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentBinder implements q8.e_2 {
    /**
     * Selects the branch in B. The first constructor always sets it to 2, and the second uses its
     * last argument as it stands.
     */
    public final int kind;
    public final String title;
    /**
     * Holds a d1.f_2 state for kinds 0 and 1 and a Function1 for the default branch, so each
     * branch casts it to its own type.
     */
    public final Object data;
    public final boolean enabled;
    public final Function0 content;
    public final int changedFlags;
    public final int flagBits;

    /**
     * The trailing int is ignored here, and the Function1 is stored as data, not as content.
     */
    public DialogContentBinder(int changedFlags, boolean enabled, int flagBits, String title, Function1 data, Function0 action, int i2) {
        this.kind = 2;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.flagBits = flagBits;
        this.title = title;
        this.data = data;
        this.content = action;
    }

    @Override
    public final Object B(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                d1.f_2 stateHolder = (d1.f_2) this.data;
                i0.p_2 composer = (i0.p_2) object;
                ((Integer) object2).getClass();
                // Bit 1 of changedFlags is forced on before i0.q_2.T converts it, while flagBits
                // is passed through unchanged. The incoming Integer is only cast and is not
                // forwarded.
                ThemeCardsKt.LabelCard(this.title, stateHolder, this.enabled, (app.function.Action) this.content, (app.state.Composer) composer, i0.q_2.T(this.changedFlags | 1), this.flagBits);
                return Unit.INSTANCE;
            case 1:
                d1.f_2 stateHolder2 = (d1.f_2) this.data;
                i0.p_2 composer2 = (i0.p_2) object;
                ((Integer) object2).getClass();
                DialogComposablesKt.ActionButton(this.title, stateHolder2, this.enabled, (app.functions.Action) this.content, (app.state.UiComposer) composer2, i0.q_2.T(this.changedFlags | 1), this.flagBits);
                return Unit.INSTANCE;
            default:
                Function1 callback = (Function1) this.data;
                i0.p_2 composer3 = (i0.p_2) object;
                ((Integer) object2).getClass();
                // Kind 2 called ComposeFieldsKt.ExpandableSection(changedFlags, enabled, flagBits, title,
                // callback, content, composer, T(12582967)), a composable whose body is not in the
                // sources; nothing constructs this kind.
                throw new IllegalStateException("DialogContentBinder kind 2 (ExpandableSection)");
        }
    }

    /**
     * Used for kinds 0 and 1: i2 becomes kind, so any other value sends B to the default branch.
     */
    public DialogContentBinder(String str, d1.f_2 stateHolder, boolean enabled, Function0 action, int changedFlags, int flagBits, int i2) {
        this.kind = i2;
        this.title = str;
        this.data = stateHolder;
        this.enabled = enabled;
        this.content = action;
        this.changedFlags = changedFlags;
        this.flagBits = flagBits;
    }
}
