/*
 * Builds one int table per enum when the class loads, indexed by ordinal. Only the CallState table
 * is published. It maps ordinal n to n+1, which leaves 0 free for ordinals that have no entry.
 */
package app.call2;

import app.effects.EffectOption;
import app.media.MediaOption;
import app.media.MediaStatus;

// Ordinal lookup tables in the shape of compiler-built switch maps
public abstract class CallWhenMappings {
    public static final int[] $SwitchMap$app$call2$CallState;

    static {
        // Sizes come from values().length, so the fixed indices need at least six CallState, five
        // MediaOption, five MediaStatus and four EffectOption constants. A shorter enum throws
        // ArrayIndexOutOfBoundsException, which these catches do not handle.
        int[] callStateMap = new int[CallState.values().length];
        try {
            callStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            callStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            callStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            callStateMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            callStateMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            callStateMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] optionMap = new int[MediaOption.values().length];
        try {
            optionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            optionMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] statusMap = new int[MediaStatus.values().length];
        try {
            // The MediaStatus table starts at index 1, so ordinal 0 stays mapped to 0.
            statusMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        // Example: CONNECTED has ordinal 3, so the published array holds 4 at index 3.
        $SwitchMap$app$call2$CallState = callStateMap;
        int[] effectMap = new int[EffectOption.values().length];
        try {
            effectMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            effectMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            effectMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            effectMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
