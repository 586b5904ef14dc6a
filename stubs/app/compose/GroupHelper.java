/*
 * Part of the Compose stand-in: an outlined piece of compiled code under the invented name
 * app.compose.GroupHelper: nextGroupRemembered closes one remember group and opens the next.
 */
package app.compose;

public final class GroupHelper {
    private GroupHelper() {
    }

    /**
     * Closes the current group (end(isNode)), opens a replaceable group with the key and gives the
     * remembered value of its first slot (i0.k_2.a when empty).
     */
    public static Object nextGroupRemembered(int key, runtime.UiComposer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
