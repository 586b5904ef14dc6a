/*
 * Stand-in for an R8 outline of the decompiled Compose code under the invented name
 * outline.ComposeOutline, part of the Compose stand-in: the steps an inline Box, Row or Column
 * repeats. updateKeyHash(hash, composer, value, setter) stores and applies the composite key hash
 * (hands on to p.a_2.p); materialize(changed, materializer, updater, composer, key) runs the
 * modifier materializer on the new node and opens the content group (as p.a_2.q does, for any
 * updater name); endLayout(composer, four flags) closes the layout's four groups (hands on to
 * p.a_2.t); buttonColors(composer, containerColor, composer, defaults) is the outlined button's
 * colours with that container colour and the default content colour (hands on to
 * androidx.compose.material3.v_2.b).
 */
package outline;

public final class ComposeOutline {
    private ComposeOutline() {
    }

    public static Object updateKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    public static Object materialize(int changed, q0.b_2 materializer, Object updater,
            runtime.UiComposer composer, int contentKey) {
        materializer.z(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(contentKey);
        return kotlin.Unit.INSTANCE;
    }

    public static Object endLayout(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }

    public static androidx.compose.material3.u_2 buttonColors(runtime.UiComposer composer, long containerColor,
            runtime.UiComposer composer2, int defaults) {
        return androidx.compose.material3.v_2.b(containerColor, 0L, composer, defaults | 2);
    }
}
