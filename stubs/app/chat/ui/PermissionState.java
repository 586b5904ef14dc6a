/*
 * Part of the Compose stand-in: activity-compose's rememberLauncherForActivityResult(contract,
 * onResult) under the invented name app.chat.ui.PermissionState.run (as app.chat.ui.i0_2.a); the
 * launcher it gives is an app.launch.LaunchPermissionState.
 */
package app.chat.ui;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

public final class PermissionState {
    private PermissionState() {
    }

    public static app.launch.LaunchPermissionState run(ActivityResultContract contract, Function1 onResult,
            runtime.UiComposer composer, int changed) {
        return (app.launch.LaunchPermissionState) i0_2.a(contract, onResult, composer, changed);
    }
}
