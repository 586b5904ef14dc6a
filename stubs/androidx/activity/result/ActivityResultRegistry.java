/*
 * Stand-in for androidx.activity.result.ActivityResultRegistry: register gives a launcher for a
 * key, contract and callback, with a request code of its own; onLaunch (ComponentActivity's
 * registry) starts the launch; dispatchResult parses what came back with the contract and hands
 * it to the callback. A result that comes back while its key has no callback is kept and given
 * to the next callback registered under that key. The launchers it makes are instances of every
 * name the decompiled code gives ActivityResultLauncher (b.i_2 and the names that extend it).
 */
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public abstract class ActivityResultRegistry {
    /** Request codes start above the 16 bits that fragments use for their own codes. */
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x00010000;

    private final Random random = new Random();
    private final Map<Integer, String> rcToKey = new HashMap<>();
    private final Map<String, Integer> keyToRc = new HashMap<>();
    private final Map<String, Registration> registrations = new HashMap<>();
    private final List<String> launchedKeys = new ArrayList<>();
    private final Map<String, Object> parsedPendingResults = new HashMap<>();
    private final Map<String, ActivityResult> pendingResults = new HashMap<>();

    /** Starts the launch for requestCode: the activity for result or the permission request. */
    public abstract void onLaunch(int requestCode, ActivityResultContract contract, Object input);

    public final Launcher register(String key, ActivityResultContract contract, ActivityResultCallback callback) {
        registerKey(key);
        this.registrations.put(key, new Registration(callback, contract));
        if (this.parsedPendingResults.containsKey(key)) {
            Object parsed = this.parsedPendingResults.remove(key);
            callback.onActivityResult(parsed);
        }
        ActivityResult pending = this.pendingResults.remove(key);
        if (pending != null) {
            callback.onActivityResult(contract.parseResult(pending.getResultCode(), pending.getData()));
        }
        return new Launcher(this, key, contract);
    }

    public final void unregister(String key) {
        if (!this.launchedKeys.contains(key)) {
            Integer requestCode = this.keyToRc.remove(key);
            if (requestCode != null) {
                this.rcToKey.remove(requestCode);
            }
        }
        this.registrations.remove(key);
        this.parsedPendingResults.remove(key);
        this.pendingResults.remove(key);
    }

    /** The result of an activity started for result; false when requestCode is not one of ours. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = this.rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        this.launchedKeys.remove(key);
        Registration registration = this.registrations.get(key);
        if (registration != null) {
            registration.callback.onActivityResult(registration.contract.parseResult(resultCode, data));
        } else {
            this.parsedPendingResults.remove(key);
            this.pendingResults.put(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    /** A result known without a launch (the contract's synchronous result). */
    public final boolean dispatchResult(int requestCode, Object result) {
        String key = this.rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        this.launchedKeys.remove(key);
        Registration registration = this.registrations.get(key);
        if (registration != null) {
            registration.callback.onActivityResult(result);
        } else {
            this.pendingResults.remove(key);
            this.parsedPendingResults.put(key, result);
        }
        return true;
    }

    private void registerKey(String key) {
        if (this.keyToRc.containsKey(key)) {
            return;
        }
        int requestCode = this.random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        while (this.rcToKey.containsKey(requestCode)) {
            requestCode = this.random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        }
        this.rcToKey.put(requestCode, key);
        this.keyToRc.put(key, requestCode);
    }

    private static final class Registration {
        final ActivityResultCallback callback;
        final ActivityResultContract contract;

        Registration(ActivityResultCallback callback, ActivityResultContract contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    /** The launcher register gives: an instance of every launcher name. */
    public static final class Launcher implements b.ImageCallback, activity.ImageCallback, app.activity.ImageCallback,
            app.callback.ImageCallback, app.launch.ImageCallback, app.launcher.ImageCallback,
            app.result.ImageCallback, launcher.ImageCallback, results.ImageCallback,
            activity.ResultLauncher, app.result.ResultLauncher, app.launch.LaunchPermissionState {
        private final ActivityResultRegistry registry;
        private final String key;
        private final ActivityResultContract contract;

        Launcher(ActivityResultRegistry registry, String key, ActivityResultContract contract) {
            this.registry = registry;
            this.key = key;
            this.contract = contract;
        }

        public ActivityResultContract getContract() {
            return this.contract;
        }

        @Override
        public void a(Object input) {
            Integer requestCode = this.registry.keyToRc.get(this.key);
            if (requestCode == null) {
                throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                        + this.contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
            }
            this.registry.launchedKeys.add(this.key);
            try {
                this.registry.onLaunch(requestCode, this.contract, input);
            } catch (RuntimeException e) {
                this.registry.launchedKeys.remove(this.key);
                throw e;
            }
        }

        @Override
        public void unregister() {
            this.registry.unregister(this.key);
        }
    }
}
