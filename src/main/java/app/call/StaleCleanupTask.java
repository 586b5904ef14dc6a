package app.call;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.call2.CallState;
import app.meeting.MeetingDetail;
import com.secure.messenger.MainActivity;
import androidx.compose.runtime.MutableState;
import org.webrtc.SurfaceViewRenderer;
import kotlin.jvm.functions.Function1;
import r8.Intrinsics;

/**
 * Call teardown steps that run on the main thread. Modes 0 and 3 are the first pass for the
 * hang-up button and for the onCallEnded callback. Mode 0 schedules mode 2 as a second pass, and
 * mode 3 schedules mode 4, which lands in default. Mode 1 is the endCallFlow cleanup. Every mode
 * first compares its token with the current cleanup token. When they differ, it only logs, so a
 * task queued for an older call cannot tear down a newer one.
 */
public final class StaleCleanupTask implements Runnable {
    public final int mode;
    public final long token;
    public final Function1 logger;
    public final MainActivity activity;
    public final CallManager callManager;
    public final String sessionId;
    public final MutableState tokenState;
    public final MutableState sessionState;
    /**
     * state3 to state27 are positional, and the same slot holds a different state depending on the
     * mode. For example, mode 1 writes a CallType into state3, while the second passes clear
     * state3 and read a MeetingDetail from state4. Callers must keep the slot order that each mode
     * expects.
     */
    public final MutableState state3;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState state11;
    public final MutableState state12;
    public final MutableState state13;
    public final MutableState state14;
    public final MutableState state15;
    public final MutableState state16;
    public final MutableState state17;
    public final MutableState state18;
    public final MutableState state19;
    public final MutableState state20;
    public final MutableState state21;
    public final MutableState state22;
    public final MutableState state23;
    public final MutableState state24;
    public final MutableState state25;
    public final MutableState state26;
    public final MutableState state27;

    /**
     * Takes the activity first and is otherwise the same as the other constructor.
     */
    public StaleCleanupTask(MainActivity activity, long token, Function1 logger, CallManager callManager, String sessionId,
            MutableState tokenState, MutableState sessionState, MutableState state3, MutableState state4, MutableState state5,
            MutableState state6, MutableState state7, MutableState state8, MutableState state9, MutableState state10,
            MutableState state11, MutableState state12, MutableState state13, MutableState state14, MutableState state15,
            MutableState state16, MutableState state17, MutableState state18, MutableState state19, MutableState state20,
            MutableState state21, MutableState state22, MutableState state23, MutableState state24, MutableState state25,
            MutableState state26, MutableState state27, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.token = token;
        this.logger = logger;
        this.callManager = callManager;
        this.sessionId = sessionId;
        this.tokenState = tokenState;
        this.sessionState = sessionState;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
    }

    /**
     * Used for the delayed second pass. It sets the same fields as the other constructor; only the
     * parameter order differs.
     */
    public StaleCleanupTask(long token, Function1 logger, MainActivity activity, CallManager callManager, String sessionId,
            MutableState tokenState, MutableState sessionState, MutableState state3, MutableState state4, MutableState state5,
            MutableState state6, MutableState state7, MutableState state8, MutableState state9, MutableState state10,
            MutableState state11, MutableState state12, MutableState state13, MutableState state14, MutableState state15,
            MutableState state16, MutableState state17, MutableState state18, MutableState state19, MutableState state20,
            MutableState state21, MutableState state22, MutableState state23, MutableState state24, MutableState state25,
            MutableState state26, MutableState state27, int mode) {
        this.mode = mode;
        this.token = token;
        this.logger = logger;
        this.activity = activity;
        this.callManager = callManager;
        this.sessionId = sessionId;
        this.tokenState = tokenState;
        this.sessionState = sessionState;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.state14 = state14;
        this.state15 = state15;
        this.state16 = state16;
        this.state17 = state17;
        this.state18 = state18;
        this.state19 = state19;
        this.state20 = state20;
        this.state21 = state21;
        this.state22 = state22;
        this.state23 = state23;
        this.state24 = state24;
        this.state25 = state25;
        this.state26 = state26;
        this.state27 = state27;
    }

