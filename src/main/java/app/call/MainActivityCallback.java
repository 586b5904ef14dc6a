/*
 * Single-argument callbacks for MainActivity, with kind choosing the branch in I(). The branches
 * describe a call participant for logs, set the current chat friend for screen protection, change
 * background blur strength, choose and persist a virtual background image, or post an install
 * result to the UI thread. Each branch reads the activity's fields at call time, so a null
 * rtcClient makes the call-related steps no-ops or report false.
 */
package app.call;

import android.content.SharedPreferences;
import android.util.Log;

import app.callmode.CallModeRunnable;
import c8.j_2;
import com.secure.messenger.MainActivity;
import q8.c_2;
import r8.h_2;

public final class MainActivityCallback implements c_2 {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i6) {
        this.kind = i6;
        this.activity = mainActivity;
    }

    @Override // q8.c_2
    public final Object I(Object obj) {
        int i6 = this.kind;
        kotlin.Unit unit = j_2.a;
        MainActivity mainActivity = this.activity;
        boolean any = false;
        switch (i6) {
            case 0:
                Participant voiceMemberState = (Participant) obj;
                String[] strArr = MainActivity.PERMISSIONS;
                String str = voiceMemberState.uid;
                // Builds uid:state,pc=..,rv=..,ra=.. where pc is membership in
                // rtcClient.connectedUids, rv is membership in the activity's pending map, and ra
                // is membership in the remote audio tracks. For example, a uid that is only
                // connected gives 'u1:<state>,pc=true,rv=false,ra=false'.
                boolean inPendingMap = mainActivity.getPendingMap().containsKey(str);
                CallManager callManager = mainActivity.rtcClient;
                boolean remoteAudio = callManager != null && callManager.getRemoteAudioTracks().containsKey(str);
                CallManager callManager2 = mainActivity.rtcClient;
                if (callManager2 != null && callManager2.connectedUids.contains(str)) {
                    any = true;
                }
                return str + ":" + voiceMemberState.state + ",pc=" + any + ",rv=" + inPendingMap + ",ra=" + remoteAudio;
            case 1:
                String str2 = (String) obj;
                String[] strArr2 = MainActivity.PERMISSIONS;
                ScreenProtectionManager screenProtectionManager = mainActivity.screenProtectionManager;
                if (screenProtectionManager != null) {
                    screenProtectionManager.setCurrentChatFriend(str2);
                    return unit;
                }
                // Reached only when screenProtectionManager is null; h_2.e is called, and an
                // exception ends the callback.
                h_2.e("screenProtectionManager");
                throw null;
            case 2:
                int strength = ((Integer) obj).intValue();
                Log.d(mainActivity.logTag, "\u5207\u6362\u80cc\u666f\u865a\u5316\u5f3a\u5ea6: " + strength);
                CallManager callManager3 = mainActivity.rtcClient;
                // A strength above 0 enables blur at that strength. 0 or less disables it, passing
                // 2 as the strength with the flag false.
                if (strength > 0) {
                    if (callManager3 != null) {
                        callManager3.setVirtualBackground(strength, true);
                    }
                } else if (callManager3 != null) {
                    callManager3.setVirtualBackground(2, false);
                }
                break;
            case 3:
                String str3 = (String) obj;
                Log.d(mainActivity.logTag, "\u9009\u62e9\u865a\u62df\u80cc\u666f: " + str3);
                CallManager callManager4 = mainActivity.rtcClient;
                if (callManager4 != null) {
                    callManager4.setVirtualImage(str3);
                }
                CallManager callManager5 = mainActivity.rtcClient;
                if (callManager5 != null) {
                    // Mode 0 is Context.MODE_PRIVATE. The path is saved under
                    // virtual_background_image_path only when rtcClient is present, and apply()
                    // writes it asynchronously.
                    SharedPreferences.Editor editorEdit = callManager5.context.getSharedPreferences("SecureMessenger", 0).edit();
                    editorEdit.putString("virtual_background_image_path", str3);
                    editorEdit.apply();
                    Log.d("CallManager", "\u4fdd\u5b58\u865a\u62df\u80cc\u666f\u56fe\u7247\u8def\u5f84: path=" + str3);
                }
                return unit;
            default:
                InstallResult installResult = (InstallResult) obj;
                // The result is wrapped in a CallModeRunnable with kind 5 and run on the UI
                // thread.
                mainActivity.runOnUiThread(new CallModeRunnable(mainActivity, 5, installResult));
                break;
        }
        return unit;
    }
}
