package app.call;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.emoji2.text.k_2;

import com.secure.messenger.MainActivity;

import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The client's session with the server: it owns the WebSocket transport, registers as userId
 * (the server assigns one on the first registration, kept in the preferences under idKey),
 * sends requests and hands each reply to its callback, and dispatches what the server pushes to
 * the listeners that the screens register (outbox: CallListener, callbacks: CallEventListener).
 * MainActivity creates it at start and reads userId as its clientId.
 */
public final class MessageManager {
    /** How long a request waits for its reply before its callback gets a failure. */
    static final long REQUEST_TIMEOUT_MS = 15000L;

    /** The preferences key of the user id that the server assigned. */
    static final String USER_ID_KEY = "user_id";

    // Preference keys of the key-file start lock (KeyFileDeleter clears them together).
    /** Whether the key-file start lock is on. */
    public final String callStatusKey = "key_file_enabled";
    /** The key file's password (encodeSecret). */
    public final String appName = "key_file_name";
    /** The key file's document URI (encodeSecret). */
    public final String avatarUriKey = "key_file_uri";
    /** Failed unlock attempts in a row; removed after a successful unlock. */
    public final String avatarUrl = "key_file_failed_attempts";
    /** The key file's id and its secret as encodeSecret stores it ("<id>:<encoded secret>"). */
    public final String idKey = "key_file_id";
    /** What happens after too many failed unlocks: "lock" (default) or "delete". */
    public final String keyStartErrorActionKey = "key_file_error_action";
    /** How many failed unlocks are allowed before the error action. */
    public final int maxAttempts = 5;
    /** The startup passcode, as entered (LaunchLockCallback and UiActionTask compare the entry with it). */
    public final String appLockPasswordKey = "app_lock_password";
    /** The startup passcode's tries left and when they ran out ("count,timestamp"), and the allowed tries. */
    public final String cooldownKey = "app_lock_failed_attempts";
    public final int cooldownDefault = 6;
    public final String autoClearMediaKey = "auto_clear_media";
    /** The chat background preferences file. */
    public final String chatBackgroundKey = "chat_background";
    // The watermark settings file and its keys.
    public final String watermarkPrefsName = "watermark_settings";
    public final String watermarkEnabledKey = "enabled";
    public final String groupsKey = "transparency";
    public final String contactsKey = "rotation_angle";
    public final String ackKey = "timestamp_update_interval";
    public final String offlineKey = "show_opponent_id";
    /** Signal tags of the P2P file transfer inside chat text. */
    public final String sdpMessageType = "[P2P_FILE_ANSWER]";
    public final String failureMessageType = "[P2P_FILE_FAIL]";
    public final String fileOfferTag = "[P2P_FILE_OFFER]";
    public final String fileIceTag = "[P2P_FILE_ICE]";
    public final String fileReadyTag = "[P2P_FILE_READY]";
    /** Peer id -> ids of the files being received from that peer over P2P. */
    public final LinkedHashMap<String, java.util.Set<String>> downloadStatus = new LinkedHashMap<>();
    /** Interrupted uploads waiting to be resumed. */
    public final ArrayList<ResumableTransferTask> pendingTasks = new ArrayList<>();
    /** The largest chunk of a relayed upload. */
    static final int CHUNK_SIZE = 64 * 1024;
    /** The largest file sent in one piece. */
    public final int maxFileSize = 20 * 1024 * 1024;

    public final MainActivity activity;
    public final SharedPreferences prefs;
    public volatile String userId;
    public final WebSocketManager transport;
    /** The end-to-end cipher: this install's key pair and the keys agreed with friends. */
    public final app.compat.AppContext cipher = new app.compat.AppContext();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** CallListener instances: chat, contact and call screens. */
    public final ArrayList outbox = new ArrayList();
    /** CallEventListener instances: friend events. */
    public final ArrayList callbacks = new ArrayList();
    /** The local stores; friends, groups and messages are kept in the preferences. */
    public final ArrayList<Friend> friends = new ArrayList<>();
    public final ArrayList<FriendRequest> friendRequests = new ArrayList<>();
    public final ArrayList<ChatGroup> groups = new ArrayList<>();
    /** The groups under the name the group screens use. */
    public final ArrayList<ChatGroup> rooms = this.groups;
    public final ArrayList<Message> messages = new ArrayList<>();
    /** Burn-after-reading messages by message id; their timers override the message's own. */
    public final LinkedHashMap<String, BurnMessageData> burnMessages = new LinkedHashMap<>();
    public final ArrayList<String> blockedUserIds = new ArrayList<>();
    /** Password-hidden friends revealed this session (by "**password" in the friends search). */
    public final java.util.LinkedHashSet<String> lockedSessionIds = new java.util.LinkedHashSet<>();
    /** Group id -> its announcements. */
    public final LinkedHashMap<String, List> groupAnnouncements = new LinkedHashMap<>();
    /** Group id -> its message history entries. */
    public final LinkedHashMap<String, List> messageHistory = new LinkedHashMap<>();
    /** Group id -> ids already handled (deleted announcements). */
    public final LinkedHashMap<String, java.util.Set> dedupedIds = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> entryByKey = new LinkedHashMap<>();
    /** P2P file transfer: message id -> why it failed. */
    public final LinkedHashMap<String, String> failureReasons = new LinkedHashMap<>();
    /** The entries of the list that ChatSettingsScreen edits. */
    public final ArrayList<String> entries = new ArrayList<>();
    /** CallEventListener instances for friend requests. */
    public final ArrayList eventListeners = new ArrayList();
    /** Chat screens' listeners. */
    public final java.util.concurrent.CopyOnWriteArrayList listeners = new java.util.concurrent.CopyOnWriteArrayList();
    public final ArrayList offlineMessageObservers = new ArrayList();
    public final ArrayList remoteTracks = new ArrayList();
    /** The user ids the server last reported online. */
    public final ArrayList<String> onlineUsers = new ArrayList<>();
    /** Presence as the server last announced it: true online, false explicitly offline. */
    public final java.util.concurrent.ConcurrentHashMap<String, Boolean> activeSessions2 = new java.util.concurrent.ConcurrentHashMap<>();
    /** Requests waiting for their reply, by requestId. */
    private final Map<String, PendingCallback> pendingRequests = new HashMap<>();

