/*
 * Part of the Compose stand-in: activity-compose's rememberLauncherForActivityResult(contract,
 * onResult) under the obfuscated name app.chat.ui.i0_2. a(contract, onResult, composer, changed)
 * registers contract once with the ActivityResultRegistry of the activity behind LocalContext
 * (under a key made once, as the real one keeps a random UUID), keeps the launcher in the
 * composition and gives it. A result goes to the onResult of the latest composition. The launcher
 * is unregistered when the call leaves the composition.
 */
package app.chat.ui;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberObserver;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

public final class i0_2 {
    private i0_2() {
    }

    public static b.i_2 a(ActivityResultContract contract, Function1 onResult, runtime.UiComposer composer,
            int changed) {
        Composer real = composer.real;
        real.startReplaceableGroup(-1408504823);
        Object remembered = real.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            Context context = composer.consume(androidx.compose.ui.platform.v0_2.b);
            remembered = new Registration(activityOf(context).getActivityResultRegistry(), contract);
            real.updateRememberedValue(remembered);
        }
        Registration registration = (Registration) remembered;
        registration.onResult = onResult;
        real.endReplaceableGroup();
        composer.sync();
        return registration.launcher;
    }

    private static ComponentActivity activityOf(Context context) {
        Context current = context;
        while (!(current instanceof ComponentActivity)) {
            if (!(current instanceof ContextWrapper)) {
                throw new IllegalStateException(
                        "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return (ComponentActivity) current;
    }

    /** The launcher of one call site and the onResult of its latest composition. */
    private static final class Registration implements RememberObserver {
        volatile Function1 onResult;
        final ActivityResultRegistry.Launcher launcher;

        Registration(ActivityResultRegistry registry, ActivityResultContract contract) {
            this.launcher = registry.register(UUID.randomUUID().toString(), contract,
                    result -> this.onResult.invoke(result));
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            this.launcher.unregister();
        }

        @Override
        public void onAbandoned() {
            this.launcher.unregister();
        }
    }
}
