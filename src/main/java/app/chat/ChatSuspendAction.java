package app.chat;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.util.Log;
import android.widget.Toast;

import app.call.CallType;
import app.call.ChatGroup;
import app.call.GroupAnnouncement;
import app.call.GroupMember;
import app.call.MeetingJoinCoroutine;
import app.call.MessageManager;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.chat.ui.td;

import app.settings.CacheClearJob;

import app.chat.ui.AppSettings;
import app.chat.ui.ChatScreenKt;

/**
 * One action object serves several screens. stateIndex picks the branch in f(), and the same
 * fields hold different values per branch, so any constructor change must match the casts in that
 * branch.
 */
public final class ChatSuspendAction implements q8.a_2 {
    public final int stateIndex;
    public final Object first;
    public final i0.t0_2 second;
    public final i0.t0_2 third;
    public final i0.t0_2 fourth;
    public final i0.t0_2 fifth;
    public final Object payload;
    public final i0.t0_2 sixth;
    public final i0.t0_2 seventh;
    public final Object eighth;

    /**
     * Fixes stateIndex 6, which f() handles in its default branch.
     */
    public ChatSuspendAction(a9.w_2 coroutineScope, i0.t0_2 availableUsersState, i0.t0_2 selectedUserIdsState, i0.t0_2 meetingTitleState, i0.t0_2 selectedCallControlsState, AppSettings appSettings, i0.t0_2 selectedMeetingNumberState, i0.t0_2 isInMeetingDialogState, i0.t0_2 isAddUsersDialogState) {
        this.stateIndex = 6;
        this.first = coroutineScope;
        this.second = availableUsersState;
        this.third = selectedUserIdsState;
        this.fourth = meetingTitleState;
        this.fifth = selectedCallControlsState;
        this.payload = appSettings;
        this.sixth = selectedMeetingNumberState;
        this.seventh = isInMeetingDialogState;
        this.eighth = isAddUsersDialogState;
    }

    /**
     * Fixes stateIndex 4. The launcher goes into eighth, not into a state field.
     */
    public ChatSuspendAction(Context context, b.i_2 permissionLauncher, i0.t0_2 dialogState, i0.t0_2 flagState, i0.t0_2 progressState, i0.t0_2 busyState, String path, i0.t0_2 statusState, i0.t0_2 detailState) {
        this.stateIndex = 4;
        this.first = context;
        this.eighth = permissionLauncher;
        this.second = dialogState;
        this.third = flagState;
        this.fourth = progressState;
        this.fifth = busyState;
        this.payload = path;
        this.sixth = statusState;
        this.seventh = detailState;
    }

    /**
     * Fixes stateIndex 1. createMeeting is kept in eighth and groupId in payload.
     */
    public ChatSuspendAction(Context context, q8.i_2 createMeeting, String groupId, i0.t0_2 selectedMembersState, i0.t0_2 titleState, i0.t0_2 endTimeState, i0.t0_2 startTimeState, i0.t0_2 callTypeState, i0.t0_2 dialogState) {
        this.stateIndex = 1;
        this.first = context;
        this.eighth = createMeeting;
        this.payload = groupId;
        this.second = selectedMembersState;
        this.third = titleState;
        this.fourth = endTimeState;
        this.fifth = startTimeState;
        this.sixth = callTypeState;
        this.seventh = dialogState;
    }

    /**
     * General form. The caller picks stateIndex, and each of first, payload and eighth must match
     * the casts of that branch.
     */
    public ChatSuspendAction(Object target, Object payload, i0.t0_2 secondState, i0.t0_2 thirdState, i0.t0_2 fourthState, i0.t0_2 mutableState, i0.t0_2 showInterpretationDialogState, i0.t0_2 showGroupVoteDialogState, i0.t0_2 eighthState, int stateIndex) {
        this.stateIndex = stateIndex;
        this.first = target;
        this.payload = payload;
        this.second = secondState;
        this.third = thirdState;
        this.fourth = fourthState;
        this.fifth = mutableState;
        this.sixth = showInterpretationDialogState;
        this.seventh = showGroupVoteDialogState;
        this.eighth = eighthState;
    }

