package app.call;

import android.content.Context;
import android.content.pm.PackageManager;

import app.result.ResultLauncher;
import app.state.DisposableEffectResult;
import app.state.MutableState;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;

/**
 * The blur test screen's permission effect (SegmentationBlurScreenKt.BlurTestScreen, a
 * DisposableEffect keyed on Unit). On entering the composition: if the camera permission is
 * already held, hasCameraPermission becomes true; otherwise the launcher asks for it (its result
 * callback writes the state). On disposal the camera executor it was given is shut down.
 */
public final class CallbackHolder implements q8.c_2 {
    public final Context context;
    public final ResultLauncher permissionLauncher;
    public final MutableState hasCameraPermission;
    public final ExecutorService cameraExecutor;

    public CallbackHolder(Context context, ResultLauncher permissionLauncher, MutableState hasCameraPermission,
            ExecutorService cameraExecutor) {
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.hasCameraPermission = hasCameraPermission;
        this.cameraExecutor = cameraExecutor;
    }

    @Override
    public final Object I(Object scope) {
        if (this.context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            this.hasCameraPermission.setValue(Boolean.TRUE);
        } else {
            this.permissionLauncher.launch("android.permission.CAMERA");
        }
        ExecutorService executor = this.cameraExecutor;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                executor.shutdown();
            }
        };
    }
}
