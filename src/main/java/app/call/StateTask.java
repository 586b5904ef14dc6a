/*
 * Performs one no-argument UI action chosen by mode, reading and writing the two MutableState
 * fields and casting primary, secondary and context as that mode needs. The modes start an update
 * download, check a picked file against a key file and record unlock attempts, and validate and
 * save a server address. They also remove a group member, forward a message, join a meeting,
 * delete a group announcement, apply to speak, check a friend password, prepare an avatar capture
 * file and switch the app icon. The constructor used decides how values land in the fields, so its
 * argument order must match the casts of the branch. Every branch returns Unit except mode 1,
 * which returns a Boolean.
 */
package app.call;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.chat.MemberResultCallback;
import app.meeting.AppIconManager;
import app.state.MutableState;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Unit;
import com.secure.messenger.MainActivity;
import okhttp3.HttpUrl;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import r8.Intrinsics;
import z8.Charsets;

public final class StateTask implements q8.a_2 {
    public final int mode;
    /**
     * Mode-specific payload; for example, mode 0 reads it as the VersionInfo of the update and
     * mode 1 as the attempt counter state.
     */
    public final Object primary;
    /**
     * Mode-specific payload, usually a further MutableState such as the locked flag in mode 1 or
     * the sending flag's sibling in mode 4.
     */
    public final Object secondary;
    /**
     * Mode-specific payload, often the Context or MainActivity the branch works in, or a callback
     * in modes 2 and 8.
     */
    public final Object context;
    /**
     * The main input or output state of the branch, such as the typed text in modes 3, 5 and 8 or
     * the dialog-visible flag in mode 0.
     */
    public final MutableState stateValue;
    /**
     * The secondary output state, such as the result message in mode 4 or the server history list
     * in mode 2.
     */
    public final MutableState resultValue;

    /**
     * Fixes mode 10, which falls to the default branch: stateValue holds the chosen icon name,
     * resultValue receives it, secondary gets the status message and context the enabled flag.
     */
    public StateTask(MutableState stateValue, AppIconManager primary, MutableState resultValue, MutableState secondary, MutableState context) {
        this.mode = 10;
        this.stateValue = stateValue;
        this.primary = primary;
        this.resultValue = resultValue;
        this.secondary = secondary;
        this.context = context;
    }

    /**
     * Fixes mode 1, the key-file check: stateValue becomes true on a verified file, resultValue on
     * a deleted status, secondary is the locked flag and primary an Integer attempt counter.
     */
    public StateTask(MainActivity context, MutableState stateValue, MutableState resultValue, MutableState secondary, MutableState primary) {
        this.mode = 1;
        this.context = context;
        this.stateValue = stateValue;
        this.resultValue = resultValue;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Generic form; callers choose among this and the two overloads below by whichever argument
     * order maps their values onto primary, secondary and context as the chosen branch casts them.
     */
    public StateTask(int mode, MutableState stateValue, MutableState resultValue, Object primary, Object secondary, Object context) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
        this.stateValue = stateValue;
        this.resultValue = resultValue;
    }

    public StateTask(Object primary, MutableState stateValue, MutableState resultValue, MutableState secondary, Object context, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.stateValue = stateValue;
        this.resultValue = resultValue;
        this.secondary = secondary;
        this.context = context;
    }

    public StateTask(Object primary, Object context, MutableState stateValue, MutableState resultValue, MutableState secondary, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.context = context;
        this.stateValue = stateValue;
        this.resultValue = resultValue;
        this.secondary = secondary;
    }

