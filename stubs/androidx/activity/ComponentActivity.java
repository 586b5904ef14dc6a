/*
 * Stand-in for androidx.activity.ComponentActivity, on the framework Activity:
 * - a lifecycle (the real androidx.lifecycle.LifecycleRegistry) that follows the activity through
 *   Repository.register (ReportFragment.injectIfNeededIn);
 * - the back-press dispatcher, field l (getOnBackPressedDispatcher): onBackPressed goes to its
 *   enabled callbacks, and to the framework's back handling when none is enabled;
 * - the activity result registry: registerForActivityResult gives a launcher; launching starts
 *   the contract's intent for result, or requestPermissions for a permission contract, or gives
 *   the contract's synchronous result on the next main-loop turn; onActivityResult and
 *   onRequestPermissionsResult hand what comes back to the registry;
 * - the view-model store and creation extras (androidx.activity.j_2: f, d); the store is cleared
 *   when the activity is destroyed for good (not for a configuration change). The creation
 *   extras are empty: this stand-in has no saved-state registry to offer.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleHost;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Repository;
import androidx.lifecycle.l0_2;

import java.util.concurrent.atomic.AtomicInteger;

public class ComponentActivity extends Activity implements LifecycleHost, j_2 {
    /** The OnBackPressedDispatcher. */
    public final q_2 l = new q_2(() -> ComponentActivity.super.onBackPressed());

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final l0_2 viewModelStore = new l0_2();
    private final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry() {
        @Override
        public void onLaunch(int requestCode, ActivityResultContract contract, Object input) {
            launch(this, requestCode, contract, input);
        }
    };

    public ComponentActivity() {
        this.lifecycleRegistry.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations()) {
                this.viewModelStore.clear();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Repository.register(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public final q_2 getOnBackPressedDispatcher() {
        return this.l;
    }

    @Override
    public void onBackPressed() {
        this.l.onBackPressed();
    }

    /** getViewModelStore(). */
    @Override
    public l0_2 f() {
        return this.viewModelStore;
    }

    /** getDefaultViewModelCreationExtras(). */
    @Override
    public f0.m_2 d() {
        return new f0.m_2();
    }

    public final ActivityResultRegistry getActivityResultRegistry() {
        return this.activityResultRegistry;
    }

    public final ActivityResultRegistry.Launcher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        return this.activityResultRegistry.register("activity_rq#" + this.nextLocalRequestCode.getAndIncrement(), contract, callback);
    }

    private void launch(ActivityResultRegistry registry, int requestCode, ActivityResultContract contract, Object input) {
        ActivityResultContract.SynchronousResult synchronousResult = contract.getSynchronousResult(this, input);
        if (synchronousResult != null) {
            new Handler(Looper.getMainLooper()).post(() -> registry.dispatchResult(requestCode, synchronousResult.getValue()));
            return;
        }
        Intent intent = contract.createIntent(this, input);
        if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            String[] permissions = intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS);
            requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
            return;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!this.activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!this.activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
