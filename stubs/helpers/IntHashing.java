/*
 * Part of the Compose stand-in: the shrinker's outlined step nextRememberedValue(key, composer,
 * isNode) under the name helpers.IntHashing: closes the group before, opens the replaceable
 * group key and returns its remembered value (as outline.ComposerSteps).
 */
package helpers;

public final class IntHashing {
    private IntHashing() {
    }

    public static Object nextRememberedValue(int key, runtime.UiComposer composer, boolean isNode) {
        return outline.ComposerSteps.nextRememberedValue(key, composer, isNode);
    }
}