    @Override
    public final Object f() {
        int mode = this.mode;
        HttpUrl httpUrl = null;
        Unit unit = Unit.INSTANCE;
        Object context = this.context;
        Object secondary = this.secondary;
        MutableState resultValue = this.resultValue;
        Object primary = this.primary;
        MutableState stateValue = this.stateValue;
        switch (mode) {
            case 0: {
                VersionInfo updatePackage = (VersionInfo) primary;
                MutableState joinState = (MutableState) secondary;
                MainActivity activity = (MainActivity) context;
                String[] permissions = MainActivity.PERMISSIONS;
                // The prompt flag is cleared before the download starts, so the dialog closes even
                // if starting the download fails.
                stateValue.setValue(Boolean.FALSE);
                MainActivity.startUpdateDownload(resultValue, joinState, activity, updatePackage);
                return unit;
            }
            case 1: {
                MainActivity activity = (MainActivity) context;
                MutableState lockedState = (MutableState) secondary;
                MutableState attemptState = (MutableState) primary;
                String[] permissions = MainActivity.PERMISSIONS;
                boolean result;
                // The labeled blocks act as jumps. Leaving finished returns true; leaving matched
                // returns false. Leaving noUri runs a status check and then leaves matched.
                // Leaving readFailed or openFailed falls through to the last status check. Leaving
                // noManager reaches the missing-property helper inside a try.
                finished: {
                    matched: {
                        openFailed: {
                            readFailed: {
                                Exception failure;
                                noManager: {
                                    noUri: {
                                        InputStream stream;
                                        try {
                                            // A missing manager or missing picked URI skips
                                            // reading entirely and goes straight to the
                                            // unlock-attempt bookkeeping.
                                            MessageManager manager = activity.messageManager;
                                            if (manager == null) {
                                                break noManager;
                                            }
                                            Uri uri = manager.getAvatarUri();
                                            if (uri == null) {
                                                break noUri;
                                            }
                                            // An exception from opening the stream is caught as
                                            // openFailed, which still records an attempt through
                                            // the final status check.
                                            stream = activity.getContentResolver().openInputStream(uri);
                                        } catch (Exception openError) {
                                            break openFailed;
                                        }
                                        String text;
                                        // A null stream leaves text null, which skips verification
                                        // and counts as an unverified attempt.
                                        if (stream != null) {
                                            try {
                                                Charset charset = Charsets.a;
                                                InputStreamReader reader = new InputStreamReader(stream, charset);
                                                // Reads the whole stream as text through a buffered
                                                // reader with an 8192-char buffer and the charset
                                                // from Charsets.a.
                                                text = n5.vd.a(new BufferedReader(reader, 8192));
                                            } catch (Throwable readError) {
                                                // On a read error, the stream and the original error
                                                // are passed to n5.td.a before the error is
                                                // rethrown; anything that escapes is caught as
                                                // readFailed.
                                                try {
                                                    throw readError;
                                                } catch (Throwable rethrown) {
                                                    try {
                                                        n5.td.a(stream, readError);
                                                        throw rethrown;
                                                    } catch (Exception closeError) {
                                                        failure = closeError;
                                                        break readFailed;
                                                    }
                                                }
                                            }
                                            try {
                                                // The stream is closed after a successful read; a
                                                // close failure is also routed to readFailed and so
                                                // to the final status check.
                                                stream.close();
                                            } catch (Exception streamError) {
                                                failure = streamError;
                                                break readFailed;
                                            }
                                        } else {
                                            try {
                                                text = null;
                                            } catch (Exception nullError) {
                                                failure = nullError;
                                                break readFailed;
                                            }
                                        }
                                        try {
                                            if (text != null) {
                                                MessageManager manager = activity.messageManager;
                                                if (manager == null) {
                                                    Intrinsics.e("messageManager");
                                                    throw null;
                                                }
                                                // Only a file whose text passes verifyKeyFile takes
                                                // the success path; a null or rejected text falls to
                                                // the status check below.
                                                if (manager.verifyKeyFile(text)) {
                                                    MessageManager innerManager = activity.messageManager;
                                                    if (innerManager == null) {
                                                        Intrinsics.e("messageManager");
                                                        throw null;
                                                    }
                                                    // On success, the preference whose key is the
                                                    // manager's avatarUrl field is removed, stateValue
                                                    // is set true, and the task exits with true without
                                                    // consulting the attempt status.
                                                    innerManager.prefs.edit().remove(innerManager.avatarUrl).apply();
                                                    stateValue.setValue(Boolean.TRUE);
                                                    result = true;
                                                    break finished;
                                                }
                                            }
                                            MessageManager manager = activity.messageManager;
                                            if (manager == null) {
                                                Intrinsics.e("messageManager");
                                                throw null;
                                            }
                                            // checkUnlockAttempt is called once per run on every
                                            // non-verified path.
                                            String status = manager.checkUnlockAttempt();
                                            // The hash comparison only narrows the candidate; the
                                            // equals call decides. "deleted" sets resultValue
                                            // true, "continue" increments the attempt counter (for
                                            // example, 2 becomes 3), "locked" sets the locked
                                            // flag, and any other status changes nothing.
                                            int hashCode = status.hashCode();
                                            if (hashCode != -1097452790) {
                                                if (hashCode != -567202649) {
                                                    if (hashCode != 1550463001 || !status.equals("deleted")) {
                                                        break matched;
                                                    }
                                                    resultValue.setValue(Boolean.TRUE);
                                                    break matched;
                                                }
                                                if (!status.equals("continue")) {
                                                    break matched;
                                                }
                                                attemptState.setValue(((Number) attemptState.getValue()).intValue() + 1);
                                                break matched;
                                            }
                                            if (!status.equals("locked")) {
                                                break matched;
                                            }
                                            lockedState.setValue(Boolean.TRUE);
                                            break matched;
                                        } catch (Exception processError) {
                                            failure = processError;
                                            break readFailed;
                                        }
                                    }
                                    // Reached when the URI is null; the same status handling runs,
                                    // then the task returns false.
                                    try {
                                        MessageManager manager = activity.messageManager;
                                        if (manager == null) {
                                            Intrinsics.e("messageManager");
                                            throw null;
                                        }
                                        String status = manager.checkUnlockAttempt();
                                        int hashCode = status.hashCode();
                                        if (hashCode != -1097452790) {
                                            if (hashCode != -567202649) {
                                                if (hashCode != 1550463001 || !status.equals("deleted")) {
                                                    break matched;
                                                }
                                                resultValue.setValue(Boolean.TRUE);
                                                break matched;
                                            }
                                            if (!status.equals("continue")) {
                                                break matched;
                                            }
                                            attemptState.setValue(((Number) attemptState.getValue()).intValue() + 1);
                                            break matched;
                                        }
                                        if (!status.equals("locked")) {
                                            break matched;
                                        }
                                        lockedState.setValue(Boolean.TRUE);
                                        break matched;
                                    } catch (Exception lookupError) {
                                        failure = lookupError;
                                        break readFailed;
                                    }
                                }
                                // Reached only when the manager was null at the start.
                                try {
                                    Intrinsics.e("messageManager");
                                    throw null;
                                } catch (Exception throwError) {
                                    failure = throwError;
                                }
                            }
                        }
                        // Common landing point for open, read and processing failures, so a failed
                        // read still counts as an attempt before false is returned.
                        MessageManager manager = activity.messageManager;
                        if (manager == null) {
                            Intrinsics.e("messageManager");
                            throw null;
                        }
                        String status = manager.checkUnlockAttempt();
                        int hashCode = status.hashCode();
                        if (hashCode != -1097452790) {
                            if (hashCode != -567202649) {
                                if (hashCode == 1550463001 && status.equals("deleted")) {
                                    resultValue.setValue(Boolean.TRUE);
                                }
                            } else if (status.equals("continue")) {
                                attemptState.setValue(((Number) attemptState.getValue()).intValue() + 1);
                            }
                        } else if (status.equals("locked")) {
                            lockedState.setValue(Boolean.TRUE);
                        }
                    }
                    // Every path other than a verified file ends here, so the method reports
                    // false.
                    result = false;
                }
                return result;
            }
            case 2: {
                String address = (String) primary;
                SharedPreferences preferences = (SharedPreferences) secondary;
                Function1 callback = (Function1) context;
                // When z8.f_2.A returns true for the raw address, the first format error is shown
                // and nothing is parsed or saved.
                if (z8.f_2.A(address)) {
                    stateValue.setValue("地址格式错误，请输入 IP:端口");
                } else {
                    String url = "http://".concat(address);
                    try {
                        j9.k_2 urlBuilder = new j9.k_2(0);
                        urlBuilder.d(null, url);
                        httpUrl = urlBuilder.a();
                    } catch (IllegalArgumentException e) {
                    }
                    if (httpUrl == null) {
                        stateValue.setValue("地址格式错误，请检查IP和端口");
                    } else {
                        // History is saved from the current list before connecting, and the
                        // returned list replaces the state so the UI shows the new entry.
                        resultValue.setValue(ConnectionScreensKt.saveServerHistory(preferences, address, (List) resultValue.getValue()));
                        String host = ConnectionScreensKt.extractHost(address);
                        callback.invoke(!ConnectionScreensKt.isValidEndpoint(host) ? "ws://203.0.113.7:8080" : "ws://".concat(host));
                    }
                }
                return unit;
            }
            case 3: {
                MessageManager manager = (MessageManager) primary;
                String groupId = (String) context;
                MutableState flagState = (MutableState) secondary;
                // The text is passed through z8.f_2.R before use, and the removal runs only when
                // z8.f_2.A is false for it. resultValue must hold an app.state.t0_2, because it is
                // cast for the result callback.
                String text = z8.f_2.R((String) stateValue.getValue()).toString();
                if (!z8.f_2.A(text)) {
                    manager.removeGroupMember(groupId, text, new MemberResultCallback(manager, (app.state.t0_2) resultValue, 1));
                }
                // The dialog flag and the input are cleared whether or not a removal was sent, so
                // results arrive only through the callback.
                flagState.setValue(Boolean.FALSE);
                stateValue.setValue("");
                return unit;
            }
            case 4: {
                MessageManager manager = (MessageManager) primary;
                State valueHolder = (MutableState) secondary;
                MutableState sendingState = (MutableState) context;
                // With no forward target selected, a prompt is written to resultValue and nothing
                // else changes; the dialog stays open.
                if (z8.f_2.A((String) stateValue.getValue())) {
                    resultValue.setValue("请选择转发对象");
                } else {
                    // secondary holds the id of the message being forwarded; a message no longer
                    // found is reported the same way, without clearing the sending state.
                    Message message = manager.findMessageById((String) valueHolder.getValue());
                    if (message == null) {
                        resultValue.setValue("原消息不存在，无法转发");
                    } else {
                        String content = message.content;
                        String value = (String) stateValue.getValue();
                        value.getClass();
                        String result;
                        // The secure-share permission is checked first and friendship second;
                        // either failure reports through handleErrorMessage and yields the failure
                        // text without sending.
                        if (!manager.canSecureShare()) {
                            manager.handleErrorMessage("当前设备受限：已禁用安全外发或转发保存能力");
                            result = "转发失败";
                        } else if (!manager.hasFriend(value)) {
                            manager.handleErrorMessage("请选择好友作为转发目标");
                            result = "转发失败";
                        } else {
                            try {
                                // Photo, file and video messages are matched by their bracketed
                                // tag through z8.m_2.k. The file name comes from the content with
                                // the tag and a space stripped by z8.f_2.F and trimmed by R, and
                                // it is looked up among downloaded files.
                                if (z8.m_2.k(content, "[照片消息]", false)) {
                                    String name = z8.f_2.R(z8.f_2.F(content, "[照片消息] ")).toString();
                                    File file = manager.findDownloadedFile(name);
                                    // A missing or cleared local file is reported rather than
                                    // sent; a file that exists is resent as a file URI keeping the
                                    // original burn-after-reading flag and timer.
                                    if (file == null || !file.exists()) {
                                        manager.handleErrorMessage("转发失败：文件不存在或已被清理");
                                        result = "转发失败";
                                    } else {
                                        Uri uri = Uri.fromFile(file);
                                        uri.getClass();
                                        manager.sendFileUri(value, uri, name, message.burnAfterReading, message.burnTimer);
                                        result = "已转发";
                                    }
                                } else if (z8.m_2.k(content, "[文件消息]", false)) {
                                    String name = z8.f_2.R(z8.f_2.F(content, "[文件消息] ")).toString();
                                    File file = manager.findDownloadedFile(name);
                                    if (file == null || !file.exists()) {
                                        manager.handleErrorMessage("转发失败：文件不存在或已被清理");
                                        result = "转发失败";
                                    } else {
                                        Uri uri = Uri.fromFile(file);
                                        uri.getClass();
                                        manager.sendFileUri(value, uri, name, message.burnAfterReading, message.burnTimer);
                                        result = "已转发";
                                    }
                                } else if (z8.m_2.k(content, "[视频消息]", false)) {
                                    String name = z8.f_2.R(z8.f_2.F(content, "[视频消息] ")).toString();
                                    File file = manager.findDownloadedFile(name);
                                    if (file == null || !file.exists()) {
                                        manager.handleErrorMessage("转发失败：文件不存在或已被清理");
                                        result = "转发失败";
                                    } else {
                                        Uri uri = Uri.fromFile(file);
                                        uri.getClass();
                                        manager.sendFileUri(value, uri, name, message.burnAfterReading, message.burnTimer);
                                        result = "已转发";
                                    }
                                } else {
                                    // Content without a known tag is forwarded as plain text.
                                    manager.sendMessage(value, content, null, true);
                                    result = "已转发";
                                }
                            } catch (Exception e) {
                                manager.handleErrorMessage("转发失败: " + e.getMessage());
                                result = "转发失败";
                            }
                        }
                        // The result text, sending flag and target are reset only once the
                        // original message was found; the two early error paths leave them as they
                        // were.
                        resultValue.setValue(result);
                        sendingState.setValue(Boolean.FALSE);
                        stateValue.setValue("");
                    }
                }
                return unit;
            }
            case 5: {
                Context context2 = (Context) primary;
                Function2 confirmCallback = (Function2) secondary;
                String groupId = (String) context;
                String text = z8.f_2.R((String) stateValue.getValue()).toString();
                // An empty meeting number shows a toast with duration 0, which is
                // Toast.LENGTH_SHORT, and leaves the dialog open. Otherwise the callback receives
                // the group id and the trimmed number, and the dialog flag is cleared.
                if (z8.f_2.A(text)) {
                    Toast.makeText(context2, "请输入会议号", 0).show();
                } else {
                    confirmCallback.invoke(groupId, text);
                    resultValue.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 6: {
                Pair[] pairs = new Pair[4];
                MessageManager manager = (MessageManager) primary;
                String groupId = (String) secondary;
                String announcementId = ((GroupAnnouncement) context).id;
                // The callback object receives both states, the manager and the group id, so the
                // UI can be updated once the server acknowledges the deletion.
                ChatSettingsScreen chatSettingsScreen = new ChatSettingsScreen(stateValue, resultValue, manager, groupId);
                manager.getClass();
                groupId.getClass();
                // The request carries four fields (type, groupId, announcementId and operatorId),
                // which d8.x_2.c turns into the payload for sendWithAck.
                pairs[0] = new Pair("type", "delete-group-announcement");
                pairs[1] = new Pair("groupId", groupId);
                pairs[2] = new Pair("announcementId", announcementId);
                String userId = manager.userId;
                pairs[3] = new Pair("operatorId", userId);
                manager.sendWithAck("delete-group-announcement", d8.x_2.c(pairs), null, new CallPanelContent(manager, groupId, announcementId, chatSettingsScreen, 1));
                return unit;
            }
            case 7: {
                Pair[] pairs = new Pair[6];
                MessageManager manager = (MessageManager) primary;
                String groupId = (String) secondary;
                Context context2 = (Context) context;
                // The acknowledgement handler is built around the context and stateValue, so any
                // outcome is reported through that state.
                SettingsComposeLambda settingsComposeLambda = new SettingsComposeLambda(context2, 4, stateValue);
                manager.getClass();
                groupId.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                String uuid = UUID.randomUUID().toString();
                uuid.getClass();
                // The request id joins the speak prefix, the current time in milliseconds and
                // z8.f_2.P(6, uuid) of a fresh random UUID, separated by hyphens.
                String requestId = "speak-" + currentTimeMillis + "-" + z8.f_2.P(6, uuid);
                pairs[0] = new Pair("type", "apply-to-speak");
                pairs[1] = new Pair("requestId", requestId);
                pairs[2] = new Pair("groupId", groupId);
                String userId = manager.userId;
                Pair applicantIdPair = new Pair("applicantId", userId);
                // Applicant id, nickname and avatar are read from the manager at send time, so the
                // request reflects the current profile.
                String nickname = manager.getSelfNickname();
                Pair nicknamePair = new Pair("applicantNickname", nickname);
                String avatar = manager.getSelfAvatar();
                Pair avatarPair = new Pair("applicantAvatar", avatar);
                pairs[3] = applicantIdPair;
                pairs[4] = nicknamePair;
                pairs[5] = avatarPair;
                manager.sendWithAck("apply-to-speak", d8.x_2.c(pairs), null, new ActionDispatcher(4, settingsComposeLambda));
                // The dialog flag is cleared right after sending, without waiting for the
                // acknowledgement.
                resultValue.setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                Friend friend = (Friend) primary;
                Function2 callback = (Function2) context;
                MutableState errorState = (MutableState) secondary;
                // On a match, the callback receives false and an empty string, the dialog flag is
                // cleared and both the input and the error are reset. A mismatch only sets the
                // wrong-password error and keeps the typed text.
                if (Intrinsics.a(friend.password, (String) stateValue.getValue())) {
                    Boolean success = Boolean.FALSE;
                    callback.invoke(success, "");
                    resultValue.setValue(success);
                    stateValue.setValue("");
                    errorState.setValue("");
                } else {
                    errorState.setValue("密码错误");
                }
                return unit;
            }
            case 9: {
                String tag = (String) primary;
                Context context2 = (Context) secondary;
                b.i_2 imageCallback = (b.i_2) context;
                // The name has the form avatar_, then the tag, then the millisecond time, then
                // .jpg, so captures taken at different milliseconds get different files in the
                // app's files directory.
                String fileName = "avatar_" + tag + "_" + System.currentTimeMillis() + ".jpg";
                File file = new File(context2.getFilesDir(), fileName);
                Uri uri = FileProvider.b(context2, file);
                // The File is stored before the capture starts through imageCallback with the
                // provider URI, so the result handler can read it; the picker flag is cleared
                // afterwards.
                stateValue.setValue(file);
                imageCallback.a(uri);
                resultValue.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                AppIconManager appIconManager = (AppIconManager) primary;
                MutableState messageState = (MutableState) secondary;
                MutableState enabledState = (MutableState) context;
                String value = (String) stateValue.getValue();
                // A null selection skips the switch. In every case the selection is cleared and
                // the enabled flag is set false, which closes the choice.
                if (value != null) {
                    resultValue.setValue(value);
                    appIconManager.setIcon(value);
                    messageState.setValue("图标已切换，建议重启应用查看全部入口效果");
                }
                stateValue.setValue(null);
                enabledState.setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
