/*
 * Deferred UI action that runs one of nine behaviours when f() is called, chosen by kind. These
 * are: validating a server address, removing an address from saved history, sending a group
 * friend-link request, checking a 60-second call wait, saving chat-background settings, validating
 * and sending a friend request, preparing an avatar photo file, restoring the default app icon,
 * and checking the startup password. The four untyped slots hold states, managers and callbacks
 * whose meaning depends on kind, and each branch casts them to the types it reads. A constructor
 * must therefore put each object in the slot its branch expects, and every branch ends by
 * returning c8.j_2.a.
 */
package app.call;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.meeting.AppIconManager;
import app.meeting.ChatBackgroundSettings;
import util.IntHashing;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class UiActionTask implements q8.a_2 {
    // Selects which of the captured actions f() runs
    public final int kind;
    public final Object subject;
    public final Object secondState;
    public final Object extra;
    public final Object state;

    /**
     * Always builds kind 1. prefs goes in extra, the address in subject, the history list state in
     * state and messageState in secondState.
     */
    public UiActionTask(SharedPreferences prefs, i0.t0_2 historyState, i0.t0_2 messageState, String address) {
        this.kind = 1;
        this.extra = prefs;
        this.subject = address;
        this.state = historyState;
        this.secondState = messageState;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            case 0:
                String input = (String) this.subject;
                i0.t0_2 inputState = (i0.t0_2) this.state;
                i0.t0_2 result = (i0.t0_2) this.secondState;
                i0.t0_2 refreshUserIdState = (i0.t0_2) this.extra;
                inputState.setValue(input);
                // An empty string means no error: the text is cleared when isValidEndpoint accepts
                // the input. refreshUserIdState is reset to false on every call.
                result.setValue(ConnectionScreensKt.isValidEndpoint(input) ? "" : "地址格式错误，请输入 IP:端口");
                refreshUserIdState.setValue(Boolean.FALSE);
                return c8.j_2.a;
            case 1:
                SharedPreferences prefs = (SharedPreferences) this.extra;
                String address = (String) this.subject;
                i0.t0_2 state1 = (i0.t0_2) this.state;
                i0.t0_2 state2 = (i0.t0_2) this.secondState;
                Iterable addresses = (List) state1.getValue();
                String sanitized = ConnectionScreensKt.sanitizeServerAddress(address);
                // When z8.f_2.A(sanitized) is true, the list is set back unchanged and the
                // preferences are not touched.
                if (!z8.f_2.A(sanitized)) {
                    List filtered = new ArrayList();
                    Iterator iterator = addresses.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Only entries that z8.m_2.e does not match against the sanitized address
                        // are kept, so every matching duplicate is dropped.
                        if (!z8.m_2.e((String) item, sanitized)) {
                            filtered.add(item);
                        }
                    }
                    Iterable mutableList = d8.n_2.J(8, filtered);
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    prefs.edit().putString("server_address_history", d8.n_2.B(mutableList, "\n", null, null, null, 62)).apply();
                    addresses = mutableList;
                }
                state1.setValue(addresses);
                // The raw address, not the sanitized one, decides whether secondState is cleared.
                if (z8.m_2.e((String) state2.getValue(), address)) {
                    state2.setValue("");
                }
                return c8.j_2.a;
            case 2:
                MessageManager manager = (MessageManager) this.state;
                String targetId = (String) this.subject;
                Message message = (Message) this.secondState;
                q8.c_2 originalCallback = (q8.c_2) this.extra;
                String senderId = message.senderId;
                // The caller's callback is wrapped first, and both the refusal below and the
                // acknowledgement handler report through this wrapper.
                DispatchFunction callback = new DispatchFunction(2, originalCallback);
                Iterator groupIterator = manager.groups.iterator();
                ChatGroup targetGroup = null;
                while (groupIterator.hasNext()) {
                    ChatGroup groupCandidate = (ChatGroup) groupIterator.next();
                    if (groupCandidate.id.equals(targetId)) {
                        targetGroup = groupCandidate;
                        break;
                    }
                }
                // A request is refused only when a group with this id is found and has
                // allowMemberAddFriend off. If no group in manager.groups has the id, the request
                // is still sent.
                if (targetGroup != null && !targetGroup.allowMemberAddFriend) {
                    callback.B(Boolean.FALSE, "群主未开启群内互加好友");
                } else {
                    String requestId = "gflr-" + System.currentTimeMillis() + "-" + z8.f_2.P(6, UUID.randomUUID().toString());
                    // The payload names manager.userId as the requester and the sender of the
                    // passed message as the target.
                    Map payload = d8.x_2.c(
                            new c8.d("type", "group-friend-link-request"),
                            new c8.d("requestId", requestId),
                            new c8.d("groupId", targetId),
                            new c8.d("requesterId", manager.userId),
                            new c8.d("targetId", senderId)
                    );
                    // The same type string is used as the send type and inside the payload. The
                    // reply goes to MultiActionLambda along with the sender id and the wrapped
                    // callback.
                    manager.sendWithAck("group-friend-link-request", payload, null, new MultiActionLambda(manager, senderId, callback, 3));
                }
                return c8.j_2.a;
            case 3:
                Friend friend = (Friend) this.subject;
                i0.t0_2 phoneNumberState = (i0.t0_2) this.state;
                i0.t0_2 errorMessageState = (i0.t0_2) this.secondState;
                if (friend != null) {
                    if (!z8.f_2.A(friend.phoneNumber)) {
                        long lastCall = friend.lastCallOnlineTime;
                        long timeSinceLastCall = System.currentTimeMillis() - lastCall;
                        c8.d checkResult;
                        // A call is allowed once 60000 ms have passed since lastCallOnlineTime;
                        // otherwise the wait left is 60000 minus the elapsed time.
                        if (timeSinceLastCall >= 60000L) {
                            checkResult = new c8.d(Boolean.TRUE, 0L);
                        } else {
                            checkResult = new c8.d(Boolean.FALSE, 60000L - timeSinceLastCall);
                        }
                        boolean canCall = (Boolean) checkResult.f;
                        long remainingTime = ((Number) checkResult.g).longValue();
                        if (canCall) {
                            // On success only phoneNumberState is set, to true, and
                            // errorMessageState keeps its previous value.
                            phoneNumberState.setValue(Boolean.TRUE);
                            return c8.j_2.a;
                        }
                        // Integer division truncates. For example, 15999 ms left gives 15 seconds
                        // with minutes 0, so only seconds are shown. When no time has elapsed,
                        // 60000 ms gives 60 seconds, which becomes minutes 1 and seconds 0.
                        int totalSeconds = (int) (remainingTime / 1000);
                        int minutes = totalSeconds / 60;
                        int seconds = totalSeconds % 60;
                        String waitMessage = IntHashing.appendAndFinish(new StringBuilder("请等待"),
                                minutes > 0 ? minutes + "分" + seconds + "秒" : seconds + "秒", "后再试");
                        c8.d errorResult = new c8.d(Boolean.FALSE, waitMessage);
                        errorMessageState.setValue(errorResult);
                        return c8.j_2.a;
                    }
                }
                // This is reached when friend is null or its phone number fails the z8.f_2.A
                // check.
                c8.d noPhoneError = new c8.d(Boolean.FALSE, "请先在好友设置中添加手机号码");
                errorMessageState.setValue(noPhoneError);
                return c8.j_2.a;
            case 4:
                MessageManager manager2 = (MessageManager) this.subject;
                q8.c_2 persistAndApply = (q8.c_2) this.secondState;
                q8.a_2 finishAction = (q8.a_2) this.extra;
                i0.z1_2 settingsState = (i0.t0_2) this.state;
                ChatBackgroundSettings settings = (ChatBackgroundSettings) settingsState.getValue();
                Context context = manager2.activity;
                String prefsName = manager2.chatBackgroundKey;
                // Mode 0 opens the preferences file named by chatBackgroundKey as private. All
                // five settings go through one editor, so the single apply() saves them together.
                SharedPreferences.Editor edit = context.getSharedPreferences(prefsName, 0).edit();
                edit.putBoolean("chat_background_enabled", settings.enabled);
                edit.putString("chat_background_image_path", settings.imagePath);
                edit.putInt("chat_background_blur_radius", settings.blurRadius);
                edit.putInt("chat_background_opacity", settings.opacity);
                edit.putString("chat_background_preset_type", settings.presetType);
                edit.apply();
                Log.d("MessageManager", "聊天背景设置已更新: " + settings);
                // The callbacks run only after the preferences are queued: first persistAndApply
                // with the current settings, then finishAction.
                persistAndApply.I((ChatBackgroundSettings) settingsState.getValue());
                finishAction.f();
                return c8.j_2.a;
            case 5:
                String phoneNumber = (String) this.subject;
                MessageManager manager3 = (MessageManager) this.extra;
                i0.z1_2 recipientIdState = (i0.t0_2) this.state;
                i0.t0_2 errorMessageState2 = (i0.t0_2) this.secondState;
                // The input checks run in this order: empty input, equal to phoneNumber, already a
                // friend, a pending request already sent, and connection state. The first check
                // that fails decides the outcome.
                if (!z8.f_2.A((String) recipientIdState.getValue())) {
                    // The field error is cleared as soon as the input is non-empty. Later failures
                    // from a pending request or the connection are reported through
                    // handleErrorMessage, not through this state.
                    errorMessageState2.setValue("");
                    if (!r8.h_2.a((String) recipientIdState.getValue(), phoneNumber)) {
                        if (!manager3.hasFriend((String) recipientIdState.getValue())) {
                            String recipientId = (String) recipientIdState.getValue();
                            Iterable sentRequests = manager3.friendRequests;
                            Object objSentRequest = null;
                            Iterator sentRequestIterator = sentRequests.iterator();
                            while (true) {
                                if (!sentRequestIterator.hasNext()) {
                                    break;
                                }
                                Object next2 = sentRequestIterator.next();
                                FriendRequest req = (FriendRequest) next2;
                                // Only a PENDING request sent by this user to the entered id
                                // counts. Requests from other users, or in any other status, are
                                // ignored.
                                if (r8.h_2.a(req.recipientId, recipientId) && req.status == ConsentStatus.PENDING && r8.h_2.a(req.senderId, manager3.userId)) {
                                    objSentRequest = next2;
                                    break;
                                }
                            }
                            if (((FriendRequest) objSentRequest) != null) {
                                manager3.handleErrorMessage("已经向该用户发送了好友请求，请等待对方确认");
                            } else if (manager3.hasFriend(recipientId)) {
                                manager3.handleErrorMessage("已经是好友，不需要重复添加");
                            } else if (!manager3.isRtcReady()) {
                                // The send is not dropped when RTC is not ready. The transport
                                // reconnects, and a FriendRequestTask for this recipient is
                                // started on a new thread instead of calling sendFriendRequest
                                // directly.
                                manager3.handleErrorMessage("网络未连接，正在尝试重新连接...");
                                manager3.transport.reconnect();
                                FriendRequestTask friendRequestTask = new FriendRequestTask(0, manager3, recipientId);
                                new Thread(friendRequestTask).start();
                            } else {
                                manager3.sendFriendRequest(recipientId);
                            }
                        } else {
                            errorMessageState2.setValue("对方已经是好友");
                        }
                    } else {
                        errorMessageState2.setValue("不能添加自己为好友");
                    }
                } else {
                    errorMessageState2.setValue("请输入好友ID");
                }
                return c8.j_2.a;
            case 6:
                String imagePath = (String) this.subject;
                Context context2 = (Context) this.secondState;
                b.i_2 onImageCaptured = (b.i_2) this.extra;
                i0.t0_2 currentPhotoFile = (i0.t0_2) this.state;
                // Putting the current time in the name gives calls made in different milliseconds
                // distinct files under the app's files directory.
                String imageFileName = "avatar_" + imagePath + "_" + System.currentTimeMillis() + ".jpg";
                File imageFile = new File(context2.getFilesDir(), imageFileName);
                Uri contentUri = FileProvider.b(context2, imageFile);
                // The File is stored in state before onImageCaptured.a receives the Uri, so the
                // state already holds it when that call runs.
                currentPhotoFile.setValue(imageFile);
                onImageCaptured.a(contentUri);
                return c8.j_2.a;
            case 7:
                AppIconManager appIconManager = (AppIconManager) this.subject;
                i0.t0_2 iconInfoState = (i0.t0_2) this.state;
                i0.t0_2 statusMessageState = (i0.t0_2) this.secondState;
                i0.t0_2 loadingState = (i0.t0_2) this.extra;
                String imageKey = appIconManager.customPathKey;
                String labelKey = appIconManager.customLabelKey;
                SharedPreferences prefs2 = appIconManager.prefs;
                Context context3 = appIconManager.context;
                c8.d result2;
                try {
                    // The icon is switched to default first. If a later step throws, that switch
                    // stays in place while the saved path and label keys remain.
                    appIconManager.setIcon("default");
                    // The label names the shortcut in the uninstall broadcast below, and falls
                    // back to the fixed app name when the lookup yields null.
                    String appName = prefs2.getString(labelKey, "安全信使");
                    if (appName == null) {
                        appName = "安全信使";
                    }
                    Intent addIntent = new Intent("android.intent.action.MAIN");
                    addIntent.addCategory("android.intent.category.LAUNCHER");
                    addIntent.setClassName(context3, context3.getPackageName() + ".MainActivity");
                    addIntent.setFlags(335544320);
                    String imagePath2 = prefs2.getString(imageKey, null);
                    // The custom image file is deleted only when a path passing the blank check is
                    // saved and the file exists.
                    if (imagePath2 != null && !z8.f_2.A(imagePath2)) {
                        File imageFile2 = new File(imagePath2);
                        if (imageFile2.exists()) {
                            imageFile2.delete();
                        }
                    }
                    // ShortcutManager is available from API 25, so older devices go straight to
                    // the broadcast.
                    if (Build.VERSION.SDK_INT >= 25) {
                        ShortcutManager shortcutManager = context3.getSystemService(ShortcutManager.class);
                        if (shortcutManager != null) {
                            shortcutManager.removeDynamicShortcuts(d8.o_2.e("secure_messenger_custom_icon"));
                        }
                        // Long-lived shortcuts exist only from API 30 on
                        if (shortcutManager != null && Build.VERSION.SDK_INT >= 30) {
                            shortcutManager.removeLongLivedShortcuts(d8.o_2.e("secure_messenger_custom_icon"));
                        }
                    }
                    // Any failure of the uninstall-shortcut broadcast is swallowed here, so it
                    // cannot turn the reset into a failure.
                    try {
                        Intent addShortcutIntent = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
                        addShortcutIntent.putExtra("android.intent.extra.shortcut.NAME", appName);
                        addShortcutIntent.putExtra("android.intent.extra.shortcut.INTENT", addIntent);
                        context3.sendBroadcast(addShortcutIntent);
                    } catch (Exception e) {
                    }
                    // commit() writes synchronously, so the keys are already removed from disk
                    // before notifyPackageChanged runs.
                    prefs2.edit().remove(imageKey).remove(labelKey).commit();
                    appIconManager.notifyPackageChanged();
                    result2 = new c8.d(Boolean.TRUE, "已恢复默认图标，并删除桌面快捷方式");
                } catch (Exception e) {
                    // Any exception above becomes a false result carrying its message, or the
                    // fixed failure text when the message is null.
                    String msg = e.getMessage();
                    if (msg == null) {
                        msg = "恢复默认失败";
                    }
                    result2 = new c8.d(Boolean.FALSE, msg);
                }
                // These three updates run on success and on failure alike, so the loading state
                // always ends.
                iconInfoState.setValue(appIconManager.getIcon());
                statusMessageState.setValue((String) result2.g);
                loadingState.setValue(Boolean.FALSE);
                return c8.j_2.a;
            // Handles every kind not listed above, including any out-of-range value. A matching
            // startup password runs finishAction2; otherwise the error state gets the
            // wrong-password text.
            default:
                MessageManager manager4 = (MessageManager) this.subject;
                q8.a_2 finishAction2 = (q8.a_2) this.extra;
                i0.z1_2 passwordState = (i0.t0_2) this.state;
                i0.t0_2 errorState = (i0.t0_2) this.secondState;
                String inputPassword = (String) passwordState.getValue();
                if (manager4.startupPasswordMatches(inputPassword)) {
                    finishAction2.f();
                } else {
                    errorState.setValue("密码错误");
                }
                return c8.j_2.a;
        }
    }

    /**
     * Argument order here is (kind, state, subject, secondState, extra), unlike the other generic
     * forms. A value in the wrong slot only surfaces as a ClassCastException when f() runs.
     */
    public UiActionTask(int kind, i0.t0_2 state, Object subject, Object secondState, Object extra) {
        this.kind = kind;
        this.subject = subject;
        this.secondState = secondState;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Always builds kind 2. The manager goes in state, the string compared against group ids in
     * subject, the message in secondState and the result callback in extra.
     */
    public UiActionTask(MessageManager messageManager, String name, Message blockedMessage, q8.c_2 argument) {
        this.kind = 2;
        this.state = messageManager;
        this.subject = name;
        this.secondState = blockedMessage;
        this.extra = argument;
    }

    /**
     * kind comes last here, and state, secondState and extra must all be i0.t0_2.
     */
    public UiActionTask(Object subject, i0.t0_2 state, i0.t0_2 secondState, i0.t0_2 extra, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.state = state;
        this.secondState = secondState;
        this.extra = extra;
    }

    /**
     * Also takes kind last, but extra is an untyped Object while state and secondState must be
     * i0.t0_2.
     */
    public UiActionTask(Object subject, Object extra, i0.t0_2 state, i0.t0_2 secondState, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
        this.state = state;
        this.secondState = secondState;
    }
}
