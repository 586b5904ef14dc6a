/*
 * Stand-in for R8 outlines of compiled Compose code under the invented name app.state.Helpers:
 * emitContent(composer, materializer, composer2, changed, contentKey) runs a layout's modifier
 * materializer on its node and opens the group of the layout's content (as i0.z0_2.r);
 * spacerTextSize(modifier, gap, composer, sp) emits Spacer(Modifier.height(gap)) and gives the
 * next text's size sp.sp (as i0.z0_2.a).
 */
package app.state;

public final class Helpers {
    private Helpers() {
    }

    public static Object emitContent(runtime.UiComposer composer, Object materializer, runtime.UiComposer composer2,
            Object changed, int contentKey) {
        return i0.z0_2.r(composer, (q0.b_2) materializer, composer2, changed, contentKey);
    }

    public static long spacerTextSize(Object modifier, float gap, runtime.UiComposer composer, int sp) {
        return i0.z0_2.a(modifier, gap, composer, sp);
    }
}
