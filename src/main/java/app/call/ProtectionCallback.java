/*
 * One class plays two roles, chosen by kind. Kinds 1 and 2 install a new ProtectionCallback of
 * kind 0 or 3 on the activity's ScreenProtectionManager, sharing this object's activity, scope and
 * both holders, and return a CameraInfoResult. Kind 0 and any kind above 2 handle incoming
 * detection values: each logs, may update the two holders, and then hands a DeviceRiskReportJob to
 * a9.y_2.n.
 */
package app.call;

import android.util.Log;

import com.secure.messenger.MainActivity;

/**
 * 截屏 / 录屏检测回调，并负责把这些回调注册到 ScreenProtectionManager
 */
public final class ProtectionCallback implements q8.c_2 {
    public final int kind;
    public final MainActivity activity;
    public final f9.d scope;
    public final i0.t0_2 screenState;
    public final i0.t0_2 doneState;

    public ProtectionCallback(MainActivity activity, f9.d scope, i0.t0_2 screenState, i0.t0_2 doneState, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.scope = scope;
        this.screenState = screenState;
        this.doneState = doneState;
    }

    @Override
    public final Object I(Object o) {
        kotlin.Unit unit = c8.j_2.a;
        switch (kind) {
            case 0:
                {
                    // 截屏检测
                    String friendId = (String) o;
                    Log.d(activity.logTag, "截屏检测回调, friendId: " + friendId);
                    // The holders change only for a null friendId. A non-null id is just logged,
                    // yet the DeviceRiskReportJob below is handed off in both cases.
                    if (friendId == null) {
                        screenState.setValue("截屏");
                        doneState.setValue(Boolean.TRUE);
                    }
                    a9.y_2.n(scope, null, new DeviceRiskReportJob(activity, null, 0), 3);
                    return unit;
                }
            case 1:
                {
                    String[] permissions = MainActivity.PERMISSIONS;
                    ScreenProtectionManager manager = activity.screenProtectionManager;
                    // If r8.h_2.e returns, throw null raises NullPointerException, so registration
                    // requires screenProtectionManager to be set first.
                    if (manager == null) {
                        r8.h_2.e("screenProtectionManager");
                        throw null;
                    }
                    // 注册截屏检测回调
                    manager.screenshotListener = new ProtectionCallback(activity, scope, screenState, doneState, 0);
                    // Assignment replaces any screenshotListener set earlier, so running kind 1
                    // twice leaves only the newer callback.
                    return new CameraInfoResult(0);
                }
            case 2:
                {
                    String[] permissions = MainActivity.PERMISSIONS;
                    ScreenProtectionManager manager = activity.screenProtectionManager;
                    if (manager == null) {
                        r8.h_2.e("screenProtectionManager");
                        throw null;
                    }
                    // 注册录屏检测回调
                    manager.recordingListener = new ProtectionCallback(activity, scope, screenState, doneState, 3);
                    return new CameraInfoResult(1);
                }
            default:
                {
                    // 录屏检测
                    boolean isRecording = (Boolean) o;
                    Log.d(activity.logTag, "录屏检测回调, isRecording: " + isRecording);
                    if (isRecording) {
                        screenState.setValue("录屏");
                        doneState.setValue(Boolean.TRUE);
                    }
                    // Uses 1 as the job's last argument, against 0 for the screenshot case, and
                    // hands the job off even when isRecording is false.
                    a9.y_2.n(scope, null, new DeviceRiskReportJob(activity, null, 1), 3);
                    return unit;
                }
        }
    }
}
