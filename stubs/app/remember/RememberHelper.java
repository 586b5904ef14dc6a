/*
 * Part of the Compose stand-in: the outlined remember step under the invented name
 * app.remember.RememberHelper: startRemember(key, composer, isNode) closes the current replaceable
 * group, opens the next one with key and gives its remembered value (as helpers.IntHashing).
 */
package app.remember;

public final class RememberHelper {
    private RememberHelper() {
    }

    public static Object startRemember(int key, runtime.UiComposer composer, boolean isNode) {
        return helpers.IntHashing.nextRememberedValue(key, composer, isNode);
    }
}
