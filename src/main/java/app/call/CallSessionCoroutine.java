/*
 * Runs one of five coroutine bodies, chosen by the label each constructor fixes: an update task
 * for the activity, the call heartbeat timer, a key-file check, a phrase task on its own scope, or
 * two tasks for a BringIntoViewChildNode. The four Object slots hold different values for each
 * label, so their names fit only some bodies. B is the entry point: it asks c for a fresh copy
 * bound to the same slots and runs that copy's i with Unit. Labels 0 and 4 store the scope passed
 * to c in source, because their bodies later hand that scope to a9.y_2.n.
 */
package app.call;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.call.coroutines.CallTaskCoroutine;
import app.call2.CallState;
import app.meeting.CallPhraseManager;
import app.settings.CallSettingsScreen;
import app.update.UpdateCoroutine;
import com.secure.messenger.MainActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Timer;

import app.chat.ui.td;
import app.chat.ui.vd;

public final class CallSessionCoroutine extends j8.i_2 implements q8.e_2 {

    // selects which of the merged coroutine bodies runs
    public final int label;
    /**
     * Holds a MainActivity for labels 0 and 1, a Context for 2, the first String for 3 and the
     * BringIntoViewChildNode for 4.
     */
    public final Object activity;
    public final Object callState;
    public final Object statusMessage;
    public final Object groupState;
    /**
     * Not final because c writes it after construction: the caller's scope for labels 0 and 4, the
     * timer-state holder for 1, the MessageManager for 2 and the CallPhraseManager for 3.
     */
    public Object source;

    public CallSessionCoroutine(MainActivity activity, i0.t0_2 callState, i0.t0_2 statusMessage, i0.t0_2 groupState, i0.t0_2 timerState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 1;
        this.activity = activity;
        this.callState = callState;
        this.statusMessage = statusMessage;
        this.groupState = groupState;
        this.source = timerState;
    }

