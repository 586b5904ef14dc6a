/*
 * Stand-in for an R8 outline of the decompiled Compose code under the invented name
 * outline.ComposerSteps, part of the Compose stand-in. nextRememberedValue(key, composer, isNode)
 * closes the group before (end(isNode)), opens the replaceable group key and returns its
 * remembered value (the empty marker for an empty slot).
 */
package outline;

public final class ComposerSteps {
    private ComposerSteps() {
    }

    public static Object nextRememberedValue(int key, runtime.UiComposer composer, boolean isNode) {
        composer.end(isNode);
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }
}
