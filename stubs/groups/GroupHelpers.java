/*
 * Stand-in for an R8 outline of the decompiled Compose code under the invented name
 * groups.GroupHelpers, part of the Compose stand-in: the steps an inline Box, Row or Column
 * repeats. updateKeyHash(hash, composer, value, setter) stores and applies the composite key hash
 * (hands on to p.a_2.p); endGroups(composer, four flags) closes the layout's four groups (hands
 * on to p.a_2.t).
 */
package groups;

public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static Object updateKeyHash(int hash, runtime.UiComposer composer, int value, Object setter) {
        return p.a_2.p(hash, composer, value, setter);
    }

    public static Object endGroups(runtime.UiComposer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        return p.a_2.t(composer, first, second, third, fourth);
    }
}
