/*
 * Part of the Compose stand-in: a merged restart lambda (compiler-generated, what
 * endRestartGroup's updateScope gets) under the obfuscated name androidx.compose.material3.g0_2,
 * for the two lazy-list wrappers in app.chat.ui2.SurfaceKt. invoke(composer, changed) calls the
 * wrapper again with the arguments it was made with and the changed flags updated for a forced
 * recomposition (i0.q_2.T(changed | 1)). kind 1 is SurfaceKt.surface (a LazyColumn: the fourth
 * and fifth arguments are the vertical arrangement and horizontal alignment), kind 2 is
 * SurfaceKt.surfaceWithIcon (a LazyRow: horizontal arrangement and vertical alignment).
 */
package androidx.compose.material3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class g0_2 implements Function2 {
    private final androidx.compose.ui.Modifier modifier;
    private final app.list.ListState state;
    private final app.layout.PaddingValues paddingValues;
    private final Object arrangement;
    private final Object alignment;
    private final app.gestures.FlingBehavior flingBehavior;
    private final boolean userScrollEnabled;
    private final Function1 content;
    private final int changed;
    private final int defaults;
    private final int kind;

    public g0_2(androidx.compose.ui.Modifier modifier, app.list.ListState state, app.layout.PaddingValues paddingValues,
            Object arrangement, Object alignment, app.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            Function1 content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.state = state;
        this.paddingValues = paddingValues;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        int flags = i0.q_2.T(this.changed | 1);
        switch (this.kind) {
            case 1:
                app.chat.ui2.SurfaceKt.surface(this.modifier, this.state, this.paddingValues,
                        (app.layout.VerticalArrangement) this.arrangement, (app.ui.HorizontalAlignment) this.alignment,
                        this.flingBehavior, this.userScrollEnabled, this.content, (app.state.Composer) composer, flags,
                        this.defaults);
                return Unit.INSTANCE;
            case 2:
                app.chat.ui2.SurfaceKt.surfaceWithIcon(this.modifier, this.state, this.paddingValues,
                        (app.layout.HorizontalArrangement) this.arrangement, (app.ui.VerticalAlignment) this.alignment,
                        this.flingBehavior, this.userScrollEnabled, this.content, (app.state.Composer) composer, flags,
                        this.defaults);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown restart block kind " + this.kind);
        }
    }
}
