/*
 * Handles the end of a call exactly once. A shared flag turns away repeat runs, then the call
 * state is set to ENDED and the activity's per-call fields are dropped. The message manager is
 * told the call ended, and the end time is stamped. When a start time exists, a summary chat
 * message is sent. The UI moves back to the messages tab, and a StaleCleanupTask is posted to the
 * main looper 300 ms later. That task carries both values read now and the same state holders, so
 * it sees any changes made in between.
 */
package app.call;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.secure.messenger.MainActivity;

public final class CallEndedTask implements Runnable {
    public final MainActivity activity;
    /**
     * Re-entry guard shared with the rest of the activity: once true, every later run returns
     * right away without touching any state.
     */
    public final i0.t0_2 callEnded;
    public final i0.t0_2 callState;
    public final i0.t0_2 peerName;
    public final i0.t0_2 conversationId;
    /**
     * Holds a Long in epoch milliseconds, stamped by run; a null start time means no summary
     * message is sent.
     */
    public final i0.t0_2 endTime;
    public final i0.t0_2 startTime;
    public final i0.t0_2 callType;
    public final i0.t0_2 currentTab;
    public final i0.t0_2 currentScreen;
    /**
     * Read as a long when run executes, and that value is handed to the cleanup task along with
     * the holder itself.
     */
    public final i0.t0_2 resumeMarker;
    public final q8.c_2 callback;
    public final i0.t0_2 pendingTitle;
    public final i0.t0_2 pendingSubtitle;
    public final i0.t0_2 pendingMicState;
    public final i0.t0_2 pendingCameraState;
    /**
     * These seventeen holders and pendingTitle through pendingCameraState are not read by run;
     * they are only forwarded to the delayed cleanup task.
     */
    public final i0.t0_2 extraState1;
    public final i0.t0_2 extraState2;
    public final i0.t0_2 extraState3;
    public final i0.t0_2 extraState4;
    public final i0.t0_2 extraState5;
    public final i0.t0_2 extraState6;
    public final i0.t0_2 extraState7;
    public final i0.t0_2 extraState8;
    public final i0.t0_2 extraState9;
    public final i0.t0_2 extraState10;
    public final i0.t0_2 extraState11;
    public final i0.t0_2 extraState12;
    public final i0.t0_2 extraState13;
    public final i0.t0_2 extraState14;
    public final i0.t0_2 extraState15;
    public final i0.t0_2 extraState16;
    public final i0.t0_2 extraState17;

