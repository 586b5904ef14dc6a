/*
 * Handles a broadcast reporting that screen sharing could not start. onReceive acts only when the
 * intent's mode extra is "screen_share". It clears the error text, the mode and the share flag,
 * disables screen protection, stops sharing and the call foreground service, and re-launches
 * StartShareCoroutine in the stored scope when the current meeting has a non-blank id. It ends
 * with a short toast showing the intent's error text, or a default failure message when that text
 * is blank.
 */
package app.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import coroutines.Coroutines;
import kotlin.jvm.functions.Function1;
import app.meeting.MeetingDetail;
import kotlinx.coroutines.CoroutineScope;
import app.state.MutableState;
import app.text.StringUtils;
import com.secure.messenger.CallForegroundService;
import com.secure.messenger.MainActivity;

public final class ScreenShareErrorReceiver extends BroadcastReceiver {

    public final MainActivity activity;
    public final MutableState errorState;
    public final CoroutineScope scope;
    public final MutableState sessionState;
    public final MutableState shareState;
    /**
     * The five flow states are not read here; they are only forwarded to StartShareCoroutine.
     */
    public final MutableState sharingFlow;
    public final Function1 onFailure;
    public final MutableState roomFlow;
    public final MutableState hostFlow;
    public final MutableState participantsFlow;
    public final MutableState statusFlow;
    public final MutableState modeState;

    /**
     * Parameter order differs from field order, so callers must follow this signature rather than
     * the field list.
     */
    public ScreenShareErrorReceiver(MainActivity activity, CoroutineScope scope, MutableState errorState,
            MutableState modeState, MutableState shareState, Function1 onFailure, MutableState sessionState,
            MutableState participantsFlow, MutableState sharingFlow, MutableState statusFlow,
            MutableState hostFlow, MutableState roomFlow) {
        this.activity = activity;
        this.scope = scope;
        this.errorState = errorState;
        this.modeState = modeState;
        this.shareState = shareState;
        this.onFailure = onFailure;
        this.sessionState = sessionState;
        this.participantsFlow = participantsFlow;
        this.sharingFlow = sharingFlow;
        this.statusFlow = statusFlow;
        this.hostFlow = hostFlow;
        this.roomFlow = roomFlow;
    }

    /**
     * Runs on the thread that delivers the broadcast, and all UI state changes below happen there.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        String modeExtra;
        if (intent != null) {
            modeExtra = intent.getStringExtra("mode");
        } else {
            modeExtra = null;
        }

        String mode = modeExtra;
        // A null intent or a missing mode becomes an empty string, so any other broadcast is
        // ignored without error.
        if (modeExtra == null) {
            mode = "";
        }

        if (mode.equals("screen_share")) {
            String error = "";
            if (intent != null) {
                String errorExtra = intent.getStringExtra("error");
                error = errorExtra;
                // Missing error text also becomes empty, which later selects the default toast
                // message.
                if (errorExtra == null) {
                    error = "";
                }
            }

            String[] permissions = MainActivity.PERMISSIONS;
            // The error text is cleared to an empty string, not null, while the mode is set to
            // null.
            this.errorState.setValue("");
            this.modeState.setValue((Object) null);
            MainActivity.clearFlag(this.shareState);
            MainActivity.applyScreenProtection(this.activity, false);
            // onFailure and the reason string screen_share_service_start_failed are passed to
            // safeStopScreenShare.
            MainActivity.safeStopScreenShare(this.activity, this.onFailure, "screen_share_service_start_failed");
            MainActivity current = this.activity;
            // Stops CallForegroundService whether or not it is running. Calling stopService on a
            // service that is not running returns false rather than throwing.
            current.stopService(new Intent(current, CallForegroundService.class));
            MeetingDetail call = (MeetingDetail) this.sessionState.getValue();
            String meetingId;
            if (call != null) {
                meetingId = call.meeting.meetingId;
            } else {
                meetingId = null;
            }

            // The coroutine starts only for a meeting id that is present and not blank. The
            // meeting detail, the scope and the flow states are passed to it so it can rebuild the
            // share session.
            if (meetingId != null && !StringUtils.isBlank(meetingId)) {
                Coroutines.launch(this.scope, null, new StartShareCoroutine(this.activity, meetingId, this.sessionState, this.scope, this.participantsFlow, this.sharingFlow, this.statusFlow, this.hostFlow, this.roomFlow, null, 0), 3);
            }

            // The toast uses the activity as its context and is shown for LENGTH_SHORT.
            Toast.makeText(this.activity, !StringUtils.isBlank(error) ? error : "启动屏幕共享失败", Toast.LENGTH_SHORT).show();
        }
    }
}
