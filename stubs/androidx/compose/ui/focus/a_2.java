/*
 * Part of the Compose stand-in: ui's Modifier.focusRequester(requester) under the obfuscated name
 * androidx.compose.ui.focus.a_2: a(modifier, requester) adds a "focusRequester" element holding
 * the requester.
 */
package androidx.compose.ui.focus;

import standin.compose.Mod;

public final class a_2 {
    private a_2() {
    }

    public static Mod a(Object modifier, Object requester) {
        return Mod.with(modifier, "focusRequester", requester);
    }
}