    /**
     * Stores references only and checks none of them, so a null holder fails later, when run
     * touches it.
     */
    public CallEndedTask(MainActivity activity, i0.t0_2 callEnded, i0.t0_2 callState, i0.t0_2 peerName, i0.t0_2 conversationId, i0.t0_2 endTime, i0.t0_2 startTime, i0.t0_2 callType, i0.t0_2 currentTab, i0.t0_2 currentScreen, i0.t0_2 resumeMarker, q8.c_2 callback, i0.t0_2 pendingTitle, i0.t0_2 pendingSubtitle, i0.t0_2 pendingMicState, i0.t0_2 pendingCameraState, i0.t0_2 extraState1, i0.t0_2 extraState2, i0.t0_2 extraState3, i0.t0_2 extraState4, i0.t0_2 extraState5, i0.t0_2 extraState6, i0.t0_2 extraState7, i0.t0_2 extraState8, i0.t0_2 extraState9, i0.t0_2 extraState10, i0.t0_2 extraState11, i0.t0_2 extraState12, i0.t0_2 extraState13, i0.t0_2 extraState14, i0.t0_2 extraState15, i0.t0_2 extraState16, i0.t0_2 extraState17) {
        this.activity = activity;
        this.callEnded = callEnded;
        this.callState = callState;
        this.peerName = peerName;
        this.conversationId = conversationId;
        this.endTime = endTime;
        this.startTime = startTime;
        this.callType = callType;
        this.currentTab = currentTab;
        this.currentScreen = currentScreen;
        this.resumeMarker = resumeMarker;
        this.callback = callback;
        this.pendingTitle = pendingTitle;
        this.pendingSubtitle = pendingSubtitle;
        this.pendingMicState = pendingMicState;
        this.pendingCameraState = pendingCameraState;
        this.extraState1 = extraState1;
        this.extraState2 = extraState2;
        this.extraState3 = extraState3;
        this.extraState4 = extraState4;
        this.extraState5 = extraState5;
        this.extraState6 = extraState6;
        this.extraState7 = extraState7;
        this.extraState8 = extraState8;
        this.extraState9 = extraState9;
        this.extraState10 = extraState10;
        this.extraState11 = extraState11;
        this.extraState12 = extraState12;
        this.extraState13 = extraState13;
        this.extraState14 = extraState14;
        this.extraState15 = extraState15;
        this.extraState16 = extraState16;
        this.extraState17 = extraState17;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        String tag = mainActivity.logTag;
        i0.t0_2 mutableState = this.callEnded;
        // The check comes before any side effect, so a duplicate end callback leaves the call
        // state, the activity fields and the chat untouched.
        if (MainActivity.isTrue(mutableState)) {
            Log.d(tag, "CallManager回调：通话结束状态已在处理中，忽略");
            return;
        }
        mutableState.setValue(Boolean.TRUE);
        this.callState.setValue(app.call2.CallState.ENDED);
        // Drops call settings, the cached ICE candidates and the joined flag so nothing from the finished call
        // stays attached to the activity.
        mainActivity.callSettings = null;
        mainActivity.pendingRemoteSdps.clear();
        mainActivity.callJoined = false;
        Log.d(tag, "已通过CallManager回调设置ENDED状态");
        MessageManager messageManager = mainActivity.messageManager;
        // A missing manager stops run here, after ENDED and the cleared call fields have already
        // been applied, so later steps such as navigation and cleanup do not happen.
        if (messageManager == null) {
            r8.h_2.e("messageManager");
            throw null;
        }
        i0.t0_2 mutableState2 = this.peerName;
        String str = (String) mutableState2.getValue();
        i0.z1_2 valueHolder = this.conversationId;
        messageManager.setCallEnded(str, (String) valueHolder.getValue());
        // The end time is written before any formatting, so the summary's end time and its
        // duration both use this same instant.
        this.endTime.setValue(Long.valueOf(System.currentTimeMillis()));
        Long l9 = (Long) this.startTime.getValue();
        // A null time renders as an empty string rather than failing, which leaves a gap in the
        // message text.
        String strFormatTime = l9 != null ? MainActivity.formatTime(l9.longValue()) : "";
        Long l10 = (Long) this.endTime.getValue();
        String strFormatTime2 = l10 != null ? MainActivity.formatTime(l10.longValue()) : "";
        Long l11 = (Long) this.startTime.getValue();
        String strFormatDuration = "";
        if (l11 != null) {
            Long l12 = (Long) this.endTime.getValue();
            // The fallback to the current clock only applies if the end holder reads back null;
            // normally it returns the value stamped just above.
            strFormatDuration = MainActivity.formatDuration(l11.longValue(), l12 != null ? l12.longValue() : System.currentTimeMillis());
        }
        if (((Long) this.startTime.getValue()) != null) {
            // Only VOICE gives "语音"; any other type, including a null value, is labelled "视频". A
            // voice call gives "[通话结束] 语音 通话时间: <start> - <end> (<duration>)".
            String str2 = ((CallType) this.callType.getValue()) == CallType.VOICE ? "语音" : "视频";
            MessageManager messageManager2 = mainActivity.messageManager;
            if (messageManager2 == null) {
                r8.h_2.e("messageManager");
                throw null;
            }
            // The message is addressed with the conversation id held in the conversationId holder,
            // not the peer name used by setCallEnded.
            messageManager2.sendMessage((String) valueHolder.getValue(), "[通话结束] " + str2 + " 通话时间: " + strFormatTime + " - " + strFormatTime2 + " (" + strFormatDuration + ')', null, true);
        }
        Log.d(tag, "onCallEnded回调：切换到消息列表界面");
        // Navigation is reset only after the summary is sent, so a failing send keeps the user on
        // the call screen.
        this.currentTab.setValue(app.navigation.Tab.MESSAGES);
        this.currentScreen.setValue(NavPage.Welcome);
        CallManager rtcClient = mainActivity.rtcClient;
        // The peer name is captured now as a plain string, so the cleanup task also gets the name
        // as it was when the call ended, even if the holder changes during the delay.
        String str3 = (String) mutableState2.getValue();
        long resumeAt = MainActivity.readLong(this.resumeMarker);
        // The delay is 300 ms on the main looper, so the cleanup runs after this method returns
        // and after any UI work queued before it.
        new Handler(Looper.getMainLooper()).postDelayed(new StaleCleanupTask(mainActivity, resumeAt, this.callback, rtcClient, str3, this.resumeMarker, this.peerName, this.pendingTitle, this.pendingSubtitle, this.callType, this.startTime, this.endTime, this.pendingMicState, this.pendingCameraState, this.extraState1, this.extraState2, this.extraState3, this.extraState4, this.extraState5, this.extraState6, this.extraState7, this.extraState8, this.extraState9, this.extraState10, this.extraState11, this.extraState12, this.extraState13, this.extraState14, this.extraState15, this.extraState16, this.callEnded, this.extraState17, 3), 300L);
    }
}
