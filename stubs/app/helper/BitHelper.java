/*
 * Stand-in for an R8 outline of the decompiled Compose code under the invented name
 * app.helper.BitHelper, part of the Compose stand-in: the steps an inline Box, Row or Column
 * repeats. setKeyHash / setCompositeKeyHash(hash, composer, value, setter) store and apply the
 * composite key hash (hand on to p.a_2.p); materialize(changed, materializer, updater, composer,
 * key) runs the modifier materializer on the new node and opens the content group;
 * endLayout(composer, four flags) closes the layout's groups (hands on to p.a_2.t);
 * dimmedColor(composer, alpha) is the scheme's content colour at alpha (p.a_2.d);
 * outlinedButtonColors(composer, containerColor, composer, defaults) is
 * ButtonDefaults.outlinedButtonColors with that content colour (p.a_2.e).
 */
package app.helper;

public final class BitHelper {
    private BitHelper() {
    }

    public static Object setKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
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

    public static Object setCompositeKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    public static long dimmedColor(runtime.UiComposer composer, float alpha) {
        return p.a_2.d(composer, alpha);
    }

    public static androidx.compose.material3.u_2 outlinedButtonColors(runtime.UiComposer composer, long containerColor,
            runtime.UiComposer composer2, int defaults) {
        return p.a_2.e(composer, containerColor, composer2, defaults);
    }
}
