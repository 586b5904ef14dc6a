/*
 * The app's restart block for app.chat.ui2.FocusContentProvider.provideFocusContent, which the
 * shrinker placed under the name androidx.compose.material3.h_2 (the block a restart scope stores
 * to recompose the function; kind 1 is the only one used). It recomposes the function with the
 * content it had and its flags, the force bit set as the runtime's updateChangedFlags does.
 */
package androidx.compose.material3;

import kotlin.Unit;

public final class h_2 implements q8.e_2 {
    private final q0.b_2 content;
    private final int changed;
    private final int kind;

    public h_2(q0.b_2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object B(Object composer, Object changedArg) {
        app.chat.ui2.FocusContentProvider.provideFocusContent(this.content, (i0.p_2) composer,
                i0.q_2.T(this.changed | 1));
        return Unit.INSTANCE;
    }
}