    @Override
    public final Object B(Object value, Object continuation) {
        // Every branch builds a new instance through c instead of running this one. Cases 0 to 3
        // discard what i returns and give back Unit; only label 4 returns i's own result.
        int kind = label;
        a9.w_2 scope = (a9.w_2) value;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (kind) {
            case 0: {
                CallSessionCoroutine coroutine = (CallSessionCoroutine) c(completion, scope);
                kotlin.Unit unit = c8.j_2.a;
                coroutine.i(unit);
                return unit;
            }
            case 1: {
                CallSessionCoroutine coroutine = (CallSessionCoroutine) c(completion, scope);
                kotlin.Unit unit = c8.j_2.a;
                coroutine.i(unit);
                return unit;
            }
            case 2: {
                CallSessionCoroutine coroutine = (CallSessionCoroutine) c(completion, scope);
                kotlin.Unit unit = c8.j_2.a;
                coroutine.i(unit);
                return unit;
            }
            case 3: {
                CallSessionCoroutine coroutine = (CallSessionCoroutine) c(completion, scope);
                kotlin.Unit unit = c8.j_2.a;
                coroutine.i(unit);
                return unit;
            }
            default: {
                return ((CallSessionCoroutine) c(completion, scope)).i(c8.j_2.a);
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation c(kotlin.coroutines.Continuation completion, Object value) {
        CallSessionCoroutine coroutine;
        // Each case calls the constructor that sets the same label again, and casts the slots back
        // to the types that constructor takes. For example, label 2 reads source as the
        // MessageManager and activity as the Context and puts them back in the same slots.
        switch (label) {
            case 0: {
                coroutine = new CallSessionCoroutine((MainActivity) activity, (i0.t0_2) callState, (i0.t0_2) statusMessage, (i0.t0_2) groupState, completion);
                coroutine.source = value;
                return coroutine;
            }
            case 1: {
                // Label 1 copies source across because it holds the timer state, not a scope.
                return new CallSessionCoroutine((MainActivity) activity, (i0.t0_2) callState, (i0.t0_2) statusMessage, (i0.t0_2) groupState, (i0.t0_2) source, completion);
            }
            case 2: {
                return new CallSessionCoroutine((MessageManager) source, (Context) activity, (i0.t0_2) callState, (i0.t0_2) statusMessage, (i0.t0_2) groupState, completion);
            }
            case 3: {
                return new CallSessionCoroutine((CallPhraseManager) source, (String) activity, (String) groupState, (i0.t0_2) callState, (i0.t0_2) statusMessage, completion);
            }
            default: {
                coroutine = new CallSessionCoroutine((app.bringintoview.BringIntoViewChildNode) activity, (m1.o_2) callState, (q8.a_2) (r8.i_2) statusMessage, (androidx.compose.ui.platform.o2_2) groupState, completion);
                coroutine.source = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object i(Object point) {
        kotlin.Unit unit = c8.j_2.a;
        switch (label) {
            case 0: {
                // source is the scope c stored here; the new UpdateCoroutine gets the same
                // activity and the same three state holders.
                a9.w_2 scope = (a9.w_2) source;
                n5.t0_2.b(point);
                a9.y_2.n(scope, null, new UpdateCoroutine((MainActivity) activity, (i0.t0_2) callState, (i0.t0_2) statusMessage, (i0.t0_2) groupState, null, 2), 3);
                return unit;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) activity;
                // In this body callState holds the group-call-UI flag, statusMessage the current
                // Timer, groupState the CallState, and source the holder given to HeartbeatTask.
                String TAG = mainActivity.logTag;
                i0.t0_2 heartbeatTimer = (i0.t0_2) statusMessage;
                n5.t0_2.b(point);
                i0.z1_2 groupCallUi = (i0.t0_2) callState;
                // There are three outcomes: the group UI drops any existing heartbeat timer, a
                // CONNECTED call restarts it, and every other state stops it.
                if ((Boolean) groupCallUi.getValue()) {
                    if ((Timer) heartbeatTimer.getValue() != null) {
                        Log.d(TAG, "会议群通话使用 GroupCallManager 心跳，停止旧通话心跳定时器");
                        Timer timer = (Timer) heartbeatTimer.getValue();
                        if (timer != null) {
                            timer.cancel();
                        }
                        heartbeatTimer.setValue(null);
                    }
                } else if ((CallState) ((i0.t0_2) groupState).getValue() == CallState.CONNECTED) {
                    Log.d(TAG, "启动通话心跳, isGroupCallUi=" + ((Boolean) groupCallUi.getValue()).booleanValue());
                    // The old Timer is cancelled before a new one is stored; otherwise its thread
                    // would keep running heartbeats with no reference left to cancel it.
                    Timer oldTimer = (Timer) heartbeatTimer.getValue();
                    if (oldTimer != null) {
                        oldTimer.cancel();
                    }
                    // A fresh Timer is made each time because a cancelled java.util.Timer throws
                    // IllegalStateException when asked to schedule a task.
                    heartbeatTimer.setValue(new Timer());
                    Timer newTimer = (Timer) heartbeatTimer.getValue();
                    if (newTimer != null) {
                        // The first run is immediate (delay 0), then it repeats with 30000 ms
                        // between runs, one heartbeat about every 30 seconds until the timer is
                        // cancelled.
                        newTimer.schedule(new HeartbeatTask(mainActivity, 0, (i0.t0_2) source), 0L, 30000L);
                    }
                } else {
                    Log.d(TAG, "停止通话心跳");
                    Timer timer = (Timer) heartbeatTimer.getValue();
                    if (timer != null) {
                        timer.cancel();
                    }
                    heartbeatTimer.setValue(null);
                }
                return unit;
            }
            case 2: {
                MessageManager call = (MessageManager) source;
                i0.t0_2 errorMessage = (i0.t0_2) groupState;
                i0.t0_2 verified = (i0.t0_2) statusMessage;
                n5.t0_2.b(point);
                i0.t0_2 checking = (i0.t0_2) callState;
                // checking is set true first and set false only after the try, which happens on
                // every path that returns normally, including caught exceptions.
                CallSettingsScreen.setCheckState(checking, true);
                String keyData = null;
                try {
                    Uri uri = call.getAvatarUri();
                    // The key file's location comes from getAvatarUri. With no URI, verification
                    // fails at once with a "key file does not exist" message and no stream is
                    // opened.
                    if (uri == null) {
                        verified.setValue(Boolean.FALSE);
                        errorMessage.setValue("密钥文件不存在");
                    } else {
                        InputStream stream = ((Context) activity).getContentResolver().openInputStream(uri);
                        // openInputStream can return null; keyData then stays null and the code
                        // falls through to the verification-failed branch.
                        if (stream != null) {
                            try {
                                Charset charset = z8.a_2.a;
                                InputStreamReader reader = new InputStreamReader(stream, charset);
                                keyData = vd.a(new BufferedReader(reader, 8192));
                            } catch (Throwable th) {
                                // On any failure while reading, td.a receives the stream and the
                                // throwable before it is rethrown; an Exception then lands in the
                                // outer catch.
                                td.a(stream, th);
                                throw th;
                            }
                            stream.close();
                        }
                        // A null keyData and a false result from verifyKeyFile both give the same
                        // "key verification failed" message.
                        if (keyData != null && call.verifyKeyFile(keyData)) {
                            verified.setValue(Boolean.TRUE);
                        } else {
                            verified.setValue(Boolean.FALSE);
                            errorMessage.setValue("密钥验证失败");
                        }
                    }
                } catch (Exception e) {
                    // Any Exception, including one thrown while opening or reading the stream,
                    // sets verified false and appends the exception's message to the prefix.
                    verified.setValue(Boolean.FALSE);
                    errorMessage.setValue("验证失败: " + e.getMessage());
                }
                checking.setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                n5.t0_2.b(point);
                // The task goes to a scope made from a9.y_2.a(a9.e0.b), not to the scope given to
                // B, which this label does not keep.
                a9.y_2.n(a9.y_2.a(a9.e0.b), null, new CallTaskCoroutine((CallPhraseManager) source, (String) activity, (String) groupState, (i0.t0_2) callState, (i0.t0_2) statusMessage, null, 7), 3);
                return unit;
            }
            default: {
                n5.t0_2.b(point);
                a9.w_2 scope = (a9.w_2) source;
                app.bringintoview.BringIntoViewChildNode target = (app.bringintoview.BringIntoViewChildNode) activity;
                // Both tasks share the scope in source; the result of the second call is what i,
                // and so B, returns.
                a9.y_2.n(scope, null, new androidx.compose.ui.platform.s1_2(target, (m1.o_2) callState, (q8.a_2) (r8.i_2) statusMessage, null), 3);
                return a9.y_2.n(scope, null, new androidx.compose.material3.n1_2(target, (androidx.compose.ui.platform.o2_2) groupState, null, 23), 3);
            }
        }
    }

    public CallSessionCoroutine(MainActivity activity, i0.t0_2 callState, i0.t0_2 statusMessage, i0.t0_2 groupState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 0;
        this.activity = activity;
        this.callState = callState;
        this.statusMessage = statusMessage;
        this.groupState = groupState;
    }

    public CallSessionCoroutine(MessageManager manager, Context context, i0.t0_2 callState, i0.t0_2 statusMessage, i0.t0_2 groupState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 2;
        this.source = manager;
        this.activity = context;
        this.callState = callState;
        this.statusMessage = statusMessage;
        this.groupState = groupState;
    }

    public CallSessionCoroutine(CallPhraseManager phraseManager, String first, String second, i0.t0_2 callState, i0.t0_2 statusMessage, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 3;
        this.source = phraseManager;
        this.activity = first;
        this.groupState = second;
        this.callState = callState;
        this.statusMessage = statusMessage;
    }

    public CallSessionCoroutine(app.bringintoview.BringIntoViewChildNode target, m1.o_2 layout, q8.a_2 provider, androidx.compose.ui.platform.o2_2 platformHolder, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.label = 4;
        this.activity = target;
        this.callState = layout;
        this.statusMessage = (r8.i_2) provider;
        this.groupState = platformHolder;
    }

}
