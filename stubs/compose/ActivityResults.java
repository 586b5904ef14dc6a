/*
 * Part of the Compose stand-in: activity-compose's rememberLauncherForActivityResult(contract,
 * onResult) under the invented name compose.ActivityResults.rememberLauncher (as
 * app.chat.ui.i0_2.a); the launcher it gives is an activity.ResultLauncher.
 */
package compose;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.functions.Function1;

public final class ActivityResults {
    private ActivityResults() {
    }

    public static activity.ResultLauncher rememberLauncher(ActivityResultContract contract, Function1 onResult,
            runtime.UiComposer composer, int changed) {
        return (activity.ResultLauncher) app.chat.ui.i0_2.a(contract, onResult, composer, changed);
    }
}