    @Override
    public final Object f() {
        switch (this.stateIndex) {
        case 0:
            {
                MessageManager messageManager = (MessageManager) this.first;
                String groupId = (String) this.payload;
                i0.t0_2 mutableState = (i0.t0_2) this.eighth;
                String title = z8.f_2.R((String) this.second.getValue()).toString();
                String content = z8.f_2.R((String) this.third.getValue()).toString();
                // Rejects before anything is sent, so the message shows up in fifth with no round
                // trip through the callback.
                if (z8.f_2.A(title) || z8.f_2.A(content)) {
                    this.fifth.setValue("请输入公告标题和内容");
                    return c8.j_2.a;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // A value of -1 means no end time. Any other value must be strictly after now;
                // equal to now is rejected.
                if (((Number) this.fourth.getValue()).longValue() != -1
                        && ((Number) this.fourth.getValue()).longValue() <= currentTimeMillis) {
                    this.fifth.setValue("公告显示时间必须晚于当前时间");
                    return c8.j_2.a;
                }
                long endTime = ((Number) this.fourth.getValue()).longValue();
                PublishAnnouncementAction callback = new PublishAnnouncementAction(messageManager, groupId, (app.state.MutableState) this.sixth, (app.state.MutableState) this.second, (app.state.MutableState) this.third, (app.state.MutableState) this.fourth, (app.state.MutableState) this.seventh, (app.state.MutableState) mutableState, (app.state.MutableState) this.fifth, 0);
                messageManager.getClass();
                groupId.getClass();
                // The same checks run again here so that failures also reach the callback. The
                // clock is read anew, so time spent between the two checks still counts.
                if (!messageManager.isGroupChatEnabled()) {
                    callback.invoke(Boolean.FALSE, "群聊功能未开启");
                } else if (z8.f_2.A(title) || z8.f_2.A(content)) {
                    callback.invoke(Boolean.FALSE, "公告标题和内容不能为空");
                } else {
                    long now = System.currentTimeMillis();
                    if (endTime != -1 && endTime <= now) {
                        callback.invoke(Boolean.FALSE, "公告显示时间必须晚于当前时间");
                    } else {
                        long createdAt = System.currentTimeMillis();
                        String uuid = UUID.randomUUID().toString();
                        uuid.getClass();
                        // Example: with createdAt 1700000000000 the id starts
                        // "announcement-1700000000000-", followed by part of the random UUID.
                        String announcementId = "announcement-" + createdAt + "-" + z8.f_2.P(6, uuid);
                        String userId = messageManager.userId;
                        GroupAnnouncement groupAnnouncement = new GroupAnnouncement(System.currentTimeMillis(), endTime, announcementId, groupId, title, content, userId);
                        LinkedHashMap linkedHashMap = messageManager.groupAnnouncements;
                        Object announcements = linkedHashMap.get(groupId);
                        // The list for a group is created the first time an announcement is added
                        // to it.
                        if (announcements == null) {
                            announcements = new ArrayList<>();
                            linkedHashMap.put(groupId, announcements);
                        }
                        ((List) announcements).add(groupAnnouncement);
                        messageManager.dedupeChunkQueue(groupId);
                        messageManager.saveGroupAnnouncements();
                        // The message body starts with the announcement prefix, and
                        // AnnouncementListRenderer leaves messages with that prefix out of its
                        // regular list.
                        MessageManager.sendGroupMessage(messageManager, groupId, "[群公告] " + title + "\n" + content + "\nendTime:" + endTime + "\nannouncementId:" + announcementId, null, 12);
                        callback.invoke(Boolean.TRUE, "公告发布成功");
                    }
                }
                return c8.j_2.a;
            }
        case 1:
            {
                Context context = (Context) this.first;
                q8.i_2 createMeeting = (q8.i_2) this.eighth;
                String groupId = (String) this.payload;
                List selectedMembers = d8.n_2.M((Iterable) (Set) this.second.getValue());
                i0.z1_2 titleState = this.third;
                if (z8.f_2.A((String) titleState.getValue())) {
                    Toast.makeText(context, "会议主题不能为空", 0).show();
                    return c8.j_2.a;
                }
                // At least one member besides the host is required.
                if (selectedMembers.isEmpty()) {
                    Toast.makeText(context, "请至少选择1位参会成员", 0).show();
                    return c8.j_2.a;
                }
                // The host counts toward the limit, so at most 5 members can be picked. For
                // example, 5 picked gives 6 and passes, while 6 picked gives 7 and is rejected.
                if (selectedMembers.size() + 1 > 6) {
                    Toast.makeText(context, "会议人数不能超过6人（含主持人）", 0).show();
                    return c8.j_2.a;
                }
                i0.z1_2 endTimeState = this.fourth;
                i0.z1_2 startTimeState = this.fifth;
                // End must be strictly after start; equal times are rejected.
                if (((Number) endTimeState.getValue()).longValue() <= ((Number) startTimeState.getValue()).longValue()) {
                    Toast.makeText(context, "会议结束时间必须晚于开始时间", 0).show();
                    return c8.j_2.a;
                }
                createMeeting.f0(groupId, z8.f_2.R((String) titleState.getValue()).toString(), ((Number) startTimeState.getValue()).longValue(), ((Number) endTimeState.getValue()).longValue(), (CallType) this.sixth.getValue(), selectedMembers);
                // The dialog closes only after the meeting request has been handed off. Any
                // rejection above leaves it open.
                this.seventh.setValue(Boolean.FALSE);
                return c8.j_2.a;
            }
        case 2:
            {
                ChatGroup chat = (ChatGroup) this.first;
                String userId = (String) this.payload;
                i0.t0_2 mutableState2 = (i0.t0_2) this.eighth;
                Iterable members = chat != null ? chat.members : d8.u_2.f;
                ArrayList otherMembers = new ArrayList<>();
                // The current user is left out of the member list and so cannot be preselected.
                for (Object member : members) {
                    if (!((GroupMember) member).userId.equals(userId)) {
                        otherMembers.add(member);
                    }
                }
                String meetingTitle = !z8.f_2.A(chat != null ? chat.name : "")
                        ? a5.o_2.q(new StringBuilder(), chat != null ? chat.name : null, "例会")
                        : "新会议";
                this.second.setValue(meetingTitle);
                ArrayList memberIds = new ArrayList<>(d8.o_2.c(otherMembers));
                int size = otherMembers.size();
                int index = 0;
                while (index < size) {
                    Object member = otherMembers.get(index);
                    index++;
                    memberIds.add(((GroupMember) member).userId);
                }
                Set selectedIds = d8.n_2.Q(d8.n_2.J(5, memberIds));
                this.third.setValue(selectedIds);
                this.fourth.setValue(CallType.VOICE);
                // Start defaults to 30 minutes from now (1,800,000 ms).
                this.fifth.setValue(Long.valueOf(System.currentTimeMillis() + 30 * 60 * 1000));
                // End is read back from fifth, giving start plus one hour (3,600,000 ms).
                this.sixth.setValue(Long.valueOf(((Number) this.fifth.getValue()).longValue() + 60 * 60 * 1000));
                this.seventh.setValue(Boolean.TRUE);
                mutableState2.setValue(Boolean.FALSE);
                return c8.j_2.a;
            }
        case 3:
            {
                StorageVolumeData storageVolumeData = (StorageVolumeData) this.first;
                Context context = (Context) this.payload;
                i0.t0_2 mutableState3 = (i0.t0_2) this.eighth;
                Uri uri = storageVolumeData.uri;
                // A volume without a uri leaves every state unchanged.
                if (uri != null) {
                    this.second.setValue(uri);
                    String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                    this.third.setValue(treeDocumentId);
                    // Browsing restarts at the root of the newly chosen tree.
                    this.fourth.setValue("/");
                    // The tree uri is stored under "currentTreeUri" in the "SecureMessenger"
                    // preferences.
                    context.getSharedPreferences("SecureMessenger", 0).edit().putString("currentTreeUri", uri.toString()).apply();
                    this.fifth.setValue(Boolean.FALSE);
                    this.sixth.setValue(d8.u_2.f);
                    Uri currentUri = storageVolumeData.uri;
                    String currentDocumentId = (String) this.third.getValue();
                    ChatScreenKt.loadFolderContents(context, (app.state.MutableState) this.second, (app.state.MutableState) this.third, (app.state.MutableState) this.seventh, (app.state.MutableState) mutableState3, currentUri, currentDocumentId);
                }
                return c8.j_2.a;
            }
        case 4:
            {
                Context mainContext = (Context) this.first;
                b.i_2 permissionLauncher = (b.i_2) this.eighth;
                String path = (String) this.payload;
                // The dialog is closed first on every path, including the one that only opens
                // system settings.
                this.second.setValue(Boolean.FALSE);
                int sdkInt = Build.VERSION.SDK_INT;
                i0.t0_2 flagState = this.third;
                i0.t0_2 busyState = this.fifth;
                i0.t0_2 detailState = this.seventh;
                i0.t0_2 progressState = this.fourth;
                i0.t0_2 statusState = this.sixth;
                // From API 26 on, installing packages needs the per-app install-unknown-apps
                // permission. Without it, the user is sent to that settings page for this package
                // and no job starts.
                if (sdkInt >= 26) {
                    if (mainContext.getPackageManager().canRequestPackageInstalls()) {
                        ChatScreenKt.writeBooleanState(flagState, true);
                        progressState.setValue(0);
                        ChatScreenKt.writeBooleanState(busyState, true);
                        a9.y_2.n(a9.y_2.a(a9.e0.b), null, new CacheClearJob(mainContext, path, flagState, busyState, statusState, detailState, this.second, progressState, null, 0), 3);
                    } else {
                        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                        intent.setData(Uri.parse("package:" + mainContext.getPackageName()));
                        permissionLauncher.a(intent);
                    }
                } else {
                    ChatScreenKt.writeBooleanState(flagState, true);
                    progressState.setValue(0);
                    ChatScreenKt.writeBooleanState(busyState, true);
                    // This job differs from the API 26+ one only in its last argument, 1 instead
                    // of 0.
                    a9.y_2.n(a9.y_2.a(a9.e0.b), null, new CacheClearJob(mainContext, path, flagState, busyState, statusState, detailState, this.second, progressState, null, 1), 3);
                }
                return c8.j_2.a;
            }
        case 5:
            {
                MessageManager messageManager = (MessageManager) this.first;
                Context mainContext = (Context) this.payload;
                i0.z1_2 localItems = this.second;
                i0.z1_2 Result = this.third;
                i0.z1_2 nextFile = this.fourth;
                i0.t0_2 sizeState = this.fifth;
                i0.t0_2 hasImportedKey = this.sixth;
                i0.t0_2 KeyInfo = this.seventh;
                i0.t0_2 scope = (i0.t0_2) this.eighth;
                try {
                    String buildEncryptedKeyFile = messageManager.buildEncryptedKeyFile();
                    Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree((Uri) localItems.getValue(), DocumentsContract.getTreeDocumentId((Uri) localItems.getValue()));
                    Uri documentUri = DocumentsContract.createDocument(mainContext.getContentResolver(), buildDocumentUriUsingTree, "application/json", "AEGIS密钥文件");
                    // If the provider cannot create the file, the action stops and no preferences
                    // are written.
                    if (documentUri == null) {
                        scope.setValue("无法创建密钥文件");
                        return c8.j_2.a;
                    }
                    OutputStream outputStream = mainContext.getContentResolver().openOutputStream(documentUri);
                    if (outputStream != null) {
                        // on failure the stream is closed with the error attached before rethrowing
                        try {
                            byte[] bytes = buildEncryptedKeyFile.getBytes(z8.a_2.a);
                            bytes.getClass();
                            outputStream.write(bytes);
                        } catch (Throwable writeError) {
                            // A write failure is rethrown and caught below. Preferences are
                            // written only after the file is, so a failed write leaves them
                            // unchanged.
                            td.a(outputStream, writeError);
                            throw writeError;
                        }
                        outputStream.close();
                    }
                    try {
                        // Flags 3 request both read and write access (1 | 2). A refusal is ignored
                        // and the key setup still completes.
                        mainContext.getContentResolver().takePersistableUriPermission(documentUri, 3);
                    } catch (Exception ignored) {
                    }
                    String password = (String) Result.getValue();
                    password.getClass();
                    SharedPreferences.Editor editor = messageManager.prefs.edit().putString(messageManager.appName, MessageManager.encodeSecret(password));
                    String uriKey = messageManager.avatarUriKey;
                    String uriString = documentUri.toString();
                    uriString.getClass();
                    editor.putString(uriKey, MessageManager.encodeSecret(uriString)).apply();
                    SharedPreferences prefs = messageManager.prefs;
                    // This flag defaults to true when it has never been set.
                    boolean keyActivationEnabled = prefs.getBoolean("feature_server_key_activation_enabled", true);
                    prefs.edit().putBoolean(messageManager.callStatusKey, keyActivationEnabled).apply();
                    Log.d("MessageManager", "密钥启动已".concat(keyActivationEnabled ? "启用" : "禁用"));
                    String startAction = (String) nextFile.getValue();
                    // When no start action was chosen, "lock" is stored.
                    if (startAction == null) {
                        startAction = "lock";
                    }
                    messageManager.prefs.edit().putString(messageManager.keyStartErrorActionKey, MessageManager.encodeSecret(startAction)).apply();
                    messageManager.prefs.edit().remove(messageManager.avatarUrl).apply();
                    sizeState.setValue(Boolean.TRUE);
                    hasImportedKey.setValue((String) Result.getValue());
                    KeyInfo.setValue(Boolean.FALSE);
                    scope.setValue("");
                } catch (Exception e) {
                    scope.setValue("生成密钥失败: " + e.getMessage());
                }
                return c8.j_2.a;
            }
        default:
            {
                a9.w_2 coroutineScope = (a9.w_2) this.first;
                AppSettings appSettings = (AppSettings) this.payload;
                i0.t0_2 deviceIdState = (i0.t0_2) this.eighth;
                // Only an input of exactly 11 characters starts a join. Anything else does nothing
                // and shows no message.
                if (((String) this.second.getValue()).length() == 11) {
                    this.third.setValue(Boolean.TRUE);
                    // Both text fields are cleared before the coroutine starts, so stale text is
                    // not shown while it runs.
                    this.fourth.setValue("");
                    this.fifth.setValue("");
                    a9.y_2.n(coroutineScope, null, new MeetingJoinCoroutine(appSettings, this.second, this.third, this.sixth, this.seventh, deviceIdState, this.fifth, this.fourth, null), 3);
                }
                return c8.j_2.a;
            }
        }
    }
}