    @Override
    public final void run() {
        // Any mode above 3 reaches default.
        switch (this.mode) {
            case 0: {
                MainActivity mainActivity = this.activity;
                String str = mainActivity.logTag;
                Log.d(str, "开始清理通话资源");
                MutableState mutableState = this.tokenState;
                long currentToken = MainActivity.readCleanupToken(mutableState);
                long j = this.token;
                Function1 function1 = this.logger;
                // A token mismatch means a newer cleanup has started, so this task logs and stops.
                if (j != currentToken) {
                    function1.invoke("SKIP_STALE_CLEANUP source=hangup_button token=" + j + " current="
                            + ((Number) mutableState.getValue()).longValue());
                } else {
                    CallManager activeCall = mainActivity.rtcClient;
                    CallManager callManager = this.callManager;
                    String sessionId = this.sessionId;
                    MutableState sessionState = this.sessionState;
                    // Both the call manager and the session id must still be the ones this task
                    // was made for. The user may have started a new call in the meantime.
                    if (activeCall == callManager && Intrinsics.areEqual((String) sessionState.getValue(), sessionId)) {
                        try {
                            // Failures in endCall are swallowed so the second pass is still
                            // scheduled. That pass keeps token j, so any new cleanup token issued
                            // within the 1500 ms makes it skip.
                            MainActivity.endCall(function1, mainActivity, mainActivity.rtcClient, "hangup_button");
                        } catch (Exception ignored) {}

                        // Schedule a second cleanup after 1500ms
                        new Handler(Looper.getMainLooper()).postDelayed(
                            new StaleCleanupTask(j, function1, mainActivity, callManager, sessionId, mutableState, sessionState,
                                this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9,
                                this.state10, this.state11, this.state12, this.state13, this.state14, this.state15,
                                this.state16, this.state17, this.state18, this.state19, this.state20, this.state21,
                                this.state22, this.state23, this.state24, this.state25, this.state26, this.state27,
                                2), 1500L);
                    } else {
                        Log.d(str, "跳过过期清理任务(用户已开始新会话)");
                        function1.invoke("SKIP_STALE_CLEANUP source=hangup_button oldSession=" + sessionId + " newSession="
                                + (String) sessionState.getValue());
                    }
                }
                return;
            }
            case 1: {
                MutableState mutableState = this.tokenState;
                long currentToken = MainActivity.readCleanupToken(mutableState);
                long j = this.token;
                if (j != currentToken) {
                    String str2 = "SKIP_STALE_CLEANUP source=endCallFlow token=" + j + " current="
                            + ((Number) mutableState.getValue()).longValue();
                    this.logger.invoke(str2);
                } else {
                    MainActivity mainActivity = this.activity;
                    CallManager activeCall = mainActivity.rtcClient;
                    String str = mainActivity.logTag;
                    // Only the call manager is checked here, not the session id. The states from
                    // state4 onward are reset whenever the token matches, even if another call
                    // manager is now active.
                    if (activeCall == this.callManager) {
                        // release the local renderer
                        try {
                            SurfaceViewRenderer renderer = mainActivity.videoRenderer;
                            if (renderer != null) {
                                renderer.release();
                            }
                        } catch (Exception e) {
                            // The failure is logged rather than rethrown so the rest of the reset
                            // still runs.
                            Log.e(str, "释放本地渲染器失败", e);
                        }
                        // Once callManager is null, a later pass holding a non-null call manager
                        // fails the activeCall check and skips.
                        mainActivity.rtcClient = null;
                        mainActivity.videoRenderer = null;
                        mainActivity.setPendingMap(d8.v_2.f);
                        this.sessionState.setValue(null);
                        this.state3.setValue(CallType.VOICE);
                    }
                    this.state4.setValue(null);
                    this.state5.setValue(null);
                    MainActivity.resetCallUi(mainActivity, this.state6, this.state7, this.state8, this.state9, this.state10,
                            this.state11, this.state12, this.state13, this.state14, this.state15, this.state16, this.state17,
                            this.state18, this.state19, this.state20, this.state21, this.state22, this.state23);
                    this.state24.setValue(CallState.IDLE);
                    MainActivity.setBooleanState(this.state25, false);
                    MainActivity.setFlagState(this.state26, false);
                    this.state27.setValue(null);
                    // Logs the sessionId field as the reason.
                    Log.d(str, "endCallFlow cleanup done, reason=".concat(this.sessionId));
                }
                return;
            }
            case 2: {
                MutableState mutableState = this.tokenState;
                long currentToken = MainActivity.readCleanupToken(mutableState);
                long j = this.token;
                Function1 function1 = this.logger;
                // Second pass for the hang-up button. It repeats the token and session checks,
                // then does the local teardown without calling endCall again.
                if (j != currentToken) {
                    function1.invoke("SKIP_STALE_CLEANUP_SECOND source=hangup_button token=" + j + " current="
                            + ((Number) mutableState.getValue()).longValue());
                } else {
                    MainActivity mainActivity = this.activity;
                    CallManager activeCall = mainActivity.rtcClient;
                    String str = mainActivity.logTag;
                    String sessionId = this.sessionId;
                    MutableState sessionState = this.sessionState;
                    if (activeCall == this.callManager && Intrinsics.areEqual((String) sessionState.getValue(), sessionId)) {
                        try {
                            SurfaceViewRenderer renderer = mainActivity.videoRenderer;
                            if (renderer != null) {
                                renderer.release();
                            }
                        } catch (Exception e) {
                            Log.e(str, "释放本地渲染器失败", e);
                        }
                        mainActivity.rtcClient = null;
                        mainActivity.videoRenderer = null;
                        mainActivity.setPendingMap(d8.v_2.f);
                        this.state3.setValue(null);
                        // A meeting detail in state4 sets VIDEO as the call type in state5;
                        // otherwise the type is VOICE.
                        CallType callMediaType = ((MeetingDetail) this.state4.getValue()) != null ? CallType.VIDEO : CallType.VOICE;
                        this.state5.setValue(callMediaType);
                        this.state6.setValue(null);
                        this.state7.setValue(null);
                        MainActivity.resetCallUi(mainActivity, this.state8, this.state9, this.state10, this.state11, this.state12,
                                this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19,
                                this.state20, this.state21, this.state22, this.state23, this.state24, this.state25);
                        MainActivity.setBooleanState(this.state26, false);
                        MainActivity.setFlagState(this.state27, false);
                        // Cleared last. Once it is null, a pass holding a non-null sessionId fails
                        // the session check and skips.
                        sessionState.setValue(null);
                        Log.d(str, "通话结束状态处理完成");
                    } else {
                        Log.d(str, "跳过过期二次清理任务(用户已开始新会话)");
                        function1.invoke("SKIP_STALE_CLEANUP_SECOND source=hangup_button oldSession=" + sessionId + " newSession="
                                + (String) sessionState.getValue());
                    }
                }
                return;
            }
            case 3: {
                MainActivity mainActivity = this.activity;
                String str = mainActivity.logTag;
                Log.d(str, "onCallEnded回调：开始清理通话资源");
                MutableState mutableState = this.tokenState;
                long currentToken = MainActivity.readCleanupToken(mutableState);
                long j = this.token;
                Function1 function1 = this.logger;
                if (j != currentToken) {
                    function1.invoke("SKIP_STALE_CLEANUP source=onCallEnded token=" + j + " current="
                            + ((Number) mutableState.getValue()).longValue());
                } else {
                    CallManager activeCall = mainActivity.rtcClient;
                    CallManager callManager = this.callManager;
                    String sessionId = this.sessionId;
                    MutableState sessionState = this.sessionState;
                    // Same as mode 0, but tagged onCallEnded and followed by mode 4.
                    if (activeCall == callManager && Intrinsics.areEqual((String) sessionState.getValue(), sessionId)) {
                        try {
                            MainActivity.endCall(function1, mainActivity, mainActivity.rtcClient, "onCallEnded");
                        } catch (Exception ignored) {
                        }

                        // Schedule a second cleanup after 1500ms
                        new Handler(Looper.getMainLooper()).postDelayed(
                            new StaleCleanupTask(j, function1, mainActivity, callManager, sessionId, mutableState, sessionState,
                                this.state3, this.state4, this.state5, this.state6, this.state7, this.state8, this.state9,
                                this.state10, this.state11, this.state12, this.state13, this.state14, this.state15,
                                this.state16, this.state17, this.state18, this.state19, this.state20, this.state21,
                                this.state22, this.state23, this.state24, this.state25, this.state26, this.state27,
                                4), 1500L);
                    } else {
                        Log.d(str, "onCallEnded回调：跳过过期清理任务(用户已开始新会话)");
                        function1.invoke("SKIP_STALE_CLEANUP source=onCallEnded oldSession=" + sessionId + " newSession="
                                + (String) sessionState.getValue());
                    }
                }
                return;
            }
            // Second pass for onCallEnded. It mirrors mode 2 apart from the log text.
            default: {
                MutableState mutableState = this.tokenState;
                long currentToken = MainActivity.readCleanupToken(mutableState);
                long j = this.token;
                Function1 function1 = this.logger;
                if (j != currentToken) {
                    function1.invoke("SKIP_STALE_CLEANUP_SECOND source=onCallEnded token=" + j + " current="
                            + ((Number) mutableState.getValue()).longValue());
                } else {
                    MainActivity mainActivity = this.activity;
                    CallManager activeCall = mainActivity.rtcClient;
                    String str = mainActivity.logTag;
                    String sessionId = this.sessionId;
                    MutableState sessionState = this.sessionState;
                    if (activeCall == this.callManager
                            && Intrinsics.areEqual((String) sessionState.getValue(), sessionId)) {
                        try {
                            SurfaceViewRenderer renderer = mainActivity.videoRenderer;
                            if (renderer != null) {
                                renderer.release();
                            }
                        } catch (Exception e) {
                            Log.e(str, "释放本地渲染器失败", e);
                        }
                        mainActivity.rtcClient = null;
                        mainActivity.videoRenderer = null;
                        mainActivity.setPendingMap(d8.v_2.f);
                        this.state3.setValue(null);
                        CallType callMediaType = ((MeetingDetail) this.state4.getValue()) != null ? CallType.VIDEO : CallType.VOICE;
                        this.state5.setValue(callMediaType);
                        this.state6.setValue(null);
                        this.state7.setValue(null);
                        MainActivity.resetCallUi(mainActivity, this.state8, this.state9, this.state10, this.state11, this.state12,
                                this.state13, this.state14, this.state15, this.state16, this.state17, this.state18, this.state19,
                                this.state20, this.state21, this.state22, this.state23, this.state24, this.state25);
                        MainActivity.setBooleanState(this.state26, false);
                        MainActivity.setFlagState(this.state27, false);
                        sessionState.setValue(null);
                        Log.d(str, "onCallEnded回调：通话结束状态处理完成");
                    } else {
                        Log.d(str, "onCallEnded回调：跳过过期二次清理任务(用户已开始新会话)");
                        function1.invoke("SKIP_STALE_CLEANUP_SECOND source=onCallEnded oldSession=" + sessionId + " newSession="
                                + (String) sessionState.getValue());
                    }
                }
                return;
            }
        }
    }
}
