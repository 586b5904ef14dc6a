/*
 * Part of the Compose stand-in: Modifier.pointerInput(key, block) under the invented name
 * input.PointerInputHelper: a "pointerInput" element carrying the key and the gesture block.
 * The plain tree has no pointer events, so the block is kept, not run.
 */
package input;

import standin.compose.Mod;

public final class PointerInputHelper {
    private PointerInputHelper() {
    }

    public static Mod pointerInput(Object modifier, Object key, Object block) {
        return Mod.with(modifier, "pointerInput", new Object[] {key, block});
    }
}
