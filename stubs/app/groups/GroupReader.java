/*
 * Stand-in for an R8 outline of compiled Compose code under the invented name
 * app.groups.GroupReader: nextRemembered(key, composer, isNode) closes the current group, opens a
 * replaceable group with key and reads its remembered value (as a5.o_2.k).
 */
package app.groups;

public final class GroupReader {
    private GroupReader() {
    }

    public static Object nextRemembered(int key, runtime.UiComposer composer, boolean isNode) {
        return a5.o_2.k(key, composer, isNode);
    }
}
