/*
 * Part of the Compose stand-in: the shrinker's outlined step nextRememberedValue(key, composer,
 * isNode) under the invented name groups.GroupCalls (as outline.ComposerSteps).
 */
package groups;

public final class GroupCalls {
    private GroupCalls() {
    }

    public static Object nextRememberedValue(int key, runtime.UiComposer composer, boolean isNode) {
        return outline.ComposerSteps.nextRememberedValue(key, composer, isNode);
    }
}