    public MessageManager(MainActivity activity, String serverUrl) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("SecureMessenger", 0);
        this.userId = this.prefs.getString(USER_ID_KEY, null);
        this.transport = new WebSocketManager(this, serverUrl, this.userId);
        loadStores();
    }

    public void connect() {
        addLog("连接服务器: " + this.transport.serverUrl);
        this.transport.connect();
    }

    public boolean isConnected() {
        return this.transport.connected2;
    }

    public void addLog(String text) {
        Log.d("MessageManager", text);
    }

    /** Shows an error as a notice and to every registered listener (on the main thread). */
    public void handleErrorMessage(String message) {
        addLog("错误: " + message);
        this.mainHandler.post(() -> {
            // The user sees every error as a short notice.
            android.widget.Toast.makeText(this.activity, message, android.widget.Toast.LENGTH_SHORT).show();
            for (Object listener : callListeners()) {
                ((CallListener) listener).onError(message);
            }
        });
    }

    /**
     * Sends {type, requestId, payload...} and calls callback(success, message, reply) once the
     * server answers, or with success false when it is offline or does not answer in time.
     */
    public void sendRequest(String type, Map payload, Object unused, Function3 callback) {
        // A payload that names its own requestId (a speak application and its answer) keeps it.
        String requestId = payload.containsKey("requestId") ? String.valueOf(payload.get("requestId"))
                : UUID.randomUUID().toString();
        LinkedHashMap frame = new LinkedHashMap();
        frame.put("type", type);
        frame.putAll(payload);
        frame.put("requestId", requestId);
        if (callback != null) {
            PendingCallback pending = new PendingCallback(callback, new k_2(this, requestId, type, 0));
            synchronized (this.pendingRequests) {
                this.pendingRequests.put(requestId, pending);
            }
            this.mainHandler.postDelayed(pending.timeoutRunnable, REQUEST_TIMEOUT_MS);
        }
        if (!this.transport.sendIfConnected(frame, true)) {
            finishRequest(requestId, false, "未连接到服务器", "{}");
        }
    }

    /**
     * Answers a group member's friend link (group-friend-link-request) from requesterId: accepted
     * or declined; the server passes the answer on to the requester.
     */
    public static void sendFriendLinkResponse(MessageManager manager, String requesterId, boolean accepted) {
        LinkedHashMap payload = new LinkedHashMap();
        payload.put("requesterId", requesterId);
        payload.put("targetId", manager.userId);
        payload.put("accepted", Boolean.valueOf(accepted));
        manager.sendRequest("group-friend-link-response", payload, null, null);
        manager.friendLinkAnswered(requesterId, accepted);
    }

    /** Switches the startup passcode off (the stored passcode is removed); on keeps what is stored. */
    public void setStartupPasswordEnabled(boolean enabled) {
        if (!enabled) {
            this.prefs.edit().remove(this.appLockPasswordKey).apply();
        }
    }

    public void sendWithAck(String type, Map payload, Object unused, Function3 callback) {
        sendRequest(type, payload, unused, callback);
    }

    /** Ends a request that had no reply in time (the pending callback's timeout). */
    public void onRequestTimeout(String requestId, String type) {
        finishRequest(requestId, false, "请求超时: " + type, "{}");
    }

    private boolean finishRequest(String requestId, boolean success, String message, String payloadJson) {
        PendingCallback pending;
        synchronized (this.pendingRequests) {
            pending = this.pendingRequests.remove(requestId);
        }
        if (pending == null) {
            return false;
        }
        this.mainHandler.removeCallbacks(pending.timeoutRunnable);
        this.mainHandler.post(new ListenerNotifierTask(pending, success, message, payloadJson));
        return true;
    }

    /** A frame from the server (on the socket's thread). */
    public void onServerMessage(JSONObject frame) {
        String type = frame.optString("type");
        String requestId = frame.optString("requestId", "");
        if (type.endsWith("-response") && !requestId.isEmpty()) {
            // A refusal that no request waits for (a friend request to an unknown id) is shown.
            if (!finishRequest(requestId, frame.optBoolean("success"), frame.optString("message", ""), frame.toString())
                    && !frame.optBoolean("success")) {
                handleErrorMessage(frame.optString("message", "操作失败"));
            }
            return;
        }
        switch (type) {
            case "register-response": {
                JSONObject data = frame.optJSONObject("data");
                if (!frame.optBoolean("success") || data == null) {
                    handleErrorMessage(frame.optString("message", "注册失败"));
                    return;
                }
                String assigned = data.optString("clientId", "");
                if (!assigned.isEmpty() && !assigned.equals(this.userId)) {
                    this.userId = assigned;
                    this.prefs.edit().putString(USER_ID_KEY, assigned).apply();
                }
                addLog("注册成功: " + this.userId);
                setOnlineUsers(data.optJSONArray("onlineUsers"));
                onCallRestore(data.optJSONObject("callRestore"));
                this.mainHandler.post(() -> this.activity.onRegistered(this.userId));
                return;
            }
            case "online-users":
                setOnlineUsers(frame.optJSONArray("users"));
                return;
            case "check-busy-status-response":
                onBusyStatus(frame);
                return;
            case "user-online":
            case "user-offline": {
                String user = frame.optString("userId");
                this.activeSessions2.put(user, Boolean.valueOf(type.equals("user-online")));
                ArrayList<String> users;
                synchronized (this.onlineUsers) {
                    this.onlineUsers.remove(user);
                    if (type.equals("user-online")) {
                        this.onlineUsers.add(user);
                    }
                    users = new ArrayList<>(this.onlineUsers);
                }
                this.mainHandler.post(() -> {
                    for (Object listener : callListeners()) {
                        if (type.equals("user-online")) {
                            ((CallListener) listener).notifyParticipants(user, users);
                        } else {
                            ((CallListener) listener).notifyCandidates(user, users);
                        }
                    }
                });
                return;
            }
            case "message": {
                // A chat message from another user; it is kept and shown as it came, or decrypted
                // with the key agreed with its sender (encrypted sends such as security warnings).
                Message message = new Message(frame.optString("messageId", UUID.randomUUID().toString()),
                        frame.optString("senderId"), this.userId, readContent(frame),
                        frame.optLong("timestamp", System.currentTimeMillis()), frame.optBoolean("isEncrypted"),
                        TransferStatus.DELIVERED, frame.optLong("fileSize"), null, null,
                        frame.optString("messageType", "text"), frame.optString("groupId", ""),
                        frame.optBoolean("isGroupMessage"), frame.optBoolean("burnAfterReading"),
                        frame.optInt("burnTimer"), MessageState.PENDING, 0L);
                if (findMessageById(message.id) == null) {
                    keepReceivedAnnouncement(message);
                    storeMessage(message);
                    notifyMessageAdded(message);
                }
                return;
            }
            case "friend-request": {
                // Someone asks to become friends: kept until answered, and the contact pages refresh.
                String requestIdIn = frame.optString("requestId", frame.optString("messageId"));
                String senderId = frame.optString("fromUserId", frame.optString("senderId"));
                synchronized (this.friendRequests) {
                    this.friendRequests.removeIf(request -> request.id.equals(requestIdIn));
                    this.friendRequests.add(new FriendRequest(requestIdIn, senderId, this.userId, ConsentStatus.PENDING,
                            frame.optString("senderNickname")));
                }
                String nickname = frame.optString("senderNickname");
                this.mainHandler.post(() -> {
                    for (Object listener : new ArrayList<>(this.callbacks)) {
                        ((CallEventListener) listener).onOfferReceived(senderId, requestIdIn, nickname);
                    }
                });
                notifyContactsChanged();
                return;
            }
            case "friend-request-update": {
                // The other side answered a request: accepted makes it a friend here too; removed
                // (the other side deleted this user) ends the friendship here too.
                String senderId = frame.optString("senderId");
                if ("accepted".equals(frame.optString("status"))) {
                    // The friend list is changed on the main thread, where the screens read it.
                    this.mainHandler.post(() -> {
                        if (!hasFriend(senderId)) {
                            this.friends.add(new Friend(senderId, frame.optString("nickname"), frame.optString("avatar"), false,
                                    "", false, "", 0L, 0));
                            saveFriends();
                        }
                        notifyFriendsChanged();
                    });
                }
                if ("removed".equals(frame.optString("status"))) {
                    removeFriendLocally(senderId);
                }
                String answeredId = frame.optString("requestId", frame.optString("messageId"));
                removeLocalFriendRequest(answeredId);
                notifyCallEvent(senderId, answeredId, frame.optString("status"));
                notifyFriendsChanged();
                return;
            }
            case "group-friend-link-request":
            case "group-friend-link-response":
                onFriendLink(type, frame);
                return;
            case "file-chunk":
                receiveFileChunk(frame);
                return;
            case "message-delivered":
                updateDeliveryState(frame.optString("messageId"), TransferStatus.DELIVERED);
                return;
            case "handshake":
            case "handshake-request":
                onHandshake(frame, type.equals("handshake-request"));
                return;
            case "burn-message":
                onBurnMessage(frame);
                return;
            case "group-update":
            case "group-removed":
                // Applied on the main thread, in order with the replies (a group list asked for
                // earlier does not undo a later push).
                this.mainHandler.post(() -> onGroupPush(type, frame));
                return;
            case "group-announcement-deleted":
            case "group-vote-update":
            case "speak-apply-request":
            case "speak-apply-result":
                this.mainHandler.post(() -> onGroupExtraPush(type, frame));
                return;
            case "error":
                handleErrorMessage(frame.optString("message"));
                return;
            case "group-call-invite":
            case "group-call-joined":
            case "group-call-member-update":
            case "group-call-offer":
            case "group-call-answer":
            case "group-call-candidate":
            case "group-call-error":
            case "group-call-ended":
                this.mainHandler.post(() -> onGroupCallFrame(type, frame));
                return;
            default:
                addLog("未处理的消息: " + type);
        }
    }

    private void setOnlineUsers(JSONArray list) {
        ArrayList<String> users = new ArrayList<>();
        for (int i = 0; list != null && i < list.length(); i++) {
            users.add(list.optString(i));
        }
        synchronized (this.onlineUsers) {
            this.onlineUsers.clear();
            this.onlineUsers.addAll(users);
        }
        this.mainHandler.post(() -> {
            for (Object listener : callListeners()) {
                ((CallListener) listener).notifyContactsUpdated(users);
            }
        });
    }

    /** The transport went on- or offline. */
    void onConnectionStateChanged(boolean online) {
        addLog(online ? "已连接到服务器" : "与服务器断开连接");
        for (Object listener : this.connectionListeners) {
            this.mainHandler.post(() -> ((kotlin.jvm.functions.Function1) listener).invoke(Boolean.valueOf(online)));
        }
    }

    /** A connection attempt failed. */
    void onConnectionError(String message) {
        addLog("连接错误: " + message);
        this.mainHandler.post(() -> this.activity.onConnectionError(message));
    }

    // ---- local stores ----

    private void loadStores() {
        try {
            JSONArray list = new JSONArray(this.prefs.getString("friends", "[]"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject f = list.getJSONObject(i);
                this.friends.add(new Friend(f.getString("id"), f.optString("nickname"), f.optString("avatar"),
                        f.optBoolean("isEncrypted"), f.optString("password"), f.optBoolean("isStarred"),
                        f.optString("phoneNumber"), f.optLong("lastCallOnlineTime"), 0));
            }
            list = new JSONArray(this.prefs.getString("groups", "[]"));
            for (int i = 0; i < list.length(); i++) {
                ChatGroup group = parseGroup(list.getJSONObject(i).toString());
                if (group != null) {
                    this.groups.add(group);
                }
            }
            list = new JSONArray(this.prefs.getString("messages", "[]"));
            for (int i = 0; i < list.length(); i++) {
                Message message = messageFromJson(list.getJSONObject(i));
                this.messages.add(message);
                // An opened burn-after-reading message burns on time across restarts as well.
                if (message.burnAfterReading && message.burnStatus == MessageState.READ) {
                    scheduleBurn(message.id);
                }
            }
            JSONObject announcements = new JSONObject(this.prefs.getString("group_announcements", "{}"));
            for (java.util.Iterator<String> keys = announcements.keys(); keys.hasNext(); ) {
                String groupId = keys.next();
                JSONArray items = announcements.getJSONArray(groupId);
                ArrayList loaded = new ArrayList();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject a = items.getJSONObject(i);
                    loaded.add(new GroupAnnouncement(a.optLong("createdAt"), a.optLong("endTime"), a.optString("id"),
                            a.optString("groupId"), a.optString("title"), a.optString("content"), a.optString("creatorId")));
                }
                this.groupAnnouncements.put(groupId, loaded);
            }
        } catch (Exception error) {
            addLog("本地数据读取失败: " + error.getMessage());
        }
    }

    public void saveFriends() {
        JSONArray list = new JSONArray();
        try {
            for (Friend friend : this.friends) {
                list.put(new JSONObject().put("id", friend.id).put("nickname", friend.nickname)
                        .put("avatar", friend.avatar).put("isEncrypted", friend.isEncrypted)
                        .put("password", friend.password).put("isStarred", friend.isStarred)
                        .put("phoneNumber", friend.phoneNumber).put("lastCallOnlineTime", friend.lastCallOnlineTime));
            }
        } catch (Exception impossible) {
            throw new IllegalStateException(impossible);
        }
        this.prefs.edit().putString("friends", list.toString()).apply();
    }

    private void saveGroups() {
        JSONArray list = new JSONArray();
        try {
            for (ChatGroup group : this.groups) {
                JSONArray members = new JSONArray();
                for (Object item : group.members) {
                    GroupMember member = (GroupMember) item;
                    members.put(new JSONObject().put("userId", member.userId).put("role", member.role)
                            .put("invitedBy", member.invitedBy).put("joinedAt", member.joinedAt)
                            .put("nickname", member.nickname).put("avatar", member.avatar));
                }
                list.put(new JSONObject().put("id", group.id).put("name", group.name).put("creatorId", group.creatorId)
                        .put("allowMemberAddFriend", group.allowMemberAddFriend).put("allowFreeChat", group.allowFreeChat)
                        .put("whiteList", new JSONArray(group.whiteList)).put("createdAt", group.createdAt)
                        .put("members", members));
            }
        } catch (Exception impossible) {
            throw new IllegalStateException(impossible);
        }
        this.prefs.edit().putString("groups", list.toString()).apply();
    }

    private void saveMessages() {
        JSONArray list = new JSONArray();
        try {
            synchronized (this.messages) {
                for (Message m : this.messages) {
                    list.put(new JSONObject().put("id", m.id).put("senderId", m.senderId).put("recipientId", m.recipientId)
                            .put("content", m.content).put("timestamp", m.timestamp).put("isEncrypted", m.isEncrypted)
                            .put("status", m.status.name()).put("fileSize", m.fileSize).put("type", m.type)
                            .put("groupId", m.groupId).put("isGroupMessage", m.isGroupMessage)
                            .put("burnAfterReading", m.burnAfterReading).put("burnTimer", m.burnTimer)
                            .put("burnStatus", m.burnStatus.name()).put("readTimestamp", m.readTimestamp));
                }
            }
        } catch (Exception impossible) {
            throw new IllegalStateException(impossible);
        }
        this.prefs.edit().putString("messages", list.toString()).apply();
    }

    private static Message messageFromJson(JSONObject m) {
        return new Message(m.optString("id"), m.optString("senderId"), m.optString("recipientId"), m.optString("content"),
                m.optLong("timestamp"), m.optBoolean("isEncrypted"), TransferStatus.valueOf(m.optString("status", "SENT")),
                m.optLong("fileSize"), null, null, m.optString("type", "text"), m.optString("groupId"),
                m.optBoolean("isGroupMessage"), m.optBoolean("burnAfterReading"), m.optInt("burnTimer"),
                MessageState.valueOf(m.optString("burnStatus", "PENDING")), m.optLong("readTimestamp"));
    }

    /** A group from its JSON form; null when it cannot be read. */
    public static ChatGroup parseGroup(String json) {
        try {
            JSONObject g = new JSONObject(json);
            ArrayList members = new ArrayList();
            JSONArray list = g.optJSONArray("members");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject m = list.getJSONObject(i);
                members.add(new GroupMember(m.optString("userId"), m.optString("role", "member"), m.optString("invitedBy"),
                        m.optLong("joinedAt"), m.optString("nickname"), m.optString("avatar")));
            }
            ArrayList whiteList = new ArrayList();
            JSONArray white = g.optJSONArray("whiteList");
            for (int i = 0; white != null && i < white.length(); i++) {
                whiteList.add(white.getString(i));
            }
            return new ChatGroup(g.getString("id"), g.optString("name"), g.optString("creatorId"),
                    g.optBoolean("allowMemberAddFriend"), g.optBoolean("allowFreeChat"), whiteList,
                    g.optLong("createdAt"), members);
        } catch (Exception error) {
            return null;
        }
    }

    public Friend findFriend(String id) {
        for (Friend friend : this.friends) {
            if (friend.id.equals(id)) {
                return friend;
            }
        }
        return null;
    }

    public boolean hasFriend(String id) {
        return findFriend(id) != null;
    }

    public boolean isFriend(String id) {
        return hasFriend(id);
    }

    public boolean isFriendEncrypted(String id) {
        Friend friend = findFriend(id);
        return friend != null && friend.isEncrypted;
    }

    public ChatGroup findGroup(String groupId) {
        for (ChatGroup group : this.groups) {
            if (group.id.equals(groupId)) {
                return group;
            }
        }
        return null;
    }

    public boolean isGroupMember(String groupId, String userId) {
        ChatGroup group = findGroup(groupId);
        if (group == null) {
            return false;
        }
        for (Object member : group.members) {
            if (((GroupMember) member).userId.equals(userId)) {
                return true;
            }
        }
        return false;
    }

    public String getSelfNickname() {
        return this.prefs.getString("self_nickname", "");
    }

    public String getSelfAvatar() {
        return this.prefs.getString("self_avatar", "");
    }

    public String getMyAvatarPath() {
        return getSelfAvatar();
    }

    public void setSelfAvatar(String path) {
        this.prefs.edit().putString("self_avatar", path).apply();
    }

    /** A friend's nickname, else the user id. */
    public String displayNameOf(String userId) {
        if (userId.equals(this.userId)) {
            String self = getSelfNickname();
            return self.isEmpty() ? userId : self;
        }
        Friend friend = findFriend(userId);
        return friend != null && friend.nickname != null && !friend.nickname.isEmpty() ? friend.nickname : userId;
    }

    public String getDisplayName(String userId) {
        return displayNameOf(userId);
    }

    public String resolveAlias(String userId) {
        return displayNameOf(userId);
    }

    public String avatarPathOf(String userId) {
        if (userId.equals(this.userId)) {
            return getSelfAvatar();
        }
        Friend friend = findFriend(userId);
        return friend != null && friend.avatar != null ? friend.avatar : "";
    }

    public String getAvatarPath(String userId) {
        return avatarPathOf(userId);
    }

    public Message findMessageById(String id) {
        synchronized (this.messages) {
            for (Message message : this.messages) {
                if (message.id.equals(id)) {
                    return message;
                }
            }
        }
        return null;
    }

    /** The one-to-one messages between this user and peerId, oldest first. */
    public List<Message> findConversation(String peerId) {
        ArrayList<Message> result = new ArrayList<>();
        synchronized (this.messages) {
            for (Message m : this.messages) {
                if (!m.isGroupMessage && (m.senderId.equals(peerId) && m.recipientId.equals(this.userId)
                        || m.senderId.equals(this.userId) && m.recipientId.equals(peerId))) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    public List<Message> findGroupMessages(String groupId) {
        ArrayList<Message> result = new ArrayList<>();
        synchronized (this.messages) {
            for (Message m : this.messages) {
                if (m.isGroupMessage && groupId.equals(m.groupId)) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    /** Whether the server last reported the user online (the contact list's online marks). */
    public Boolean previewFor(String userId) {
        synchronized (this.onlineUsers) {
            return this.onlineUsers.contains(userId);
        }
    }

    public void storeMessage(Message message) {
        synchronized (this.messages) {
            this.messages.add(message);
        }
        saveMessages();
    }

    /** A burn-after-reading message was opened: it is marked read now, and its countdown runs. */
    public void onBurnMessageRead(String messageId) {
        long now = System.currentTimeMillis();
        BurnMessageData burn = this.burnMessages.get(messageId);
        if (burn != null) {
            burn.burnStatus = MessageState.READ;
            burn.readTimestamp = now;
        }
        synchronized (this.messages) {
            for (int i = 0; i < this.messages.size(); i++) {
                Message m = this.messages.get(i);
                if (m.id.equals(messageId)) {
                    this.messages.set(i, Message.copy(m, null, null, null, null, 0L, false, 0, MessageState.READ, now,
                            2 | 4 | 8 | 64 | 128 | 8192 | 16384));
                }
            }
        }
        saveMessages();
        scheduleBurn(messageId);
    }

    /** Replaces a message's delivery state and tells the listeners. */
    public void updateDeliveryState(String messageId, TransferStatus status) {
        synchronized (this.messages) {
            for (int i = 0; i < this.messages.size(); i++) {
                Message m = this.messages.get(i);
                if (m.id.equals(messageId)) {
                    this.messages.set(i, Message.copy(m, null, null, null, status, 0L, false, 0, null, 0L, 2 | 4 | 8 | 128 | 8192 | 16384 | 32768 | 65536));
                }
            }
        }
        saveMessages();
        this.mainHandler.post(() -> {
            for (Object listener : callListeners()) {
                ((CallListener) listener).notifyMediaChanged(messageId, status);
            }
        });
    }

    /** The call listeners: those in outbox and those the chat screen puts in listeners. */
    private ArrayList<Object> callListeners() {
        ArrayList<Object> all = new ArrayList<>(this.outbox);
        all.addAll(this.listeners);
        return all;
    }

    /** Tells the listeners that a message was added. */
    public void notifyMessageAdded(Message message) {
        this.mainHandler.post(() -> {
            for (Object listener : callListeners()) {
                ((CallListener) listener).notifyStatusChanged(message);
            }
        });
    }

    /**
     * Sends a chat message to a user: kept in the history as SENDING, then SENT once the socket
     * took it, or FAILED when offline. The content goes to the server as it is.
     */
    public Message sendMessage(String targetId, String content, String replyToId, boolean notify) {
        Message message = new Message(UUID.randomUUID().toString(), this.userId, targetId, content,
                System.currentTimeMillis(), false, TransferStatus.SENDING, 0L, null, null, "text", "", false, false, 0,
                MessageState.PENDING, 0L);
        storeMessage(message);
        if (notify) {
            notifyMessageAdded(message);
        }
        LinkedHashMap frame = new LinkedHashMap();
        frame.put("type", "message");
        frame.put("targetId", targetId);
        frame.put("messageId", message.id);
        frame.put("content", content);
        frame.put("senderId", this.userId);
        if (replyToId != null) {
            frame.put("replyTo", replyToId);
        }
        updateDeliveryState(message.id, this.transport.sendIfConnected(frame, false) ? TransferStatus.SENT : TransferStatus.FAILED);
        return message;
    }

    /**
     * messageId names a placeholder already in the history (the "正在共享位置..." that
     * ShareLocationTask posts while a location is found): the sent text takes its place.
     */
    public Message sendDirectMessage(String targetId, String content, String messageId, boolean notify) {
        if (messageId != null) {
            synchronized (this.messages) {
                this.messages.removeIf(m -> messageId.equals(m.id));
            }
        }
        return sendMessage(targetId, content, null, true);
    }

    public static Message sendDirectMessageDefault(MessageManager manager, String targetId, String content) {
        return manager.sendMessage(targetId, content, null, true);
    }

    /**
     * A group's announcements once one was deleted (the delete's ack, CallPanelContent kind 1,
     * has taken it out): the list the announcement section shows.
     */
    public List removeLocally(String groupId) {
        return getAnnouncements(groupId);
    }

    /** The server's message for an error payload, or a generic one. */
    public static String safeErrorMessage(String payload) {
        if (payload == null || payload.trim().isEmpty()) {
            return "操作失败";
        }
        try {
            String message = new JSONObject(payload).optString("message", "");
            return message.isEmpty() ? "操作失败" : message;
        } catch (Exception notJson) {
            return payload;
        }
    }

    // ---- key-file start lock and app lock ----

    /**
     * The stored form of a key-file setting (the key's password, its document URI, the error
     * action): Base64 of its UTF-8 bytes. The settings that are read back go through decodeSecret.
     */
    public static String encodeSecret(String secret) {
        return android.util.Base64.encodeToString(secret.getBytes(java.nio.charset.StandardCharsets.UTF_8),
                android.util.Base64.NO_WRAP);
    }

    /** A setting stored with encodeSecret, as it was given. */
    public static String decodeSecret(String stored) {
        return new String(android.util.Base64.decode(stored, android.util.Base64.NO_WRAP),
                java.nio.charset.StandardCharsets.UTF_8);
    }

    /** The key file's stored document URI, or null when none is set. */
    public android.net.Uri getAvatarUri() {
        String uri = this.prefs.getString(this.avatarUriKey, null);
        return uri == null ? null : android.net.Uri.parse(decodeSecret(uri));
    }

    /** Makes a new key file's content ("<id>:<secret>") and keeps its id and encoded secret. */
    public String buildEncryptedKeyFile() {
        String id = UUID.randomUUID().toString();
        String secret = UUID.randomUUID().toString() + UUID.randomUUID();
        this.prefs.edit().putString(this.idKey, id + ":" + encodeSecret(secret)).apply();
        return id + ":" + secret;
    }

    /** True when the text is the content of the key file that buildEncryptedKeyFile made. */
    public boolean verifyKeyFile(String text) {
        String stored = this.prefs.getString(this.idKey, null);
        int colon = text.trim().indexOf(':');
        if (stored == null || colon < 0) {
            return false;
        }
        String content = text.trim();
        return stored.equals(content.substring(0, colon) + ":" + encodeSecret(content.substring(colon + 1)));
    }

    /**
     * Counts a failed unlock. Below maxAttempts: "continue". At maxAttempts the error action
     * applies: "deleted" (the local data are wiped) or "locked".
     */
    public String checkUnlockAttempt() {
        int failures = this.prefs.getInt(this.avatarUrl, 0) + 1;
        this.prefs.edit().putInt(this.avatarUrl, failures).apply();
        if (failures < this.maxAttempts) {
            return "continue";
        }
        if ("delete".equals(decodeSecret(this.prefs.getString(this.keyStartErrorActionKey, encodeSecret("lock"))))) {
            this.friends.clear();
            this.groups.clear();
            synchronized (this.messages) {
                this.messages.clear();
            }
            this.prefs.edit().remove("friends").remove("groups").remove("messages").apply();
            return "deleted";
        }
        return "locked";
    }

    // ---- groups and notifications ----

    /** Asks the server for this user's groups; ActionDispatcher kind 1 replaces the local list. */
    public static void requestGroupList(MessageManager manager) {
        LinkedHashMap payload = new LinkedHashMap();
        payload.put("userId", manager.userId);
        manager.sendRequest("get-groups", payload, null, new ActionDispatcher(1, manager));
    }

    /** Reloads what the server keeps: the group list. */
    public static void refresh(MessageManager manager) {
        requestGroupList(manager);
        manager.notifyContactsChanged();
    }

    /** Asks the server to remove a member; callback(success, message). */
    public void removeGroupMember(String groupId, String memberId, kotlin.jvm.functions.Function2 callback) {
        LinkedHashMap payload = new LinkedHashMap();
        payload.put("groupId", groupId);
        payload.put("operatorId", this.userId);
        payload.put("userId", memberId);
        sendRequest("remove-group-member", payload, null, (success, message, reply) -> callback.invoke(success, message));
    }

    public void onGroupsUpdated() {
        saveGroups();
    }

    public void onGroupStateChanged() {
        saveGroups();
        notifyListeners();
    }

    public void notifyMemberListChanged() {
        notifyListeners();
    }

    public void onHistoryChanged(String groupId) {
        notifyListeners();
    }

    /** Tells the listeners that the group list changed. */
    public void notifyListeners() {
        ArrayList<ChatGroup> snapshot = new ArrayList<>(this.groups);
        this.mainHandler.post(() -> {
            for (Object listener : callListeners()) {
                ((CallListener) listener).notifyRoomsLoaded(snapshot);
            }
        });
    }

    /** Tells the listeners that the friend list changed. */
    /** The friend list or its requests changed: the friends pages (callbacks) get the new list. */
    public void notifyFriendsChanged() {
        ArrayList<Friend> list = new ArrayList<>(this.friends);
        this.mainHandler.post(() -> {
            for (Object listener : new ArrayList<>(this.callbacks)) {
                ((CallEventListener) listener).onPeersUpdated(list);
            }
        });
        notifyContactsChanged();
    }

    public void notifyContactsChanged() {
        ArrayList<String> online;
        synchronized (this.onlineUsers) {
            online = new ArrayList<>(this.onlineUsers);
        }
        this.mainHandler.post(() -> {
            for (Object listener : callListeners()) {
                ((CallListener) listener).notifyContactsUpdated(online);
            }
        });
    }

    public boolean isGroupChatEnabled() {
        return this.prefs.getBoolean("feature_server_group_chat_enabled", true);
    }

    public boolean isGroupAvCallEnabled() {
        return this.prefs.getBoolean("feature_server_group_av_call_enabled", true);
    }

    /** Registered with the server, so calls and requests can go out. */
    public boolean isRtcReady() {
        return this.transport.connected2;
    }

    /** Notes when a friend was last reached by a call. */
    public void recordFriendCallTime(String friendId) {
        Friend friend = findFriend(friendId);
        if (friend != null) {
            friend.lastCallOnlineTime = System.currentTimeMillis();
            saveFriends();
        }
    }

    // ---- files ----

    private java.io.File dir(String name) {
        java.io.File dir = new java.io.File(this.activity.getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    /** A received file by name, or null when it is not there. */
    public java.io.File findDownloadedFile(String name) {
        java.io.File file = new java.io.File(dir("downloads"), name);
        return file.exists() ? file : null;
    }

    public java.io.File findImageFile(String name) {
        java.io.File file = new java.io.File(dir("images"), name);
        return file.exists() ? file : null;
    }

    /** A media file by its stored path (absolute, or a name in the downloads folder). */
    public java.io.File getMediaFile(String path) {
        java.io.File file = new java.io.File(path);
        return file.isAbsolute() ? file : new java.io.File(dir("downloads"), path);
    }

    /** Keeps a received file's bytes in the downloads folder. */
    public void cacheFile(String name, byte[] data) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dir("downloads"), name))) {
            out.write(data);
        } catch (java.io.IOException error) {
            addLog("文件保存失败: " + error.getMessage());
        }
    }

    /** Deletes the cached transfer files. */
    public void clearTransferCache() {
        java.io.File[] files = dir("transfers").listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            files[i].delete();
        }
    }

    // ---- conversations ----

    /** The conversation's messages that have not burned. */
    public List<Message> getUnexpiredMessages(String id) {
        List<Message> all = findGroup(id) != null ? findGroupMessages(id) : findConversation(id);
        ArrayList<Message> result = new ArrayList<>();
        for (Message m : all) {
            if (m.burnStatus != MessageState.BURNED) {
                result.add(m);
            }
        }
        return result;
    }

    /** This user's messages to id that have not gone out yet (sending or failed). */
    public List<Message> getPendingMessages(String id) {
        ArrayList<Message> result = new ArrayList<>();
        for (Message m : findGroup(id) != null ? findGroupMessages(id) : findConversation(id)) {
            if (m.senderId.equals(this.userId) && (m.status == TransferStatus.SENDING || m.status == TransferStatus.FAILED)) {
                result.add(m);
            }
        }
        return result;
    }

    public List getAnnouncements(String groupId) {
        List list = this.groupAnnouncements.get(groupId);
        return list == null ? new ArrayList() : new ArrayList(list);
    }

    /** Marks the messages that peerId sent to this user as read now. */
    public void markConversationRead(String peerId) {
        markRead(m -> !m.isGroupMessage && m.senderId.equals(peerId));
    }

    public void markGroupMessagesRead(String groupId) {
        markRead(m -> m.isGroupMessage && groupId.equals(m.groupId) && !m.senderId.equals(this.userId));
    }

    private void markRead(java.util.function.Predicate<Message> which) {
        long now = System.currentTimeMillis();
        boolean changed = false;
        synchronized (this.messages) {
            for (int i = 0; i < this.messages.size(); i++) {
                Message m = this.messages.get(i);
                // A burn-after-reading message is read only when it is opened (onBurnMessageRead).
                if (m.readTimestamp == 0L && !m.burnAfterReading && which.test(m)) {
                    this.messages.set(i, Message.copy(m, null, null, null, TransferStatus.READ, 0L, false, 0, null, now,
                            2 | 4 | 8 | 128 | 8192 | 16384 | 32768));
                    changed = true;
                }
            }
        }
        if (changed) {
            saveMessages();
        }
    }

    /** Removes the burn-after-reading messages of the conversation with friendId. */
    public void burnMessage(String friendId) {
        synchronized (this.messages) {
            this.messages.removeIf(m -> m.burnAfterReading && !m.isGroupMessage
                    && (m.senderId.equals(friendId) || m.recipientId.equals(friendId)));
        }
        saveMessages();
    }

    /** Whether the device-risk result allows secure sharing (forwarding, saving media). */
    public boolean canSecureShare() {
        app.risk.DeviceRiskResult risk = (app.risk.DeviceRiskResult) this.activity.callIdState.getValue();
        return risk == null || risk.restrictions == null || !risk.restrictions.disableSecureShare;
    }

    /**
     * A security warning for targetId that could not go out yet: its entry in the history (put there
     * by sendSecurityWarning under the same id) is marked FAILED, so resendPendingGroups sends it.
     */
    public static void queueSecurityWarning(MessageManager manager, String messageId, String targetId, String content, String reason) {
        manager.addLog("安全警告待发送 (" + reason + "): " + targetId);
        manager.updateDeliveryState(messageId, TransferStatus.FAILED);
    }

    // ---- friends ----

    /** Sends a friend request to targetId. */
    public void sendFriendRequest(String targetId) {
        String requestId = UUID.randomUUID().toString();
        // Kept as a pending request of ours until the other side answers or it is cancelled.
        synchronized (this.friendRequests) {
            this.friendRequests.add(new FriendRequest(requestId, this.userId, targetId, ConsentStatus.PENDING,
                    getSelfNickname()));
        }
        this.transport.sendFriendRequest(targetId, this.userId, getSelfNickname(), "", requestId);
        notifyFriendsChanged();
    }

    // ---- signalling inside chat text and group calls ----

    /** Sends a tagged signal ("<tag>{json}") to a user without keeping it in the history. */
    public boolean sendSignal(String targetId, String tag, JSONObject payload) {
        return this.transport.sendToTarget(targetId, tag + payload, UUID.randomUUID().toString());
    }

    private boolean sendGroupSignal(String type, String targetId, Map values) {
        LinkedHashMap frame = new LinkedHashMap();
        frame.put("type", type);
        frame.put("targetId", targetId);
        frame.put("fromUid", this.userId);
        frame.putAll(values);
        return this.transport.sendIfConnected(frame, true);
    }

    public boolean sendGroupCallOffer(String targetId, String sdp) {
        return sendGroupSignal("group-call-offer", targetId, java.util.Collections.singletonMap("sdp", sdp));
    }

    public boolean sendCallAnswer(String targetId, String sdp) {
        return sendGroupSignal("group-call-answer", targetId, java.util.Collections.singletonMap("sdp", sdp));
    }

    public boolean sendCallCandidate(String targetId, String candidate, String sdpMid, int sdpMLineIndex) {
        LinkedHashMap values = new LinkedHashMap();
        values.put("candidate", candidate);
        values.put("sdpMid", sdpMid);
        values.put("sdpMLineIndex", sdpMLineIndex);
        return sendGroupSignal("group-call-candidate", targetId, values);
    }

    public static void sendSpeakApplyResponse(MessageManager manager, String groupId, String requestId, String applicantId, boolean approve) {
        LinkedHashMap payload = new LinkedHashMap();
        payload.put("groupId", groupId);
        payload.put("requestId", requestId);
        payload.put("applicantId", applicantId);
        payload.put("operatorId", manager.userId);
        payload.put("approve", approve);
        manager.sendRequest("speak-apply-response", payload, null, null);
        manager.dropSpeakRequest(groupId, requestId);
    }

    // ---- file transfer ----

    public boolean sendP2pFileSignal(String peerId, String tag, JSONObject payload) {
        return sendSignal(peerId, tag, payload);
    }

    public boolean sendIceCandidate(String targetId, String candidate, String sdpMid, int sdpMLineIndex) {
        return sendCallCandidate(targetId, candidate, sdpMid, sdpMLineIndex);
    }

    /** Text that a peer sent over the P2P file channel. */
    public void handleIncomingFileEvent(String peerId, String data) {
        addLog("P2P 文件事件 " + peerId + ": " + (data.length() > 80 ? data.substring(0, 80) : data));
    }

    /** Keeps an interrupted upload to resume later. */
    public void enqueueResumeTask(ResumableTransferTask task) {
        synchronized (this.pendingTasks) {
            this.pendingTasks.add(task);
        }
    }

    /**
     * Sends bytes to a user through the server in chunks ("file-chunk" frames with transferId,
     * index, total and base64 data), from startIndex on. The result tells how far it got.
     */
    public ChunkTransferResult uploadChunks(String targetId, byte[] data, String transferId, String contentType, int startIndex) {
        int total = Math.max(1, (data.length + CHUNK_SIZE - 1) / CHUNK_SIZE);
        for (int index = startIndex; index < total; index++) {
            int from = index * CHUNK_SIZE;
            LinkedHashMap frame = new LinkedHashMap();
            frame.put("type", "file-chunk");
            frame.put("targetId", targetId);
            frame.put("senderId", this.userId);
            frame.put("transferId", transferId);
            frame.put("contentType", contentType);
            frame.put("index", index);
            frame.put("total", total);
            frame.put("data", android.util.Base64.encodeToString(data, from, Math.min(CHUNK_SIZE, data.length - from), android.util.Base64.NO_WRAP));
            if (!this.transport.sendIfConnected(frame, false)) {
                return new ChunkTransferResult(false, index, total, false, false);
            }
        }
        return new ChunkTransferResult(true, total, total, false, false);
    }

    /**
     * Sends a file (from its Uri) to a user: a "[文件消息] name" message in the history, the
     * bytes through uploadChunks; the message ends SENT or FAILED. Returns whether it went out.
     */
    public boolean sendFileUri(String targetId, android.net.Uri uri, String fileName, boolean burnAfterReading, int burnTimer) {
        byte[] data;
        try (java.io.InputStream in = this.activity.getContentResolver().openInputStream(uri)) {
            data = in.readAllBytes();
        } catch (Exception error) {
            handleErrorMessage("读取文件失败: " + error.getMessage());
            return false;
        }
        Message message = new Message(UUID.randomUUID().toString(), this.userId, targetId, "[文件消息] " + fileName,
                System.currentTimeMillis(), false, TransferStatus.SENDING, data.length, null, null, "file", "", false,
                burnAfterReading, burnTimer, MessageState.PENDING, 0L);
        storeMessage(message);
        notifyMessageAdded(message);
        ChunkTransferResult result = uploadChunks(targetId, data, message.id, fileName, 0);
        updateDeliveryState(message.id, result.success ? TransferStatus.SENT : TransferStatus.FAILED);
        return result.success;
    }

    /** The chat background as UiActionTask kind 4 stores it, or the default. */
    public app.meeting.ChatBackgroundSettings getBackgroundSettings() {
        return backgroundSettings(this.activity);
    }

    /** This install's public key, for the key exchange (handshake). */
    public String encodedPublicKey() {
        return this.cipher.encodedPublicKey();
    }

    /** A server feature switch as the chat screen reads it. */
    public static final class Feature {
        public final Boolean enabled;

        Feature(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The server's switch for a feature ("location" is location tracking); on when unknown. */
    public Feature getFeature(String name) {
        String key = "location".equals(name) ? "location_tracking" : name;
        return new Feature(this.prefs.getBoolean("feature_server_" + key + "_enabled", true));
    }

    /** Sends bytes as a file message to a user (history entry, then the relayed chunks). */
    public Message sendDirectFile(String targetId, byte[] data, String fileName, boolean burnAfterReading, int burnTimer) {
        Message message = new Message(UUID.randomUUID().toString(), this.userId, targetId, "[文件消息] " + fileName,
                System.currentTimeMillis(), false, TransferStatus.SENDING, data.length, null, null, "file", "", false,
                burnAfterReading, burnTimer, MessageState.PENDING, 0L);
        storeMessage(message);
        notifyMessageAdded(message);
        updateDeliveryState(message.id, uploadChunks(targetId, data, message.id, fileName, 0).success
                ? TransferStatus.SENT : TransferStatus.FAILED);
        return message;
    }

    /** Sends a file from a Uri, then tells callback (a Function1) whether it went out. */
    public void sendFileMessage(String targetId, android.net.Uri uri, String fileName, Object callback) {
        boolean sent = sendFileUri(targetId, uri, fileName, false, 0);
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) callback).invoke(sent);
        }
    }

    /** Sends a text to a group: kept in the history, relayed by the server to the members. */
    public static Message sendGroupMessage(MessageManager manager, String groupId, String text, String replyToId, int flags) {
        Message message = new Message(UUID.randomUUID().toString(), manager.userId, groupId, text,
                System.currentTimeMillis(), false, TransferStatus.SENDING, 0L, null, null, "text", groupId, true, false, 0,
                MessageState.PENDING, 0L);
        manager.storeMessage(message);
        manager.notifyMessageAdded(message);
        LinkedHashMap frame = new LinkedHashMap();
        frame.put("type", "group-message");
        frame.put("groupId", groupId);
        frame.put("messageId", message.id);
        frame.put("content", text);
        frame.put("senderId", manager.userId);
        if (replyToId != null) {
            frame.put("replyTo", replyToId);
        }
        manager.updateDeliveryState(message.id, manager.transport.sendIfConnected(frame, false) ? TransferStatus.SENT : TransferStatus.FAILED);
        return message;
    }

    public static Message sendGroupMessageDefault(MessageManager manager, String groupId, String text, String replyToId, int flags) {
        return sendGroupMessage(manager, groupId, text, replyToId, flags);
    }

    private static Message sendGroupMedia(MessageManager manager, String groupId, byte[] data, String tag, String fileName) {
        Message message = sendGroupMessage(manager, groupId, tag + " " + fileName, null, 0);
        if (!manager.uploadChunks(groupId, data, message.id, fileName, 0).success) {
            manager.updateDeliveryState(message.id, TransferStatus.FAILED);
        }
        return message;
    }

    public static Message sendGroupImageDefault(MessageManager manager, String groupId, byte[] data, String fileName) {
        return sendGroupMedia(manager, groupId, data, "[照片消息]", fileName);
    }

    public static Message sendGroupVideoDefault(MessageManager manager, String groupId, byte[] data, String fileName) {
        return sendGroupMedia(manager, groupId, data, "[视频消息]", fileName);
    }

    /** Answers a friend request; the server tells the sender, and the request leaves the list. */
    public void acceptFriendRequest(String requestId, String senderId) {
        this.transport.sendRequestUpdate(senderId, requestId, "accepted", getSelfNickname(), getSelfAvatar());
        if (!hasFriend(senderId)) {
            this.friends.add(new Friend(senderId, "", "", false, "", false, "", 0L, 0));
            saveFriends();
        }
        removeLocalFriendRequest(requestId);
        notifyFriendsChanged();
    }

    public void rejectFriendRequest(String requestId, String senderId) {
        this.transport.sendRequestUpdate(senderId, requestId, "rejected", "", "");
        removeLocalFriendRequest(requestId);
        notifyFriendsChanged();
    }

    public void removeLocalFriendRequest(String requestId) {
        synchronized (this.friendRequests) {
            this.friendRequests.removeIf(request -> request.id.equals(requestId));
        }
    }

    /** A friend request changed state: the contact screens refresh. */
    public void notifyCallEvent(String recipientId, String requestId, String status) {
        addLog("好友请求 " + requestId + " → " + recipientId + ": " + status);
        notifyFriendsChanged();
    }

    private GroupCallManager groupCallManager;

    /** The group-call manager, made once (ChatSessionFactory kind 1). */
    public synchronized GroupCallManager getGroupCallManager() {
        if (this.groupCallManager == null) {
            this.groupCallManager = (GroupCallManager) new ChatSessionFactory(this, 1).invoke();
        }
        return this.groupCallManager;
    }

    /** Drops a group's expired announcements (endTime passed) and repeated ids. */
    public void dedupeChunkQueue(String groupId) {
        List list = this.groupAnnouncements.get(groupId);
        if (list == null) {
            return;
        }
        long now = System.currentTimeMillis();
        java.util.HashSet<String> seen = new java.util.HashSet<>();
        list.removeIf(item -> {
            GroupAnnouncement announcement = (GroupAnnouncement) item;
            return !seen.add(announcement.id) || announcement.endTime > 0 && announcement.endTime < now;
        });
    }

    /** Keeps the groups' announcements in the preferences. */
    public void saveGroupAnnouncements() {
        JSONObject all = new JSONObject();
        try {
            for (Map.Entry<String, List> entry : this.groupAnnouncements.entrySet()) {
                JSONArray list = new JSONArray();
                for (Object item : entry.getValue()) {
                    GroupAnnouncement a = (GroupAnnouncement) item;
                    list.put(new JSONObject().put("id", a.id).put("groupId", a.groupId).put("title", a.title)
                            .put("content", a.content).put("creatorId", a.creatorId).put("createdAt", a.createdAt)
                            .put("endTime", a.endTime));
                }
                all.put(entry.getKey(), list);
            }
        } catch (Exception impossible) {
            throw new IllegalStateException(impossible);
        }
        this.prefs.edit().putString("group_announcements", all.toString()).apply();
    }

    // burn-after-reading

    /**
     * A peer's public key came (handshake), or a peer asks for ours (handshake-request) and gets it.
     * A handshake with a key new to us is answered with a request carrying ours (the peer then
     * sends what it queued for us); its answer runs ConnectAckAction, which sends what waited here.
     */
    private void onHandshake(JSONObject frame, boolean request) {
        String peerId = frame.optString("senderId");
        boolean known = frame.optString("publicKey").equals(this.cipher.sessions.get(peerId));
        try {
            this.cipher.addPeerKey(peerId, frame.optString("publicKey"));
            addLog("与 " + peerId + " 的密钥已建立");
        } catch (Exception e) {
            addLog("握手失败: " + e.getMessage());
            return;
        }
        if (request) {
            this.transport.sendHandshake(peerId, encodedPublicKey());
        }
        resendPendingGroups(peerId);
        runHandshakeWaiters(peerId);
        if (!request && !known) {
            startHandshake(peerId, new ChatSessionFactory(this, 3), new ConnectAckAction(0, this, peerId));
        }
    }

    /** An encrypted burn-after-reading message: kept decrypted, unopened, until the user opens it. */
    private void onBurnMessage(JSONObject frame) {
        String messageId = frame.optString("messageId");
        String senderId = frame.optString("senderId");
        String encrypted = frame.optString("encryptedContent");
        int burnTimer = frame.optInt("burnTimer");
        String content;
        try {
            content = this.cipher.decrypt(senderId, encrypted);
        } catch (Exception e) {
            addLog("阅后即焚消息解密失败: " + e.getMessage());
            handleErrorMessage("无法解密阅后即焚消息");
            return;
        }
        if (findMessageById(messageId) != null) {
            return;
        }
        this.burnMessages.put(messageId, new BurnMessageData(messageId, senderId, this.userId, encrypted, burnTimer, content));
        Message message = new Message(messageId, senderId, this.userId, content,
                frame.optLong("timestamp", System.currentTimeMillis()), true, TransferStatus.DELIVERED, 0L, null, null,
                "text", "", false, true, burnTimer, MessageState.PENDING, 0L);
        storeMessage(message);
        notifyMessageAdded(message);
    }

    /**
     * An opened burn-after-reading message: the chat shows it again, and once its timer and the
     * 4 s fade are over (counted from when it was opened) it burns: the text is dropped and it
     * stays as BURNED.
     */
    private void scheduleBurn(String messageId) {
        Message opened = findMessageById(messageId);
        if (opened == null) {
            return;
        }
        BurnMessageData burn = this.burnMessages.get(messageId);
        int burnTimer = burn != null ? burn.burnTimer : opened.burnTimer;
        notifyBurnChanged(messageId, TransferStatus.READ);
        long burnAt = opened.readTimestamp + Math.max(burnTimer, 0) * 1000L + 4000L;
        this.mainHandler.postDelayed(() -> {
            if (burn != null) {
                burn.burnStatus = MessageState.BURNED;
                burn.decryptedContent = null;
            }
            synchronized (this.messages) {
                for (int i = 0; i < this.messages.size(); i++) {
                    Message m = this.messages.get(i);
                    if (m.id.equals(messageId)) {
                        this.messages.set(i, Message.copy(m, null, null, "", null, 0L, false, 0, MessageState.BURNED, 0L,
                                2 | 4 | 64 | 128 | 8192 | 16384 | 65536));
                    }
                }
            }
            saveMessages();
            notifyBurnChanged(messageId, TransferStatus.READ);
        }, Math.max(burnAt - System.currentTimeMillis(), 0L));
    }

    private void notifyBurnChanged(String messageId, TransferStatus status) {
        this.mainHandler.post(() -> {
            for (Object listener : callListeners()) {
                ((CallListener) listener).notifyMediaChanged(messageId, status);
            }
        });
    }

    // voice messages

    /** Told (on the main thread) when the transport goes on- or offline: the chat page resends kept voice messages. */
    public final java.util.concurrent.CopyOnWriteArrayList<kotlin.jvm.functions.Function1> connectionListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    // startup passcode

    /**
     * Stores the startup passcode set on the settings page; from the next start it is asked for
     * (MainContent, LaunchLockCallback), and the tries start again from cooldownDefault.
     */
    public void saveStartupPassword(String password) {
        byte[] salt = new byte[16];
        new java.security.SecureRandom().nextBytes(salt);
        String stored = "pbkdf2:" + android.util.Base64.encodeToString(salt, android.util.Base64.NO_WRAP) + ":"
                + passcodeHash(password, salt);
        this.prefs.edit().putString(this.appLockPasswordKey, stored).remove(this.cooldownKey).apply();
    }

    /**
     * Whether the typed passcode is the stored one. The passcode is kept as a salted PBKDF2 hash
     * ("pbkdf2:salt:hash"); one stored in plain text by an earlier version is compared as it is
     * and, when it matches, kept hashed from then on.
     */
    public boolean startupPasswordMatches(String typed) {
        String stored = this.prefs.getString(this.appLockPasswordKey, "");
        if (stored == null) {
            stored = "";
        }
        String[] parts = stored.split(":");
        if (parts.length != 3 || !parts[0].equals("pbkdf2")) {
            boolean matches = stored.equals(typed);
            if (matches && !typed.isEmpty()) {
                saveStartupPassword(typed);
            }
            return matches;
        }
        return java.security.MessageDigest.isEqual(parts[2].getBytes(),
                passcodeHash(typed, android.util.Base64.decode(parts[1], android.util.Base64.NO_WRAP)).getBytes());
    }

    private static String passcodeHash(String password, byte[] salt) {
        try {
            javax.crypto.SecretKeyFactory factory = javax.crypto.SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            byte[] hash = factory.generateSecret(new javax.crypto.spec.PBEKeySpec(password.toCharArray(), salt, 10000, 256))
                    .getEncoded();
            return android.util.Base64.encodeToString(hash, android.util.Base64.NO_WRAP);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // friends

    /** The other side deleted this user: the friend leaves the list and the store. */
    private void removeFriendLocally(String friendId) {
        if (this.friends.removeIf(friend -> friend.id.equals(friendId))) {
            saveFriends();
        }
    }

    // screen protection

    /** A message's text: an encrypted one from a sender with an agreed key is decrypted; anything else is kept as it came. */
    private String readContent(JSONObject frame) {
        String content = frame.optString("content");
        String senderId = frame.optString("senderId");
        if (frame.optBoolean("isEncrypted") && this.cipher.symmetricKeys.containsKey(senderId)) {
            try {
                return this.cipher.decrypt(senderId, content);
            } catch (Exception notEncrypted) {
                // Signals ride as plain text in the same frames.
            }
        }
        return content;
    }

    /**
     * Sends again, encrypted, the messages queued for friendId while no key was agreed (those kept
     * as FAILED, such as security warnings); each one sent is marked SENT.
     */
    public void resendPendingGroups(String friendId) {
        ArrayList<Message> pending = new ArrayList<>();
        synchronized (this.messages) {
            for (Message m : this.messages) {
                if (m.status == TransferStatus.FAILED && friendId.equals(m.recipientId) && !m.isGroupMessage) {
                    pending.add(m);
                }
            }
        }
        for (Message m : pending) {
            try {
                if (this.transport.sendToTarget(friendId, this.cipher.encrypt(friendId, m.content), m.id)) {
                    synchronized (this.messages) {
                        int i = this.messages.indexOf(m);
                        if (i >= 0) {
                            this.messages.set(i, Message.copy(m, null, null, null, TransferStatus.SENT, 0L, false, 0,
                                    null, 0L, ~64));
                        }
                    }
                    addLog("待发送消息已重发: " + m.id);
                }
            } catch (Exception e) {
                addLog("待发送消息重发失败: " + m.id + ", " + e.getMessage());
            }
        }
        saveMessages();
    }

    // chat files
    /** The pieces of files coming in (file-chunk frames), by transferId, until all are there. */
    private final HashMap<String, String[]> incomingChunks = new HashMap<>();

    /**
     * One piece of a file a user sends (uploadChunks on the other side). Once all pieces are
     * there the file is kept in the downloads folder and shown as a message under the sender's
     * id for the transfer: "[照片消息]", "[视频消息]" or "[文件消息]" and the file name.
     */
    void receiveFileChunk(JSONObject frame) {
        String transferId = frame.optString("transferId");
        int total = Math.max(1, frame.optInt("total", 1));
        int index = frame.optInt("index");
        String[] parts;
        synchronized (this.incomingChunks) {
            parts = this.incomingChunks.computeIfAbsent(transferId, k -> new String[total]);
            if (index < 0 || index >= parts.length) {
                return;
            }
            parts[index] = frame.optString("data");
            for (String part : parts) {
                if (part == null) {
                    return;
                }
            }
            this.incomingChunks.remove(transferId);
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        for (String part : parts) {
            byte[] piece = android.util.Base64.decode(part, android.util.Base64.NO_WRAP);
            bytes.write(piece, 0, piece.length);
        }
        byte[] data = bytes.toByteArray();
        String name = new java.io.File(frame.optString("contentType", transferId)).getName();
        cacheFile(name, data);
        String tag = app.chat.ui.ChatScreenKt.isImageFile(name) ? "[照片消息]"
                : app.chat.ui.ChatScreenKt.isVideoFile(name) ? "[视频消息]" : "[文件消息]";
        Message message = new Message(transferId, frame.optString("senderId"), this.userId, tag + " " + name,
                frame.optLong("timestamp", System.currentTimeMillis()), false, TransferStatus.DELIVERED, data.length,
                null, null, "file", "", false, false, 0, MessageState.PENDING, 0L);
        if (findMessageById(message.id) == null) {
            storeMessage(message);
            notifyMessageAdded(message);
        }
    }

    // groups

    /**
     * A group push from the server: group-update {group} adds or replaces the group here,
     * group-removed {groupId, reason} drops it (disbanded, left or removed). The lists are kept
     * and the pages refresh (notifyListeners).
     */
    private void onGroupPush(String type, JSONObject frame) {
        if (type.equals("group-update")) {
            JSONObject json = frame.optJSONObject("group");
            ChatGroup group = json == null ? null : parseGroup(json.toString());
            if (group == null) {
                return;
            }
            synchronized (this.groups) {
                int at = this.groups.indexOf(findGroup(group.id));
                if (at >= 0) {
                    this.groups.set(at, group);
                } else {
                    this.groups.add(group);
                }
            }
        } else {
            String groupId = frame.optString("groupId");
            synchronized (this.groups) {
                this.groups.removeIf(group -> group.id.equals(groupId));
            }
            if ("disbanded".equals(frame.optString("reason"))) {
                addLog("群已解散: " + groupId);
            }
        }
        saveGroups();
        notifyListeners();
    }

    // calls

    /** Whether this user is in a 1:1 call (set from the request or the dial until it ends). */
    public volatile boolean inCall;
    /** The peer of the running 1:1 call; null outside a call. */
    public volatile String currentPartner;
    /** The call id of the running call, as CallStateHandler2 passes it on CONNECTED. */
    public volatile String currentCallId;
    /** The conversation a call was placed from (startChat). */
    public volatile String currentChatId;
    /** The call's signal handler (i.o_2 kind 7), set when CallStarter builds the media. */
    public i.o_2 callSession;
    /** The group call this client is in, if any (its meeting id). */
    public final GroupCallSession groupCallSession = new GroupCallSession();

    /** An incoming call from peerId is taken up: from now on this user is busy with that peer. */
    public void beginCall(String peerId) {
        this.inCall = true;
        this.currentPartner = peerId;
        addLog("开始通话: " + peerId);
    }

    /** Opens the conversation with a user or group before a call to it (the current chat). */
    public void startChat(String targetId) {
        this.currentChatId = targetId;
        addLog("打开会话: " + targetId);
    }

    /** The call with remoteId is connected (callId null for a group call). */
    public void startCall(String remoteId, String callId) {
        this.inCall = true;
        this.currentPartner = remoteId;
        this.currentCallId = callId;
        addLog("通话已接通: " + remoteId);
    }

    /** The call ended (both arguments may be null): this user is free again. */
    public void setCallEnded(String callId, String remoteId) {
        this.inCall = false;
        this.currentPartner = null;
        this.currentCallId = null;
        addLog("通话已结束: " + remoteId);
    }

    /** Leaves the group call through the group-call manager ("group-call-leave"). */
    public void leaveGroupCall() {
        getGroupCallManager().leave();
        this.groupCallSession.meetingId = null;
    }

    public GroupCallSession getGroupCallSession() {
        return this.groupCallSession;
    }

    /** Invites the members to a group video call ("group-call-invite", mode video). */
    public boolean startGroupVideoCall(String groupId, String meetingId, String meetingNo, java.util.List members) {
        return getGroupCallManager().invite(groupId, "video", members, meetingId, meetingNo);
    }

    /** The P2P file signals ("[P2P_FILE_OFFER]" ...) belong to the file transfer, not joined yet. */
    public void handleSignalingMessage(String senderId, String content) {
        addLog("P2P文件信令未处理: " + senderId);
    }

    // group announcements

    /**
     * A received group text "[群公告] title\ncontent\nendTime:N\nannouncementId:ID" (what
     * ChatSuspendAction kind 0 sends) is kept as the group's announcement too.
     */
    private void keepReceivedAnnouncement(Message message) {
        if (!message.isGroupMessage || !message.content.startsWith("[群公告] ")) {
            return;
        }
        String[] lines = message.content.split("\n");
        int n = lines.length;
        if (n < 4 || !lines[n - 1].startsWith("announcementId:") || !lines[n - 2].startsWith("endTime:")) {
            return;
        }
        long endTime;
        try {
            endTime = Long.parseLong(lines[n - 2].substring("endTime:".length()));
        } catch (NumberFormatException notNumber) {
            return;
        }
        String content = String.join("\n", java.util.Arrays.asList(lines).subList(1, n - 2));
        GroupAnnouncement announcement = new GroupAnnouncement(message.timestamp,
                endTime,
                lines[n - 1].substring("announcementId:".length()), message.groupId,
                lines[0].substring("[群公告] ".length()), content, message.senderId);
        this.mainHandler.post(() -> {
            List list = this.groupAnnouncements.get(message.groupId);
            if (list == null) {
                list = new ArrayList();
                this.groupAnnouncements.put(message.groupId, list);
            }
            list.add(announcement);
            dedupeChunkQueue(message.groupId);
            saveGroupAnnouncements();
            groupExtrasChanged();
        });
    }

    /**
     * group-announcement-deleted {groupId, announcementId}: the announcement goes here too;
     * group-vote-update {groupId, vote, deleted}: the vote as this user sees it replaces (or, deleted, leaves) the kept one.
     */
    private void onGroupExtraPush(String type, JSONObject frame) {
        String groupId = frame.optString("groupId");
        if (type.startsWith("speak-apply-")) {
            onSpeakApplyPush(type, frame, groupId);
            return;
        }
        if (type.equals("group-vote-update")) {
            GroupVote vote = parseVote(frame.optJSONObject("vote"), groupId);
            ArrayList<GroupVote> votes = new ArrayList<>(getVotes(groupId));
            votes.removeIf(item -> item.id.equals(vote.id));
            if (!frame.optBoolean("deleted")) {
                votes.add(vote);
            }
            setVotes(groupId, votes);
            return;
        }
        String id = frame.optString("announcementId");
        List list = this.groupAnnouncements.get(groupId);
        if (list != null) {
            list.removeIf(item -> ((GroupAnnouncement) item).id.equals(id));
            saveGroupAnnouncements();
        }
        groupExtrasChanged();
    }

    // group votes

    /** The group votes kept here by group id (get-group-votes, group-vote-update). */
    public final LinkedHashMap<String, List<GroupVote>> groupVotes = new LinkedHashMap<>();

    /** Counts the changes to announcements and votes; the group screens read it to be redrawn. */
    public final i0.t0_2 groupExtrasVersion = i0.q_2.L(Integer.valueOf(0));

    public void groupExtrasChanged() {
        this.groupExtrasVersion.setValue(Integer.valueOf(((Integer) this.groupExtrasVersion.getValue()) + 1));
    }

    public List<GroupVote> getVotes(String groupId) {
        List<GroupVote> list = this.groupVotes.get(groupId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void setVotes(String groupId, List<GroupVote> votes) {
        this.groupVotes.put(groupId, new ArrayList<>(votes));
        groupExtrasChanged();
    }

    /** Asks the server for a group's votes (VoteCallback kind 0 keeps them). */
    public void requestGroupVotes(String groupId) {
        LinkedHashMap payload = new LinkedHashMap();
        payload.put("type", "get-group-votes");
        payload.put("groupId", groupId);
        payload.put("requesterId", this.userId);
        sendWithAck("get-group-votes", payload, null, new VoteCallback(0, this, groupId));
    }

    public static GroupVote parseVote(JSONObject json, String groupId) {
        return new GroupVote(json.optString("id"), json.optString("groupId", groupId), json.optString("topic"),
                json.optString("creatorId"), json.optString("status", "active"), json.optLong("createdAt"),
                json.optInt("agreeCount"), json.optInt("disagreeCount"), json.optInt("totalMembers"),
                json.optInt("votedCount"), json.optString("myChoice", ""), json.optLong("endTime", -1L),
                json.optLong("resultDisplayEndTime", -1L));
    }

    // group speaking

    /** The speak applications waiting for this user (the owner) by group id. */
    public final LinkedHashMap<String, List<SpeakApplyRequest>> speakRequests = new LinkedHashMap<>();

    /** The answer to this user's last speak application by group id: "approved" or "denied". */
    public final LinkedHashMap<String, String> speakResults = new LinkedHashMap<>();

    public List<SpeakApplyRequest> getSpeakRequests(String groupId) {
        List<SpeakApplyRequest> list = this.speakRequests.get(groupId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void dropSpeakRequest(String groupId, String requestId) {
        List<SpeakApplyRequest> list = this.speakRequests.get(groupId);
        if (list != null && list.removeIf(request -> request.requestId.equals(requestId))) {
            groupExtrasChanged();
        }
    }

    /**
     * speak-apply-request {requestId, groupId, applicantId, applicantNickname, applicantAvatar,
     * createdAt}: kept for the owner;
     * speak-apply-result {groupId, approve}: the answer to this user's application.
     */
    private void onSpeakApplyPush(String type, JSONObject frame, String groupId) {
        if (type.equals("speak-apply-result")) {
            this.speakResults.put(groupId, frame.optBoolean("approve") ? "approved" : "denied");
            groupExtrasChanged();
            return;
        }
        SpeakApplyRequest request = new SpeakApplyRequest(frame.optLong("createdAt"), 0L, frame.optString("requestId"),
                groupId, frame.optString("applicantId"), frame.optString("applicantNickname"),
                frame.optString("applicantAvatar"));
        this.speakRequests.computeIfAbsent(groupId, k -> new ArrayList<>()).add(request);
        groupExtrasChanged();
    }

    // media upload

    /** Files waiting for a key with their receiver (FileSendTask), matched by chat and message id. */
    public final ArrayList<PendingFile> groupList = new ArrayList<>();

    /** The file size limit as the error notice shows it. */
    public final String maxFileSizeText = (20) + "MB";

    /** Runs once a handshake with the peer gave a key (startHandshake), by peer id. */
    private final java.util.Map<String, java.util.List<kotlin.jvm.functions.Function0>> handshakeWaiters = new java.util.HashMap<>();

    private FileP2PTransport fileTransport;

    /** Rebuilds the signalling connection (the server's configuration comes with it). */
    public void refreshCallConfig() {
        this.transport.reconnect();
    }

    /** The server's switch for the invisible watermark on sent files (off when unknown). */
    public boolean isInvisibleWatermarkEnabled() {
        return this.prefs.getBoolean("feature_server_invisible_watermark_enabled", false);
    }

    /** The watermark's embedding; the first commit does not show how it is done. */
    public c8.d embedWatermark(String fileName, byte[] data) {
        throw new IllegalStateException("embedWatermark: not shown in the first commit");
    }

    /** Keeps a file's bytes in the downloads folder and gives its path ("" when it failed). */
    public String saveFile(String name, byte[] data) {
        java.io.File file = new java.io.File(dir("downloads"), name);
        cacheFile(name, data);
        return file.exists() ? file.getAbsolutePath() : "";
    }

    public static boolean isImageFile(String name) {
        return app.chat.ui.ChatScreenKt.isImageFile(name);
    }

    /**
     * Asks the peer for its key (handshake-request); onAgreed runs once its handshake gives one,
     * onFailed at once when the request cannot be sent.
     */
    public void startHandshake(String peerId, kotlin.jvm.functions.Function0 onFailed, kotlin.jvm.functions.Function0 onAgreed) {
        synchronized (this.handshakeWaiters) {
            this.handshakeWaiters.computeIfAbsent(peerId, k -> new ArrayList<>()).add(onAgreed);
        }
        if (!this.transport.sendHandshakeRequest(peerId, encodedPublicKey())) {
            synchronized (this.handshakeWaiters) {
                this.handshakeWaiters.getOrDefault(peerId, new ArrayList<>()).remove(onAgreed);
            }
            onFailed.invoke();
        }
    }

    /** Runs what waited for a key with the peer (onHandshake). */
    private void runHandshakeWaiters(String peerId) {
        java.util.List<kotlin.jvm.functions.Function0> waiting;
        synchronized (this.handshakeWaiters) {
            waiting = this.handshakeWaiters.remove(peerId);
        }
        if (waiting != null) {
            new Thread(() -> {
                for (kotlin.jvm.functions.Function0 action : waiting) {
                    action.invoke();
                }
            }).start();
        }
    }

    /** The P2P file transport (ChatSessionFactory kind 2), made once. */
    public synchronized FileP2PTransport getFileTransport() {
        if (this.fileTransport == null) {
            this.fileTransport = (FileP2PTransport) new ChatSessionFactory(this, 2).invoke();
        }
        return this.fileTransport;
    }

    /**
     * Sends a file's chunks (bytes, or read from uri) to a user from startChunk on: over the P2P
     * data channel when one is open with the peer, else through the server (uploadChunks). The
     * message ends SENT or FAILED. The three arguments after startChunk and the mask are the
     * defaults at every caller.
     */
    public static ChunkTransferResult sendFileWithFallback(MessageManager manager, String peerId, String fileName, String messageId,
            boolean burnAfterReading, int burnTimer, byte[] data, android.net.Uri uri, long size, int startChunk, boolean unused1,
            int unused2, boolean unused3, int mask) {
        byte[] bytes = data;
        if (bytes == null) {
            try (java.io.InputStream in = manager.activity.getContentResolver().openInputStream(uri)) {
                bytes = in.readAllBytes();
            } catch (Exception error) {
                manager.addLog("读取文件失败: " + error.getMessage());
                manager.updateDeliveryState(messageId, TransferStatus.FAILED);
                return new ChunkTransferResult(false, startChunk, 0, false, false);
            }
        }
        ChunkTransferResult result;
        FileP2PTransport p2p = manager.getFileTransport();
        if (p2p.isChannelOpen(peerId)) {
            result = manager.sendChunksOverChannel(p2p.peerSessions.get(peerId).dataChannel, bytes, messageId, fileName, startChunk);
        } else {
            manager.addLog("P2P 不可用，改用服务器中转: " + p2p.unavailableReason(peerId));
            result = manager.uploadChunks(peerId, bytes, messageId, fileName, startChunk);
        }
        manager.updateDeliveryState(messageId, result.success ? TransferStatus.SENT : TransferStatus.FAILED);
        return result;
    }

    /** The same file-chunk frames as uploadChunks, as text on the peer's data channel. */
    private ChunkTransferResult sendChunksOverChannel(org.webrtc.DataChannel channel, byte[] data, String transferId, String contentType, int startIndex) {
        int total = Math.max(1, (data.length + CHUNK_SIZE - 1) / CHUNK_SIZE);
        for (int index = startIndex; index < total; index++) {
            int from = index * CHUNK_SIZE;
            JSONObject frame = new JSONObject();
            try {
                frame.put("type", "file-chunk").put("senderId", this.userId).put("transferId", transferId)
                        .put("contentType", contentType).put("index", index).put("total", total)
                        .put("data", android.util.Base64.encodeToString(data, from, Math.min(CHUNK_SIZE, data.length - from), android.util.Base64.NO_WRAP));
            } catch (org.json.JSONException e) {
                return new ChunkTransferResult(false, index, total, false, false);
            }
            byte[] text = frame.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
            if (!channel.send(new org.webrtc.DataChannel.Buffer(java.nio.ByteBuffer.wrap(text), false))) {
                return new ChunkTransferResult(false, index, total, false, false);
            }
        }
        return new ChunkTransferResult(true, total, total, false, false);
    }

    // group friend links

    /** The group members asking to become friends (group-friend-link-request), oldest first. */
    public final ArrayList<String> friendLinkRequesters = new ArrayList<>();

    /** Told (on the main thread) when an ask came (the chat's prompt, ChatScreenKt.friendLinkPrompt). */
    public final ArrayList<Runnable> friendLinkListeners = new ArrayList<>();

    /**
     * A member of a group asks to become friends (kept until answered, the pages refresh), or the
     * asked member's answer came: accepted makes it a friend here.
     */
    private void onFriendLink(String type, JSONObject frame) {
        if (type.equals("group-friend-link-request")) {
            String requesterId = frame.optString("requesterId", frame.optString("senderId"));
            synchronized (this.friendLinkRequesters) {
                if (!this.friendLinkRequesters.contains(requesterId)) {
                    this.friendLinkRequesters.add(requesterId);
                }
            }
            this.mainHandler.post(() -> {
                for (Runnable listener : new ArrayList<>(this.friendLinkListeners)) {
                    listener.run();
                }
            });
            notifyFriendsChanged();
            return;
        }
        String answererId = frame.optString("senderId");
        if (frame.optBoolean("accepted")) {
            // The friend list is changed on the main thread, where the screens read it.
            this.mainHandler.post(() -> {
                if (!hasFriend(answererId)) {
                    this.friends.add(new Friend(answererId, "", "", false, "", false, "", 0L, 0));
                    saveFriends();
                }
                notifyFriendsChanged();
            });
        }
        notifyFriendsChanged();
    }

    /** The user answered a friend link (sendFriendLinkResponse): it leaves the list; accepted adds the friend. */
    void friendLinkAnswered(String requesterId, boolean accepted) {
        synchronized (this.friendLinkRequesters) {
            this.friendLinkRequesters.remove(requesterId);
        }
        if (accepted && !hasFriend(requesterId)) {
            this.friends.add(new Friend(requesterId, "", "", false, "", false, "", 0L, 0));
            saveFriends();
        }
        notifyFriendsChanged();
    }

    // calls
    /** The server's answer to "check-busy-status": whether the peer is in a call now. */
    private void onBusyStatus(JSONObject frame) {
        String peer = frame.optString("targetId");
        boolean busy = frame.optBoolean("isBusy");
        this.mainHandler.post(() -> {
            for (Object listener : callListeners()) {
                ((CallListener) listener).notifyPresenceChanged(peer, busy);
            }
        });
    }

    // rest (F)
    /** Per message: the bytes and time its P2P data sends took (ChunkAckStats adds to them). */
    public final java.util.concurrent.ConcurrentHashMap<String, TransportSummaryStats> transportStats = new java.util.concurrent.ConcurrentHashMap<>();

    /** Per data channel: the rate (bytes per second) of its last finished send. */
    public final java.util.concurrent.ConcurrentHashMap<Integer, Long> channelRateLimits = new java.util.concurrent.ConcurrentHashMap<>();

    /** A P2P data send on a channel ended (ChunkAckStats): its rate becomes the channel's limit. */
    public void updateRateLimit(String messageId, int channel, long startedAtMs, long ackedBytes, long endedAtMs, boolean finished) {
        long durationMs = Math.max(1L, endedAtMs - startedAtMs);
        this.channelRateLimits.put(channel, ackedBytes * 1000L / durationMs);
    }

    // calls (restore)
    /** The chat screens a call-restore status is applied to (CallRestoreHandler). */
    public final java.util.LinkedHashSet<ChatScreen> callRestoreListeners = new java.util.LinkedHashSet<>();
    /** The activities told on their UI thread when a restored call timed out (CallRestoreHandler). */
    public final ArrayList<ActivityHolder> activityHolders = new ArrayList<>();

    /**
     * The register reply's callRestore {status, callWith, reason, sessionId}, present when the
     * server still holds this user in a 1:1 call (a registration after a reconnect): applied by
     * CallRestoreHandler on the main thread.
     */
    private void onCallRestore(JSONObject restore) {
        if (restore == null) {
            return;
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        for (java.util.Iterator<String> keys = restore.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, restore.opt(key));
        }
        addLog("通话恢复状态: " + restore);
        this.mainHandler.post(() -> new CallRestoreHandler(this).handleRestoreStatus(map));
    }

    // rest (E)
    /**
     * The prefix of a password-hidden friend's try record in the preferences (prefix + friend id:
     * "tries left,time of the last failure"), as PasswordAttemptHandler reads and resets it.
     */
    public final String attemptKeyPrefix = "friend_password_attempts_";
    /** The screen states registered by MessageScreenFactory while their screen shows. */
    public final java.util.List<Object> acknowledgedMessages = new java.util.concurrent.CopyOnWriteArrayList<>();
    /**
     * The chat background kept in a context's preferences (getBackgroundSettings, and
     * loadBackgroundIntoState, which has a context but no manager).
     */
    public static app.meeting.ChatBackgroundSettings backgroundSettings(android.content.Context context) {
        SharedPreferences stored = context.getSharedPreferences("chat_background", 0);
        app.meeting.ChatBackgroundSettings defaults = app.meeting.ChatBackgroundSettings.DEFAULT;
        return new app.meeting.ChatBackgroundSettings(stored.getBoolean("chat_background_enabled", defaults.enabled),
                stored.getString("chat_background_image_path", defaults.imagePath),
                stored.getInt("chat_background_blur_radius", defaults.blurRadius),
                stored.getInt("chat_background_opacity", defaults.opacity),
                stored.getString("chat_background_preset_type", defaults.presetType));
    }

    // meetings (the end of a meeting, EndMeetingCoroutine.kt)
    /** Whether a call waits to be set up; the meeting's end clears it. */
    public boolean pendingCall;
    /** The ICE candidates kept for a call still being set up; the meeting's end drops them. */
    public Object pendingIceCandidates;

    /** Drops what the main handler still holds for the group call (callbacks posted with it as their token). */
    public void cancelTimeoutsFor(GroupCallState call) {
        this.mainHandler.removeCallbacksAndMessages(call);
    }

    // group calls
    /**
     * A group-call frame from the server, on the main thread: the call's state (groupId, roomId,
     * roomToken, sessionVersion, mode) goes to the listeners with what the frame is: an invite
     * (notifyMessageRead), the join ack and member updates with the members (notifyGroupUpdated,
     * notifyMembersChanged), a signal from a member (notifyPeerStatus, the frame as payload), an
     * error (notifyCallStarted: room_not_found, kicked) and the call's end (notifyCallEnded).
     */
    private void onGroupCallFrame(String type, JSONObject frame) {
        GroupCallState state = GroupCallState.fromFrame(frame);
        String from = frame.optString("fromUid", "");
        // The join ack makes this the call the manager keeps (its leave and heartbeat).
        if (type.equals("group-call-joined")) {
            getGroupCallManager().setState(state);
        }
        ArrayList members = new ArrayList();
        JSONArray list = frame.optJSONArray("members");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject member = list.optJSONObject(i);
            members.add(new Participant(member.optString("uid"), member.optString("state", "connected")));
        }
        for (Object entry : callListeners()) {
            CallListener listener = (CallListener) entry;
            switch (type) {
                case "group-call-invite":
                    listener.notifyMessageRead(state, from);
                    break;
                case "group-call-joined":
                    listener.notifyGroupUpdated(state, from, members);
                    break;
                case "group-call-member-update":
                    listener.notifyMembersChanged(state, from, members);
                    break;
                case "group-call-error":
                    listener.notifyCallStarted(frame.optString("op", ""), state.groupId, frame.optString("reason", ""),
                            frame.optString("message", ""));
                    break;
                case "group-call-ended":
                    listener.notifyCallEnded(state, state.groupId, frame.optString("reason", ""));
                    break;
                default:
                    listener.notifyPeerStatus(type, state, from, frame.optString("targetId", ""), frame.toString());
                    break;
            }
        }
    }

    /** Joins a group call this user was invited to (or dropped from): "group-call-join". */
    public boolean joinGroupCall(GroupCallState state) {
        return getGroupCallManager().join(state);
    }
}
