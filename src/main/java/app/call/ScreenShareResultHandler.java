/*
 * Routes the permission result by a pending token held in tokenState, and does nothing past
 * clearing the loading flag when that token is blank. On cancel, the token, stored intent and flag
 * are cleared and a StartShareCoroutine is launched. On success, a copy of the result Intent is
 * stored, CallForegroundService is started in screen_share mode, and a FallbackStarter holding all
 * the shared states is posted 900 ms later. If starting the service throws, the same states are
 * rolled back, the service is stopped and a StartShareCoroutine is launched with a different last
 * argument.
 */
package app.call;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.state.MutableState;

import coroutines.Coroutines;

import com.secure.messenger.CallForegroundService;
import com.secure.messenger.MainActivity;

import kotlinx.coroutines.internal.ContextScope;

import kotlin.jvm.functions.Function1;

import intrinsics.ObjectUtils;

import kotlin.Unit;

import text.StringUtils;

// Handles the result of the screen capture permission request.
public final class ScreenShareResultHandler implements Function1 {
    /**
     * Context for the toasts, for starting and stopping the service, and for the static helpers on
     * MainActivity.
     */
    public final MainActivity activity;
    public final ContextScope scope;
    /**
     * The pending share token. It is compared with sharingIdState before a launcher result is
     * reported.
     */
    public final MutableState tokenState;
    public final MutableState loadingState;
    public final MutableState intentState;
    public final MutableState flagState;
    public final MutableState reportTargetState;
    public final MutableState callPeerState;
    public final MutableState sharingIdState;
    public final MutableState sharingSessionState;
    public final MutableState shareStatusState;
    public final MutableState shareErrorState;
    public final MutableState shareRetryState;
    public final MutableState fallbackState;

    /**
     * The states are kept as given. FallbackStarter later receives these same objects, so both
     * classes work on shared state.
     */
    public ScreenShareResultHandler(MainActivity mainActivity, ContextScope contextScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12) {
        this.activity = mainActivity;
        this.scope = contextScope;
        this.tokenState = mutableState;
        this.loadingState = mutableState2;
        this.intentState = mutableState3;
        this.flagState = mutableState4;
        this.reportTargetState = mutableState5;
        this.callPeerState = mutableState6;
        this.sharingIdState = mutableState7;
        this.sharingSessionState = mutableState8;
        this.shareStatusState = mutableState9;
        this.shareErrorState = mutableState10;
        this.shareRetryState = mutableState11;
        this.fallbackState = mutableState12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MutableState fallbackState = this.fallbackState;
        ActivityResult activityResult = (ActivityResult) obj;
        MutableState mutableState = this.tokenState;
        String str5 = (String) mutableState.getValue();
        MutableState loadingState = this.loadingState;
        // Cleared before the token check, so even a result with a blank token stops the loading
        // indicator.
        MainActivity.setBooleanState(loadingState, false);
        if (!StringUtils.isBlank(str5)) {
            MainActivity mainActivity = this.activity;
            ContextScope scope = this.scope;
            MutableState intentState = this.intentState;
            MutableState flagState = this.flagState;
            MutableState reportTargetState = this.reportTargetState;
            MutableState callPeerState = this.callPeerState;
            MutableState sharingIdState = this.sharingIdState;
            MutableState sharingSessionState = this.sharingSessionState;
            MutableState shareStatusState = this.shareStatusState;
            MutableState shareErrorState = this.shareErrorState;
            MutableState shareRetryState = this.shareRetryState;
            Intent data;
            // Anything but RESULT_OK with data counts as cancelled
            if (activityResult.f != -1 || (data = activityResult.g) == null) {
                // Reported only while the active sharing id still equals this token, so a result
                // for an older share is not reported against a newer one.
                if (ObjectUtils.areEqual((String) sharingIdState.getValue(), str5)) {
                    MainActivity.reportLauncherResult(mainActivity, callPeerState, sharingIdState, sharingSessionState, reportTargetState, "launcher_cancelled");
                }
                mutableState.setValue("");
                intentState.setValue(null);
                MainActivity.clearFlag(flagState);
                // Same coroutine as the failure path, but built with 4 as its last argument
                // instead of 3.
                Coroutines.launch(scope, null, new StartShareCoroutine(mainActivity, str5, shareStatusState, scope, shareErrorState, shareRetryState, callPeerState, sharingIdState, sharingSessionState, null, 4), 3);
                Toast.makeText(mainActivity, "已取消屏幕共享授权", 0).show();
                return Unit.INSTANCE;
            }
            try {
                mutableState.setValue(str5);
                // The result's Intent is copied through the Intent copy constructor before it is
                // stored.
                intentState.setValue(new Intent(data));
                MainActivity.clearFlag(flagState);
                Intent intent = new Intent(mainActivity, (Class<?>) CallForegroundService.class);
                intent.putExtra("mode", "screen_share");
                // API 26 and later take a separate start call; earlier versions use startService.
                if (Build.VERSION.SDK_INT >= 26) {
                    androidx.compose.ui.platform.h_2.w(mainActivity, intent);
                } else {
                    mainActivity.startService(intent);
                }
                // After 900 ms on the main thread, FallbackStarter receives every shared state,
                // including fallbackState, which this class uses nowhere else.
                new Handler(Looper.getMainLooper()).postDelayed(new FallbackStarter(mainActivity, scope, mutableState, intentState, flagState, reportTargetState, callPeerState, sharingIdState, sharingSessionState, shareStatusState, shareErrorState, shareRetryState, loadingState, fallbackState), 900L);
            } catch (Throwable th) {
                // Any exception from the steps above, including the service start, lands here, and
                // the shared states are rolled back.
                Log.e(mainActivity.logTag, "启动屏幕共享前台服务异常", th);
                mutableState.setValue("");
                intentState.setValue(null);
                MainActivity.clearFlag(flagState);
                if (ObjectUtils.areEqual((String) sharingIdState.getValue(), str5)) {
                    MainActivity.reportLauncherResult(mainActivity, callPeerState, sharingIdState, sharingSessionState, reportTargetState, "launcher_start_service_failed");
                }
                mutableState.setValue("");
                // Stops the service in case it was started before the failure.
                mainActivity.stopService(new Intent(mainActivity, (Class<?>) CallForegroundService.class));
                Coroutines.launch(scope, null, new StartShareCoroutine(mainActivity, str5, shareStatusState, scope, shareErrorState, shareRetryState, callPeerState, sharingIdState, sharingSessionState, null, 3), 3);
                Toast.makeText(mainActivity, "启动屏幕共享失败", 0).show();
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
