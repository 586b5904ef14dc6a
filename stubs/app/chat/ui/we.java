/*
 * Part of the Compose stand-in: foundation's scroll functions under the obfuscated name
 * app.chat.ui.we. b(composer) is rememberScrollState() (a ScrollState, r.x1_2, at 0 kept in the
 * composition); c(modifier, state) is Modifier.verticalScroll(state), a "verticalScroll" element
 * holding the state.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;

import standin.compose.Mod;

public final class we {
    private we() {
    }

    public static r.x1_2 b(runtime.UiComposer composer) {
        Composer real = composer.real;
        real.startReplaceableGroup(-1464256199);
        Object state = real.rememberedValue();
        if (state == Composer.Companion.getEmpty()) {
            state = new r.x1_2(0);
            real.updateRememberedValue(state);
        }
        real.endReplaceableGroup();
        composer.sync();
        return (r.x1_2) state;
    }

    public static Mod c(Object modifier, Object state) {
        return Mod.with(modifier, "verticalScroll", state);
    }
}
