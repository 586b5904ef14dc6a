/*
 * Part of the Compose stand-in: activity-compose's rememberLauncherForActivityResult(contract,
 * onResult) under the invented name app.chat.ui.CallState.rememberLauncher (as app.chat.ui.i0_2.a).
 * The launcher implements every launcher name, so it is given as the registry's Launcher.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

public final class CallState {
    private CallState() {
    }

    public static ActivityResultRegistry.Launcher rememberLauncher(ActivityResultContract contract, Function1 onResult,
            runtime.UiComposer composer, int changed) {
        return (ActivityResultRegistry.Launcher) i0_2.a(contract, onResult, composer, changed);
    }
}
