package app.chat;

import android.content.Context;
import android.os.Build;

import app.call.FriendPhoneNumberManager;
import app.call.MessageManager;
import app.call.SmsSender;
import app.meeting.CallNumberModeManager;
import app.chat.ui.ChatScreenKt;
import app.settings.CacheClearJob;
import app.settings.CallSettingsScreen;
import app.state.MutableState;

import coroutines.CoroutineDispatchers;
import coroutines.Coroutines;
import kotlin.Pair;
import kotlin.Unit;
import java.util.List;
import composable.ComposableLambdas;
import kotlin.jvm.functions.Function1;
import lazy.LazyListScope;
import text.StringUtils;

public final class ActionTask implements q8.c_2 {
    public final int mode;
    public final MutableState stateA;
    public final MutableState stateB;
    /**
     * Declared as Object because modes 2 and 3 store managers, strings and a Context here; casting
     * one to MutableState in the wrong mode would throw ClassCastException.
     */
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;
    public final Object context;

    public ActionTask(MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, MutableState stateG, MutableState context) {
        this.mode = 0;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.context = context;
    }
    /**
     * Mode 1 constructor: the Context goes into context and is forwarded to every KeyListContent
     * row, along with all seven states.
     */
    public ActionTask(Context context, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, MutableState stateG) {
        this.mode = 1;
        this.stateA = stateA;
        this.context = context;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
    }
    /**
     * Mode 2 constructor: the stored types do not match the field names. stateC to stateG and
     * context hold the message manager, phone number manager, two strings, call-mode manager and
     * SMS sender that callFriend needs. stateA holds the pending number and stateB receives the
     * warning pair.
     */
    public ActionTask(MutableState stateA, MessageManager stateC, FriendPhoneNumberManager stateD, MutableState stateB, String stateE, String stateF, CallNumberModeManager stateG, SmsSender context) {
        this.mode = 2;
        this.stateA = stateA;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateB = stateB;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.context = context;
    }
    /**
     * Mode 3 constructor: the argument order is shifted, so the Context is kept in stateG and the
     * requested asset name string in context.
     */
    public ActionTask(Context stateG, String context, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF) {
        this.mode = 3;
        this.stateG = stateG;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final Object I(Object obj) {
        // Any mode other than 0, 1 and 2 falls to the default branch, and only the mode 3
        // constructor produces such a mode.
        switch (this.mode) {
            case 0:
                MutableState recordingStateC = (MutableState) this.stateC;
                MutableState recordingStateD = (MutableState) this.stateD;
                MutableState recordingStateE = (MutableState) this.stateE;
                MutableState recordingStateF = (MutableState) this.stateF;
                MutableState deniedState = (MutableState) this.stateG;
                MutableState deniedFlagState = (MutableState) this.context;
                // obj is the permission result, and a null would throw on unboxing. If granted,
                // recording starts with six states; if refused, both denial flags are set to true.
                if (((Boolean) obj).booleanValue()) {
                    ChatScreenKt.startVoiceRecording(this.stateA, this.stateB, recordingStateC, recordingStateD, recordingStateE, recordingStateF);
                    return Unit.INSTANCE;
                }
                deniedState.setValue(Boolean.valueOf(true));
                deniedFlagState.setValue(Boolean.valueOf(true));
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) this.context;
                MutableState keyStateC = (MutableState) this.stateC;
                MutableState keyStateD = (MutableState) this.stateD;
                MutableState keyStateE = (MutableState) this.stateE;
                MutableState keyStateF = (MutableState) this.stateF;
                MutableState keyStateG = (MutableState) this.stateG;
                LazyListScope lazyRowOrColumn = (LazyListScope) obj;
                // getClass() serves only as a null check: a null scope throws NullPointerException
                // before any item is added.
                lazyRowOrColumn.getClass();
                // The item count is read from stateA on each call; a list of 5 yields rows 0 to 4,
                // each built by KeyListContent from the same captured context and states.
                LazyListScope.items$default(lazyRowOrColumn, ((List) this.stateA.getValue()).size(), ComposableLambdas.composableLambda(687195237, new KeyListContent(context, this.stateA, this.stateB, keyStateC, keyStateD, keyStateE, keyStateF, keyStateG), true));
                return Unit.INSTANCE;
            case 2:
                MessageManager messageManager = (MessageManager) this.stateC;
                FriendPhoneNumberManager friendPhoneNumberManager = (FriendPhoneNumberManager) this.stateD;
                String firstValue = (String) this.stateE;
                String secondValue = (String) this.stateF;
                CallNumberModeManager callModeConfigManager = (CallNumberModeManager) this.stateG;
                SmsSender smsSender = (SmsSender) this.context;
                boolean granted = ((Boolean) obj).booleanValue();

                MutableState pendingNumberState = this.stateA;
                // The pending number is read and then cleared before the result is examined, so
                // each permission result consumes it once whether or not a call follows.
                String pendingNumber = (String) pendingNumberState.getValue();
                pendingNumberState.setValue(null);
                // Only a granted result with a non-null, non-blank number calls the friend.
                // Granted with a null or blank number does nothing beyond the clearing above.
                if (granted && pendingNumber != null && !StringUtils.isBlank(pendingNumber)) {
                    ChatScreenKt.callFriend(messageManager, friendPhoneNumberManager, this.stateB, firstValue, secondValue, callModeConfigManager, smsSender, pendingNumber);
                } else if (!granted) {
                    Pair requestWarning = new Pair(Boolean.FALSE, "请开启短信权限后重试");
                    this.stateB.setValue(requestWarning);
                }

                return Unit.INSTANCE;
            default:
                Context appContext = (Context) this.stateG;
                String requestedAssetName = (String) this.context;
                MutableState canRequestInstall = (MutableState) this.stateC;
                MutableState installing = (MutableState) this.stateD;
                MutableState installSuccess = (MutableState) this.stateE;
                MutableState canUpdateAutomatically = (MutableState) this.stateF;
                ((androidx.activity.result.b_2) obj).getClass();

                // canRequestPackageInstalls exists only from API 26, so on older versions this
                // branch is skipped and no state changes.
                if (Build.VERSION.SDK_INT >= 26) {
                    if (appContext.getPackageManager().canRequestPackageInstalls()) {
                        // With install permission, CacheClearJob runs in a new IO-dispatcher scope
                        // and receives the context, the asset name and all six states.
                        Coroutines.launch(
                                Coroutines.scope(CoroutineDispatchers.IO),
                                null,
                                new CacheClearJob(
                                        appContext,
                                        requestedAssetName,
                                        this.stateA,
                                        this.stateB,
                                        canRequestInstall,
                                        installing,
                                        installSuccess,
                                        canUpdateAutomatically,
                                        null,
                                        2),
                                3);
                    } else {
                        // Without install permission, canRequestInstall gets a message saying that
                        // the unknown-sources install permission is needed to update. Then
                        // installing is passed false and installSuccess true to the
                        // CallSettingsScreen writers.
                        canRequestInstall.setValue("需要安装未知来源应用的权限才能更新");
                        CallSettingsScreen.writeAutoSleepState(installing, false);
                        CallSettingsScreen.writeNotificationState(installSuccess, true);
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
