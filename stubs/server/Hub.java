/*
 * Stand-in for the app's own server (not in the repo): the WebSocket side. It registers
 * clients (the user id is the clientId the client sends, or a new one it assigns), keeps who is online, answers
 * heartbeats and requests, relays direct messages to the target's connection and keeps the
 * messages for an offline target until it registers (store and forward).
 *
 * Frames (JSON text objects with a kebab-case "type"):
 *   client -> server
 *     register          {clientId (or userId; none: the server assigns a new id), connectionId,
 *                        nickname?, avatar?} -> reply data {clientId, connectionId, onlineUsers[], pendingCount}
 *                        (+ callRestore {status, callWith} while the user is held in a 1:1 call or
 *                        one ended while it was away: see callRestore)
 *     heartbeat         {clientId}                      -> heartbeat-ack {clientId, registered, serverTime}
 *     ping              {}                              -> pong {serverTime}
 *     get-online-users  {}                              -> reply data {users[]}
 *     check-online      {targetId}                      -> reply data {targetId, online, lastSeen}
 *     message           {targetId (or recipientId), messageId (or id), content (or encryptedContent),
 *                        any other Message fields: messageType, isEncrypted, burnAfterReading,
 *                        burnTimer, fileSize, replyTo, sessionId, ...}
 *     handshake, handshake-request {targetId, publicKey, ...}  relayed like message, not stored
 *     file-chunk        {targetId, senderId, transferId, contentType (the file name), index, total,
 *                        data (base64)}: one piece of a file, relayed and stored like message
 *     friend-request {targetId, fromUserId, senderNickname, requestId}, friend-request-update
 *                        {targetId, requestId, status, nickname, avatar}: relayed like message to a
 *                        registered user (an unknown targetId is refused with "用户不存在");
 *                        an update "accepted" makes the two users friends, "removed" (a deleted
 *                        friend) ends their friendship; the server keeps the friendships
 *     groups (see "groups" at the end): create-group, get-groups, group-message, update-group-name,
 *                        add-group-members, remove-group-member, exit-group, disband-group
 *   every frame other than heartbeat/ping gets one reply:
 *     {type: "<type>-response", requestType: "<type>", requestId?/msgId? (echoed), success,
 *      message, data{...}, the data fields again at the top level, serverTime}
 *   server -> client pushes
 *     message / handshake / handshake-request: the sender's frame with senderId, recipientId,
 *       targetId, messageId, id, timestamp (kept when sent), serverTime set by the server
 *     message-delivered {messageId, recipientId, timestamp}: a stored message reached its target
 *     user-online {userId}, user-offline {userId, lastSeen}, online-users {users[]}
 *     error {success:false, message}: a frame that is not a JSON object with a type
 *     group-update {group}: a group was created or changed (to every member);
 *     group-removed {groupId, reason}: the user is no longer in the group (disbanded, left, removed)
 *   group calls (see "group calls" at the end): group-call-invite, -join, -leave, -end, -heartbeat
 *     and the members' group-call-offer / -answer / -candidate {targetId, sdp | candidate, sdpMid,
 *     sdpMLineIndex}; pushes group-call-invite, group-call-joined (the join ack), group-call-member-update,
 *     group-call-ended, group-call-error {op, reason: room_not_found | kicked | ..., message}, each
 *     with the room {groupId, roomId, roomToken, sessionVersion, mode, fromUid, members[{uid, state}]}
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Hub {
    /** At most this many stored messages per offline user; the oldest go first. */
    static final int MAX_PENDING_PER_USER = 1000;
    /** What the client looks for to mark a peer offline. */
    static final String TARGET_OFFLINE = "目标客户端不在线";

    /** The state file in the data folder, or null when the state lives in memory only. */
    private final Path stateFile;
    /** Every user that ever registered: clientId -> {clientId, nickname, avatar, registeredAt, lastSeen}. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** clientId -> its current connection. */
    private final Map<String, Connection> online = new LinkedHashMap<>();
    /** clientId -> messages waiting for that user, oldest first. */
    private final Map<String, Deque<JsonObject>> pending = new HashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    private final List<Connection> connections = new ArrayList<>();

    public Hub(Path dataDir) throws IOException {
        stateFile = dataDir == null ? null : dataDir.resolve("state.json");
        if (stateFile != null && Files.isRegularFile(stateFile)) {
            load();
        }
    }

    // ---- connection events ----

    synchronized void opened(Connection connection, String remote) {
        connections.add(connection);
        Log.info("connection #" + connection.number + " opened from " + remote);
    }

    synchronized void closed(Connection connection, int code, String reason) {
        connections.remove(connection);
        String clientId = connection.clientId;
        Log.info("connection #" + connection.number + " closed (" + code + " " + reason + ")"
                + (clientId == null ? "" : ", client " + clientId));
        if (clientId != null) {
            goOffline(connection);
        }
    }

    synchronized void received(Connection connection, String text) {
        JsonObject frame = Json.parseObject(text);
        String type = frame == null ? "" : Json.str(frame, "type");
        if (type.isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("type", "error");
            error.addProperty("success", false);
            error.addProperty("message", "无效的消息格式");
            error.addProperty("serverTime", System.currentTimeMillis());
            connection.send(error);
            return;
        }
        switch (type) {
            case "register":
                register(connection, frame);
                return;
            case "heartbeat":
                heartbeat(connection, frame);
                return;
            case "ping":
                JsonObject pong = new JsonObject();
                pong.addProperty("type", "pong");
                pong.addProperty("serverTime", System.currentTimeMillis());
                connection.send(pong);
                return;
            default:
                break;
        }
        if (connection.clientId == null) {
            reply(connection, frame, false, "未注册，请先注册", null);
            return;
        }
        touch(connection.clientId);
        switch (type) {
            case "get-online-users": {
                JsonObject data = new JsonObject();
                data.add("users", Json.array(online.keySet()));
                reply(connection, frame, true, "", data);
                return;
            }
            case "check-online": {
                String target = Json.firstStr(frame, "targetId", "userId");
                JsonObject data = new JsonObject();
                data.addProperty("targetId", target);
                data.addProperty("online", online.containsKey(target));
                JsonObject user = users.get(target);
                data.addProperty("lastSeen", user == null ? 0 : user.get("lastSeen").getAsLong());
                reply(connection, frame, true, "", data);
                return;
            }
            case "message":
                noteCall(connection.clientId, frame);
                relay(connection, frame, true);
                return;
            case "burn-message":
            case "file-chunk":
                relay(connection, frame, true);
                return;
            case "check-busy-status": {
                // Busy = in a call with someone (as the call messages and heartbeats relayed tell).
                String target = Json.str(frame, "targetId");
                JsonObject data = new JsonObject();
                data.addProperty("targetId", target);
                data.addProperty("isBusy", inCallWith.containsKey(target));
                reply(connection, frame, true, "", data);
                return;
            }
            case "call-heartbeat": {
                String target = Json.str(frame, "targetUserId");
                if (!target.isEmpty()) {
                    inCallWith.put(connection.clientId, target);
                    inCallWith.put(target, connection.clientId);
                }
                return;
            }
            case "friend-request":
            case "friend-request-update": {
                // Friend requests and their answers go to known users only, kept while they are offline.
                String target = Json.firstStr(frame, "targetId", "recipientId");
                if (!users.containsKey(target)) {
                    reply(connection, frame, false, "用户不存在: " + target, null);
                    return;
                }
                updateFriendship(connection.clientId, target, Json.str(frame, "status"));
                relay(connection, frame, true);
                return;
            }
            case "handshake":
            case "handshake-request":
                relay(connection, frame, false);
                return;
            case "group-friend-link-response":
                friendLinkResponse(connection, frame);
                return;
            default:
                if (groupCallFrame(connection, frame, type)) {
                    return;
                }
                if (groupFrame(connection, frame, type)) {
                    return;
                }
                reply(connection, frame, false, "服务器暂不支持此消息类型: " + type, null);
        }
    }

    // ---- register, heartbeat, online state ----

    /** A user id that no user has yet: eight digits, not starting with 0. */
    private String newUserId() {
        String id;
        do {
            id = String.valueOf(10000000 + random.nextInt(90000000));
        } while (users.containsKey(id));
        return id;
    }

    private void register(Connection connection, JsonObject frame) {
        String clientId = Json.firstStr(frame, "clientId", "userId");
        if (clientId.isEmpty()) {
            // A client without an id gets a new one, which it keeps from then on.
            clientId = newUserId();
        }
        if (connection.clientId != null && !connection.clientId.equals(clientId)) {
            goOffline(connection);
        }
        long now = System.currentTimeMillis();
        JsonObject user = users.get(clientId);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("clientId", clientId);
            user.addProperty("nickname", "");
            user.addProperty("avatar", "");
            user.addProperty("registeredAt", now);
            users.put(clientId, user);
            Log.info("new client " + clientId);
        }
        for (String key : new String[] {"nickname", "avatar"}) {
            String value = Json.str(frame, key);
            if (!value.isEmpty()) {
                user.addProperty(key, value);
            }
        }
        user.addProperty("lastSeen", now);
        connection.clientId = clientId;
        connection.connectionId = Json.str(frame, "connectionId");
        Connection previous = online.put(clientId, connection);
        boolean cameOnline = previous == null;
        if (previous != null && previous != connection) {
            Log.info("client " + clientId + " moved from connection #" + previous.number
                    + " to #" + connection.number);
        } else if (cameOnline) {
            Log.info("client " + clientId + " registered on connection #" + connection.number
                    + " (connectionId " + connection.connectionId + ")");
        }
        Deque<JsonObject> waiting = pending.remove(clientId);
        JsonObject data = new JsonObject();
        data.addProperty("clientId", clientId);
        data.addProperty("connectionId", connection.connectionId);
        data.add("onlineUsers", Json.array(online.keySet()));
        data.addProperty("pendingCount", waiting == null ? 0 : waiting.size());
        JsonObject restore = callRestore(clientId);
        if (restore != null) {
            data.add("callRestore", restore);
        }
        reply(connection, frame, true, "注册成功", data);
        if (cameOnline) {
            JsonObject event = new JsonObject();
            event.addProperty("type", "user-online");
            event.addProperty("userId", clientId);
            broadcast(event, connection);
            broadcastOnlineUsers();
        }
        if (waiting != null) {
            deliverStored(connection, waiting);
        }
        save();
    }

    private void heartbeat(Connection connection, JsonObject frame) {
        boolean registered = connection.clientId != null;
        if (registered) {
            touch(connection.clientId);
        }
        JsonObject ack = new JsonObject();
        ack.addProperty("type", "heartbeat-ack");
        ack.addProperty("clientId", registered ? connection.clientId : Json.str(frame, "clientId"));
        ack.addProperty("registered", registered);
        ack.addProperty("serverTime", System.currentTimeMillis());
        connection.send(ack);
    }

    private void touch(String clientId) {
        JsonObject user = users.get(clientId);
        if (user != null) {
            user.addProperty("lastSeen", System.currentTimeMillis());
        }
    }

    /** The connection no longer stands for its client; if it was the client's current one, the client is offline. */
    private void goOffline(Connection connection) {
        String clientId = connection.clientId;
        connection.clientId = null;
        if (online.get(clientId) != connection) {
            return;
        }
        online.remove(clientId);
        touch(clientId);
        dropFromCalls(clientId);
        Log.info("client " + clientId + " offline");
        JsonObject event = new JsonObject();
        event.addProperty("type", "user-offline");
        event.addProperty("userId", clientId);
        JsonObject user = users.get(clientId);
        event.addProperty("lastSeen", user == null ? System.currentTimeMillis() : user.get("lastSeen").getAsLong());
        broadcast(event, null);
        broadcastOnlineUsers();
        save();
    }

    private void broadcastOnlineUsers() {
        JsonObject event = new JsonObject();
        event.addProperty("type", "online-users");
        event.add("users", Json.array(online.keySet()));
        event.addProperty("serverTime", System.currentTimeMillis());
        broadcast(event, null);
    }

    private void broadcast(JsonObject event, Connection except) {
        for (Connection connection : online.values()) {
            if (connection != except) {
                connection.send(event);
            }
        }
    }

    // ---- direct relay, store and forward ----

    private void relay(Connection from, JsonObject frame, boolean store) {
        String target = Json.firstStr(frame, "targetId", "recipientId");
        if (target.isEmpty()) {
            reply(from, frame, false, "缺少 targetId", null);
            return;
        }
        // A friend request and its answers name the request by requestId (kept as their message id).
        String messageId = Json.firstStr(frame, "messageId", "id", "requestId");
        if (messageId.isEmpty()) {
            messageId = UUID.randomUUID().toString();
        }
        long now = System.currentTimeMillis();
        JsonObject out = frame.deepCopy();
        out.remove("requestId");
        out.addProperty("senderId", from.clientId);
        out.addProperty("recipientId", target);
        out.addProperty("targetId", target);
        out.addProperty("messageId", messageId);
        out.addProperty("id", messageId);
        if (!out.has("content") && out.has("encryptedContent")) {
            out.add("content", out.get("encryptedContent"));
        }
        if (!out.has("timestamp")) {
            out.addProperty("timestamp", now);
        }
        out.addProperty("serverTime", now);
        String type = Json.str(frame, "type");

        JsonObject data = new JsonObject();
        data.addProperty("messageId", messageId);
        data.addProperty("targetId", target);
        Connection to = online.get(target);
        if (to != null && to.send(out)) {
            data.addProperty("status", "DELIVERED");
            data.addProperty("targetOnline", true);
            data.addProperty("stored", false);
            reply(from, frame, true, "已送达", data);
            return;
        }
        data.addProperty("targetOnline", false);
        if (!store) {
            data.addProperty("status", "FAILED");
            data.addProperty("stored", false);
            reply(from, frame, false, TARGET_OFFLINE, data);
            return;
        }
        Deque<JsonObject> queue = pending.computeIfAbsent(target, k -> new ArrayDeque<>());
        queue.addLast(out);
        while (queue.size() > MAX_PENDING_PER_USER) {
            JsonObject dropped = queue.removeFirst();
            Log.info("pending queue of " + target + " full, dropped " + Json.str(dropped, "messageId"));
        }
        Log.info(type + " " + messageId + " from " + from.clientId + " stored for offline " + target);
        data.addProperty("status", "SENT");
        data.addProperty("stored", true);
        reply(from, frame, true, "对方不在线，消息将在其上线后送达", data);
        save();
    }

    private void deliverStored(Connection to, Deque<JsonObject> waiting) {
        Log.info("delivering " + waiting.size() + " stored message(s) to " + to.clientId);
        for (JsonObject message : waiting) {
            to.send(message);
            Connection sender = online.get(Json.str(message, "senderId"));
            if (sender != null) {
                JsonObject delivered = new JsonObject();
                delivered.addProperty("type", "message-delivered");
                delivered.addProperty("messageId", Json.str(message, "messageId"));
                delivered.addProperty("recipientId", to.clientId);
                delivered.addProperty("timestamp", System.currentTimeMillis());
                sender.send(delivered);
            }
        }
    }

    // ---- replies ----

    /** The reply envelope: {type:"<type>-response", requestType, echoed ids, success, message, data, data fields, serverTime}. */
    private static void reply(Connection connection, JsonObject request, boolean success, String message, JsonObject data) {
        String type = Json.str(request, "type");
        JsonObject reply = new JsonObject();
        reply.addProperty("type", type + "-response");
        reply.addProperty("requestType", type);
        for (String key : new String[] {"requestId", "msgId"}) {
            if (request.has(key)) {
                reply.add(key, request.get(key));
            }
        }
        reply.addProperty("success", success);
        reply.addProperty("message", message);
        JsonObject body = data == null ? new JsonObject() : data;
        reply.add("data", body);
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!reply.has(entry.getKey())) {
                reply.add(entry.getKey(), entry.getValue());
            }
        }
        reply.addProperty("serverTime", System.currentTimeMillis());
        connection.send(reply);
    }

    // ---- state for HTTP and tests ----

    public synchronized List<String> onlineUsers() {
        return new ArrayList<>(online.keySet());
    }

    public synchronized int pendingCount(String clientId) {
        Deque<JsonObject> queue = pending.get(clientId);
        return queue == null ? 0 : queue.size();
    }

    synchronized void closeAll() {
        for (Connection connection : new ArrayList<>(connections)) {
            connection.close();
        }
    }

    // ---- persistence (only with a data folder) ----

    private void load() throws IOException {
        JsonObject state = Json.parseObject(Files.readString(stateFile, StandardCharsets.UTF_8));
        if (state == null) {
            throw new IOException("not a JSON object: " + stateFile);
        }
        JsonObject savedUsers = state.has("users") ? state.getAsJsonObject("users") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : savedUsers.entrySet()) {
            users.put(entry.getKey(), entry.getValue().getAsJsonObject());
        }
        JsonObject savedPending = state.has("pending") ? state.getAsJsonObject("pending") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : savedPending.entrySet()) {
            Deque<JsonObject> queue = new ArrayDeque<>();
            for (JsonElement message : entry.getValue().getAsJsonArray()) {
                queue.addLast(message.getAsJsonObject());
            }
            pending.put(entry.getKey(), queue);
        }
        loadFriendships(state);
        JsonObject savedGroups = state.has("groups") ? state.getAsJsonObject("groups") : new JsonObject();
        savedGroups.entrySet().forEach(entry -> groups.put(entry.getKey(), entry.getValue().getAsJsonObject()));
        Log.info("loaded " + users.size() + " user(s) and the stored messages of " + pending.size()
                + " user(s) from " + stateFile);
    }

    private void save() {
        if (stateFile == null) {
            return;
        }
        JsonObject state = new JsonObject();
        JsonObject savedUsers = new JsonObject();
        users.forEach(savedUsers::add);
        state.add("users", savedUsers);
        JsonObject savedPending = new JsonObject();
        pending.forEach((id, queue) -> {
            JsonArray array = new JsonArray();
            queue.forEach(array::add);
            savedPending.add(id, array);
        });
        state.add("pending", savedPending);
        state.add("friendships", savedFriendships());
        JsonObject savedGroups = new JsonObject();
        groups.forEach(savedGroups::add);
        state.add("groups", savedGroups);
        try {
            Path temp = stateFile.resolveSibling("state.json.tmp");
            Files.writeString(temp, Json.text(state), StandardCharsets.UTF_8);
            Files.move(temp, stateFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            Log.info("could not save " + stateFile + ": " + e);
        }
    }

    // usage
    /** When a user first registered (ms), or null for an unknown user id. */
    public synchronized Long registeredAt(String clientId) {
        JsonObject user = clientId == null ? null : users.get(clientId);
        return user == null || !user.has("registeredAt") ? null : user.get("registeredAt").getAsLong();
    }

    // friends

    /** userId -> the ids of that user's friends. */
    private final Map<String, java.util.Set<String>> friendships = new HashMap<>();

    /** A request answered "accepted" makes a and b friends; "removed" ends their friendship. */
    private void updateFriendship(String a, String b, String status) {
        if ("accepted".equals(status)) {
            friendships.computeIfAbsent(a, k -> new java.util.LinkedHashSet<>()).add(b);
            friendships.computeIfAbsent(b, k -> new java.util.LinkedHashSet<>()).add(a);
            Log.info(a + " and " + b + " are friends");
            save();
        } else if ("removed".equals(status)) {
            friendships.getOrDefault(a, new java.util.HashSet<>()).remove(b);
            friendships.getOrDefault(b, new java.util.HashSet<>()).remove(a);
            Log.info(a + " removed friend " + b);
            save();
        }
    }

    public synchronized List<String> friendsOf(String clientId) {
        return new ArrayList<>(friendships.getOrDefault(clientId, new java.util.HashSet<>()));
    }

    private JsonObject savedFriendships() {
        JsonObject saved = new JsonObject();
        friendships.forEach((id, ids) -> saved.add(id, Json.array(ids)));
        return saved;
    }

    private void loadFriendships(JsonObject state) {
        JsonObject saved = state.has("friendships") ? state.getAsJsonObject("friendships") : new JsonObject();
        for (Map.Entry<String, JsonElement> entry : saved.entrySet()) {
            java.util.Set<String> ids = new java.util.LinkedHashSet<>();
            entry.getValue().getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
            friendships.put(entry.getKey(), ids);
        }
    }

    // call-up
    /** Short-link codes and the user id each was made for (kept in memory). */
    private final Map<String, String> shortLinks = new HashMap<>();
    /** The carrier SMS the server would have sent, and the failures clients reported. */
    private final List<JsonObject> carrierSms = new ArrayList<>();
    private final List<JsonObject> carrierFailures = new ArrayList<>();
    /** When the last carrier SMS to each number was accepted (ms). */
    private final Map<String, Long> lastCarrierSms = new HashMap<>();

    /** A new short-link code for a known user, or null for an unknown user id. */
    public synchronized String createShortLink(String userId) {
        if (userId == null || !users.containsKey(userId)) {
            return null;
        }
        String code = Long.toString(Math.abs(random.nextLong()) % 2_176_782_336L, 36);
        shortLinks.put(code, userId);
        return code;
    }

    /** The user id a short-link code was made for, or null. */
    public synchronized String shortLinkUser(String code) {
        return shortLinks.get(code);
    }

    /**
     * Records a carrier SMS (never sent) unless the same number got one less than
     * CARRIER_SMS_INTERVAL_MS ago; then the refusal's message is returned.
     */
    public synchronized String recordCarrierSms(String phoneNumber, JsonObject sms) {
        long now = System.currentTimeMillis();
        Long last = lastCarrierSms.get(phoneNumber);
        if (last != null && now - last < CARRIER_SMS_INTERVAL_MS) {
            return "该号码发送过于频繁，请" + ((CARRIER_SMS_INTERVAL_MS - (now - last) + 999) / 1000) + "秒后再试";
        }
        lastCarrierSms.put(phoneNumber, now);
        carrierSms.add(sms);
        return null;
    }

    public static final long CARRIER_SMS_INTERVAL_MS = 60_000L;

    public synchronized void recordCarrierFailure(JsonObject report) {
        carrierFailures.add(report);
    }

    public synchronized List<JsonObject> carrierSms() {
        return new ArrayList<>(carrierSms);
    }

    public synchronized List<JsonObject> carrierFailures() {
        return new ArrayList<>(carrierFailures);
    }

    // settings
    /** The feedback users sent (POST /api/feedback), oldest first. */
    private final List<JsonObject> feedback = new ArrayList<>();

    /**
     * Keeps a user's call-up phrase (2-30 characters) with the user; returns why it is refused, or
     * null once it is kept.
     */
    public synchronized String setCallUpPhrase(String clientId, String phrase) {
        JsonObject user = clientId == null ? null : users.get(clientId);
        if (user == null) {
            return "用户不存在";
        }
        int length = phrase == null ? 0 : phrase.codePointCount(0, phrase.length());
        if (length < 2 || length > 30) {
            return "长度需为 2-30 字符";
        }
        user.addProperty("callUpPhrase", phrase);
        save();
        Log.info("call-up phrase of " + clientId + " set");
        return null;
    }

    /** A user's call-up phrase, or null when none is kept. */
    public synchronized String callUpPhrase(String clientId) {
        JsonObject user = clientId == null ? null : users.get(clientId);
        return user == null || !user.has("callUpPhrase") ? null : user.get("callUpPhrase").getAsString();
    }

    synchronized void addFeedback(JsonObject entry) {
        entry.addProperty("receivedAt", System.currentTimeMillis());
        feedback.add(entry);
        Log.info("feedback from " + Json.str(entry, "user_id"));
    }

    /** The feedback received so far, oldest first. */
    public synchronized List<JsonObject> feedback() {
        List<JsonObject> copy = new ArrayList<>();
        feedback.forEach(entry -> copy.add(entry.deepCopy()));
        return copy;
    }

    // groups

    /** Group id -> {id, name, creatorId, allowMemberAddFriend, allowFreeChat, whiteList[], createdAt, members[]}. */
    private final Map<String, JsonObject> groups = new LinkedHashMap<>();

    /** The longest group name the server keeps. */
    static final int MAX_GROUP_NAME = 40;

    /** Handles a group frame; false when the type is not one of them. */
    private boolean groupFrame(Connection connection, JsonObject frame, String type) {
        String me = connection.clientId;
        switch (type) {
            case "create-group":
                createGroup(connection, frame);
                return true;
            case "get-groups": {
                JsonArray list = new JsonArray();
                for (JsonObject group : groups.values()) {
                    if (memberOf(group, me) != null) {
                        list.add(group.deepCopy());
                    }
                }
                JsonObject data = new JsonObject();
                data.add("groups", list);
                reply(connection, frame, true, "", data);
                return true;
            }
            default:
                break;
        }
        JsonObject group = groups.get(Json.str(frame, "groupId"));
        if (group == null) {
            reply(connection, frame, false, "群不存在", null);
            return true;
        }
        if (memberOf(group, me) == null) {
            reply(connection, frame, false, "你不是该群成员", null);
            return true;
        }
        boolean owner = me.equals(Json.str(group, "creatorId"));
        switch (type) {
            case "group-message":
                groupMessage(connection, frame, group);
                keepAnnouncement(group, me, Json.str(frame, "content"));
                return true;
            case "update-group-name": {
                String name = Json.str(frame, "name").trim();
                if (name.isEmpty() || name.length() > MAX_GROUP_NAME) {
                    reply(connection, frame, false, "群名称需为1-" + MAX_GROUP_NAME + "个字符", null);
                    return true;
                }
                group.addProperty("name", name);
                groupChanged(group);
                reply(connection, frame, true, "群名称已更新", null);
                return true;
            }
            case "add-group-members": {
                JsonArray members = group.getAsJsonArray("members");
                int added = 0;
                for (JsonElement element : arrayOf(frame, "members")) {
                    String id = element.getAsString();
                    if (memberOf(group, id) == null && users.containsKey(id)) {
                        members.add(newMember(id, "member", me));
                        added++;
                    }
                }
                if (added == 0) {
                    reply(connection, frame, false, "没有可添加的新成员", null);
                    return true;
                }
                groupChanged(group);
                reply(connection, frame, true, "已添加" + added + "位成员", null);
                return true;
            }
            case "remove-group-member": {
                String id = Json.firstStr(frame, "userId", "memberId");
                if (!owner) {
                    reply(connection, frame, false, "只有群主可以移除成员", null);
                    return true;
                }
                if (id.equals(me) || memberOf(group, id) == null) {
                    reply(connection, frame, false, "不能移除该成员", null);
                    return true;
                }
                leave(group, id, "removed");
                reply(connection, frame, true, "已移除成员", null);
                return true;
            }
            case "exit-group":
                if (owner) {
                    reply(connection, frame, false, "群主不能退出群，请解散群", null);
                    return true;
                }
                leave(group, me, "exited");
                reply(connection, frame, true, "已退出群", null);
                return true;
            case "group-friend-link-request":
                friendLinkRequest(connection, frame, group);
                return true;
            case "disband-group":
                if (!owner) {
                    reply(connection, frame, false, "只有群主可以解散群", null);
                    return true;
                }
                groups.remove(Json.str(group, "id"));
                for (JsonElement element : group.getAsJsonArray("members")) {
                    pushRemoved(Json.str(element.getAsJsonObject(), "userId"), Json.str(group, "id"), "disbanded");
                }
                save();
                reply(connection, frame, true, "群已解散", null);
                return true;
            default:
                return groupFrameMore(connection, frame, type, group, owner);
        }
    }

    private void createGroup(Connection connection, JsonObject frame) {
        String me = connection.clientId;
        String groupId = Json.str(frame, "groupId");
        String name = Json.str(frame, "name").trim();
        List<String> ids = new ArrayList<>();
        for (JsonElement element : arrayOf(frame, "members")) {
            String id = element.getAsString();
            if (!id.equals(me) && !ids.contains(id)) {
                ids.add(id);
            }
        }
        if (groupId.isEmpty() || groups.containsKey(groupId)) {
            reply(connection, frame, false, "群ID无效", null);
            return;
        }
        if (name.isEmpty() || name.length() > MAX_GROUP_NAME) {
            reply(connection, frame, false, "群名称需为1-" + MAX_GROUP_NAME + "个字符", null);
            return;
        }
        if (ids.size() < 2) {
            reply(connection, frame, false, "最少需要选择2位好友", null);
            return;
        }
        for (String id : ids) {
            if (!users.containsKey(id)) {
                reply(connection, frame, false, "用户不存在: " + id, null);
                return;
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("id", groupId);
        group.addProperty("name", name);
        group.addProperty("creatorId", me);
        group.addProperty("allowMemberAddFriend", frame.has("allowMemberAddFriend")
                && frame.get("allowMemberAddFriend").getAsBoolean());
        group.addProperty("allowFreeChat", false);
        group.add("whiteList", new JsonArray());
        group.addProperty("createdAt", System.currentTimeMillis());
        JsonArray members = new JsonArray();
        members.add(newMember(me, "owner", me));
        for (String id : ids) {
            members.add(newMember(id, "member", me));
        }
        group.add("members", members);
        groups.put(groupId, group);
        Log.info("group " + groupId + " (" + name + ") created by " + me + " with " + ids);
        groupChanged(group);
        JsonObject data = new JsonObject();
        data.add("group", group.deepCopy());
        reply(connection, frame, true, "群创建成功", data);
    }

    /** A group text: relayed to every other member as a message with isGroupMessage, kept for offline ones. */
    private void groupMessage(Connection from, JsonObject frame, JsonObject group) {
        // A friend request and its answers name the request by requestId (kept as their message id).
        String messageId = Json.firstStr(frame, "messageId", "id", "requestId");
        if (messageId.isEmpty()) {
            messageId = UUID.randomUUID().toString();
        }
        long now = System.currentTimeMillis();
        JsonObject out = frame.deepCopy();
        out.remove("requestId");
        out.addProperty("type", "message");
        out.addProperty("senderId", from.clientId);
        out.addProperty("recipientId", Json.str(group, "id"));
        out.addProperty("groupId", Json.str(group, "id"));
        out.addProperty("isGroupMessage", true);
        out.addProperty("messageId", messageId);
        out.addProperty("id", messageId);
        if (!out.has("timestamp")) {
            out.addProperty("timestamp", now);
        }
        out.addProperty("serverTime", now);
        int stored = 0;
        for (JsonElement element : group.getAsJsonArray("members")) {
            String id = Json.str(element.getAsJsonObject(), "userId");
            if (id.equals(from.clientId)) {
                continue;
            }
            if (!toUser(id, out)) {
                stored++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("messageId", messageId);
        data.addProperty("groupId", Json.str(group, "id"));
        data.addProperty("stored", stored);
        reply(from, frame, true, "已发送", data);
        if (stored > 0) {
            save();
        }
    }

    /** Sends a frame to a user, or keeps it until the user registers; false when it was kept. */
    private boolean toUser(String userId, JsonObject frame) {
        Connection to = online.get(userId);
        if (to != null && to.send(frame)) {
            return true;
        }
        Deque<JsonObject> queue = pending.computeIfAbsent(userId, k -> new ArrayDeque<>());
        queue.addLast(frame);
        while (queue.size() > MAX_PENDING_PER_USER) {
            queue.removeFirst();
        }
        return false;
    }

    /** A member leaves (exited or removed): the group goes to the rest, the leaver is told. */
    private void leave(JsonObject group, String userId, String reason) {
        JsonArray members = group.getAsJsonArray("members");
        for (int i = members.size() - 1; i >= 0; i--) {
            if (userId.equals(Json.str(members.get(i).getAsJsonObject(), "userId"))) {
                members.remove(i);
            }
        }
        groupChanged(group);
        pushRemoved(userId, Json.str(group, "id"), reason);
    }

    /** The group changed: every member gets it (group-update), kept for offline members. */
    private void groupChanged(JsonObject group) {
        JsonObject event = new JsonObject();
        event.addProperty("type", "group-update");
        event.add("group", group.deepCopy());
        event.addProperty("serverTime", System.currentTimeMillis());
        for (JsonElement element : group.getAsJsonArray("members")) {
            toUser(Json.str(element.getAsJsonObject(), "userId"), event);
        }
        save();
    }

    private void pushRemoved(String userId, String groupId, String reason) {
        JsonObject event = new JsonObject();
        event.addProperty("type", "group-removed");
        event.addProperty("groupId", groupId);
        event.addProperty("reason", reason);
        event.addProperty("serverTime", System.currentTimeMillis());
        toUser(userId, event);
    }

    private JsonObject newMember(String userId, String role, String invitedBy) {
        JsonObject member = new JsonObject();
        JsonObject user = users.get(userId);
        member.addProperty("userId", userId);
        member.addProperty("role", role);
        member.addProperty("invitedBy", invitedBy);
        member.addProperty("joinedAt", System.currentTimeMillis());
        member.addProperty("nickname", user == null ? "" : Json.str(user, "nickname"));
        member.addProperty("avatar", user == null ? "" : Json.str(user, "avatar"));
        return member;
    }

    private static JsonObject memberOf(JsonObject group, String userId) {
        for (JsonElement element : group.getAsJsonArray("members")) {
            if (Json.str(element.getAsJsonObject(), "userId").equals(userId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray arrayOf(JsonObject frame, String key) {
        JsonElement element = frame.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /** The stored group (a copy), or null: for HTTP and tests. */
    public synchronized JsonObject group(String groupId) {
        JsonObject group = groups.get(groupId);
        return group == null ? null : group.deepCopy();
    }

    // group announcements, votes, speaking

    /**
     * An announcement is a group text "[群公告] title\ncontent\nendTime:N\nannouncementId:ID": the
     * group keeps {id, title, creatorId, endTime} under announcements[] until it is deleted.
     */
    private void keepAnnouncement(JsonObject group, String creatorId, String content) {
        if (!content.startsWith("[群公告] ")) {
            return;
        }
        String[] lines = content.split("\n");
        String last = lines[lines.length - 1];
        if (lines.length < 4 || !last.startsWith("announcementId:")) {
            return;
        }
        JsonObject announcement = new JsonObject();
        announcement.addProperty("id", last.substring("announcementId:".length()));
        announcement.addProperty("title", lines[0].substring("[群公告] ".length()));
        announcement.addProperty("creatorId", creatorId);
        announcement.addProperty("endTime", Long.parseLong(lines[lines.length - 2].substring("endTime:".length())));
        if (!group.has("announcements")) {
            group.add("announcements", new JsonArray());
        }
        group.getAsJsonArray("announcements").add(announcement);
        save();
    }

    /** The group frames past the basic ones; false when the type is not one of them. */
    private boolean groupFrameMore(Connection connection, JsonObject frame, String type, JsonObject group, boolean owner) {
        String me = connection.clientId;
        switch (type) {
            case "delete-group-announcement": {
                // The owner or the announcement's author deletes it; the members are told.
                String id = Json.str(frame, "announcementId");
                JsonArray list = arrayOf(group, "announcements");
                for (int i = 0; i < list.size(); i++) {
                    JsonObject announcement = list.get(i).getAsJsonObject();
                    if (!id.equals(Json.str(announcement, "id"))) {
                        continue;
                    }
                    if (!owner && !me.equals(Json.str(announcement, "creatorId"))) {
                        reply(connection, frame, false, "只有群主或发布者可以删除公告", null);
                        return true;
                    }
                    list.remove(i);
                    JsonObject event = new JsonObject();
                    event.addProperty("type", "group-announcement-deleted");
                    event.addProperty("groupId", Json.str(group, "id"));
                    event.addProperty("announcementId", id);
                    event.addProperty("operatorId", me);
                    toMembers(group, me, event);
                    save();
                    reply(connection, frame, true, "公告已删除", null);
                    return true;
                }
                reply(connection, frame, false, "公告不存在", null);
                return true;
            }
            case "get-group-votes": {
                JsonArray list = new JsonArray();
                for (JsonElement element : arrayOf(group, "votes")) {
                    list.add(voteFor(element.getAsJsonObject(), group, me));
                }
                JsonObject data = new JsonObject();
                data.addProperty("groupId", Json.str(group, "id"));
                data.add("votes", list);
                reply(connection, frame, true, "", data);
                return true;
            }
            case "create-group-vote": {
                String id = Json.str(frame, "voteId");
                String topic = Json.str(frame, "topic").trim();
                if (id.isEmpty() || findVote(group, id) != null) {
                    reply(connection, frame, false, "投票ID无效", null);
                    return true;
                }
                if (topic.isEmpty()) {
                    reply(connection, frame, false, "投票事项不能为空", null);
                    return true;
                }
                JsonObject vote = new JsonObject();
                vote.addProperty("id", id);
                vote.addProperty("topic", topic);
                vote.addProperty("creatorId", me);
                vote.addProperty("status", "active");
                vote.addProperty("createdAt", System.currentTimeMillis());
                vote.addProperty("endTime", frame.has("endTime") ? frame.get("endTime").getAsLong() : -1L);
                vote.addProperty("resultDisplayEndTime",
                        frame.has("resultDisplayEndTime") ? frame.get("resultDisplayEndTime").getAsLong() : -1L);
                vote.add("choices", new JsonObject());
                if (!group.has("votes")) {
                    group.add("votes", new JsonArray());
                }
                group.getAsJsonArray("votes").add(vote);
                voteChanged(group, vote, false);
                reply(connection, frame, true, "投票已发起", null);
                return true;
            }
            case "cast-group-vote":
            case "close-group-vote":
            case "delete-group-vote": {
                JsonObject vote = findVote(group, Json.str(frame, "voteId"));
                if (vote == null) {
                    reply(connection, frame, false, "投票不存在", null);
                    return true;
                }
                boolean active = "active".equals(Json.str(vote, "status"));
                long endTime = vote.get("endTime").getAsLong();
                if (active && endTime != -1L && endTime <= System.currentTimeMillis()) {
                    // Past its deadline a vote is ended.
                    vote.addProperty("status", "ended");
                    active = false;
                }
                if (type.equals("cast-group-vote")) {
                    String choice = Json.str(frame, "choice");
                    if (!active) {
                        reply(connection, frame, false, "投票已结束", null);
                        return true;
                    }
                    if (!choice.equals("agree") && !choice.equals("disagree")) {
                        reply(connection, frame, false, "无效的选项", null);
                        return true;
                    }
                    vote.getAsJsonObject("choices").addProperty(me, choice);
                    voteChanged(group, vote, false);
                    reply(connection, frame, true, "投票成功", null);
                    return true;
                }
                // Ending and deleting are the creator's (or the owner's).
                if (!owner && !me.equals(Json.str(vote, "creatorId"))) {
                    reply(connection, frame, false, "只有发起人可以操作该投票", null);
                    return true;
                }
                if (type.equals("close-group-vote")) {
                    vote.addProperty("status", "ended");
                    voteChanged(group, vote, false);
                    reply(connection, frame, true, "投票已结束", null);
                    return true;
                }
                if (active) {
                    reply(connection, frame, false, "请先结束投票", null);
                    return true;
                }
                group.getAsJsonArray("votes").remove(vote);
                voteChanged(group, vote, true);
                reply(connection, frame, true, "投票已删除", null);
                return true;
            }
            case "apply-to-speak": {
                // A member asks the owner to let them speak; the owner gets it (speak-apply-request).
                String requestId = Json.str(frame, "requestId");
                if (owner || group.get("allowFreeChat").getAsBoolean() || inWhiteList(group, me)) {
                    reply(connection, frame, false, "你已可以发言", null);
                    return true;
                }
                JsonObject request = new JsonObject();
                request.addProperty("requestId", requestId);
                request.addProperty("groupId", Json.str(group, "id"));
                request.addProperty("applicantId", me);
                request.addProperty("applicantNickname", Json.str(frame, "applicantNickname"));
                request.addProperty("applicantAvatar", Json.str(frame, "applicantAvatar"));
                request.addProperty("createdAt", System.currentTimeMillis());
                if (!group.has("speakRequests")) {
                    group.add("speakRequests", new JsonArray());
                }
                group.getAsJsonArray("speakRequests").add(request);
                JsonObject event = request.deepCopy();
                event.addProperty("type", "speak-apply-request");
                toUser(Json.str(group, "creatorId"), event);
                save();
                reply(connection, frame, true, "发言申请已发送", null);
                return true;
            }
            case "speak-apply-response": {
                // The owner approves (the applicant joins the white list) or denies; the applicant is told.
                if (!owner) {
                    reply(connection, frame, false, "只有群主可以处理发言申请", null);
                    return true;
                }
                JsonArray requests = arrayOf(group, "speakRequests");
                JsonObject request = null;
                for (JsonElement element : requests) {
                    if (Json.str(frame, "requestId").equals(Json.str(element.getAsJsonObject(), "requestId"))) {
                        request = element.getAsJsonObject();
                    }
                }
                if (request == null) {
                    reply(connection, frame, false, "发言申请不存在", null);
                    return true;
                }
                requests.remove(request);
                boolean approve = frame.has("approve") && frame.get("approve").getAsBoolean();
                String applicant = Json.str(request, "applicantId");
                if (approve && memberOf(group, applicant) != null && !inWhiteList(group, applicant)) {
                    group.getAsJsonArray("whiteList").add(applicant);
                    groupChanged(group);
                }
                JsonObject event = new JsonObject();
                event.addProperty("type", "speak-apply-result");
                event.addProperty("groupId", Json.str(group, "id"));
                event.addProperty("requestId", Json.str(request, "requestId"));
                event.addProperty("approve", approve);
                toUser(applicant, event);
                save();
                reply(connection, frame, true, approve ? "已批准" : "已拒绝", null);
                return true;
            }
            case "update-group-free-speech": {
                if (!owner) {
                    reply(connection, frame, false, "只有群主可以设置自由发言", null);
                    return true;
                }
                group.addProperty("allowFreeChat", frame.has("allowFreeChat") && frame.get("allowFreeChat").getAsBoolean());
                groupChanged(group);
                reply(connection, frame, true, "已设置", null);
                return true;
            }
            default:
                return false;
        }
    }

    /** Sends a frame to every member but one (kept for offline ones). */
    private void toMembers(JsonObject group, String except, JsonObject event) {
        for (JsonElement element : group.getAsJsonArray("members")) {
            String id = Json.str(element.getAsJsonObject(), "userId");
            if (!id.equals(except)) {
                toUser(id, event);
            }
        }
    }

    private static JsonObject findVote(JsonObject group, String voteId) {
        for (JsonElement element : arrayOf(group, "votes")) {
            if (voteId.equals(Json.str(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** A vote as one member sees it: the tallies over the group's members and the member's own choice. */
    private static JsonObject voteFor(JsonObject vote, JsonObject group, String userId) {
        JsonObject choices = vote.getAsJsonObject("choices");
        int agree = 0;
        int disagree = 0;
        for (String voter : choices.keySet()) {
            if (choices.get(voter).getAsString().equals("agree")) {
                agree++;
            } else {
                disagree++;
            }
        }
        JsonObject view = vote.deepCopy();
        view.remove("choices");
        view.addProperty("groupId", Json.str(group, "id"));
        view.addProperty("agreeCount", agree);
        view.addProperty("disagreeCount", disagree);
        view.addProperty("totalMembers", group.getAsJsonArray("members").size());
        view.addProperty("votedCount", choices.size());
        view.addProperty("myChoice", choices.has(userId) ? choices.get(userId).getAsString() : "");
        return view;
    }

    /** A vote changed (or was deleted): every member gets it as they see it (group-vote-update). */
    private void voteChanged(JsonObject group, JsonObject vote, boolean deleted) {
        for (JsonElement element : group.getAsJsonArray("members")) {
            String id = Json.str(element.getAsJsonObject(), "userId");
            JsonObject event = new JsonObject();
            event.addProperty("type", "group-vote-update");
            event.addProperty("groupId", Json.str(group, "id"));
            event.add("vote", voteFor(vote, group, id));
            event.addProperty("deleted", deleted);
            toUser(id, event);
        }
        save();
    }

    private static boolean inWhiteList(JsonObject group, String userId) {
        for (JsonElement element : arrayOf(group, "whiteList")) {
            if (element.getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    // group friend links

    /** Asked and not yet answered friend links, as "requesterId>targetId". */
    private final java.util.Set<String> friendLinks = new java.util.HashSet<>();

    /**
     * A member asks another member of the group to become friends: allowed only where the group
     * lets members add each other (allowMemberAddFriend) and the two are not friends yet. The ask
     * is relayed to the member (kept while offline), who answers with group-friend-link-response.
     */
    private void friendLinkRequest(Connection connection, JsonObject frame, JsonObject group) {
        String me = connection.clientId;
        String target = Json.str(frame, "targetId");
        if (target.equals(me) || memberOf(group, target) == null) {
            reply(connection, frame, false, "对方不是该群成员", null);
            return;
        }
        if (!group.has("allowMemberAddFriend") || !group.get("allowMemberAddFriend").getAsBoolean()) {
            reply(connection, frame, false, "群主未开启群内互加好友", null);
            return;
        }
        if (friendsOf(me).contains(target)) {
            reply(connection, frame, false, "你们已经是好友", null);
            return;
        }
        friendLinks.add(me + ">" + target);
        relay(connection, frame, true);
    }

    /**
     * The asked member answers a friend link {requesterId, accepted}: accepted makes the two
     * friends; the answer goes on to the requester either way.
     */
    private void friendLinkResponse(Connection connection, JsonObject frame) {
        String me = connection.clientId;
        String requester = Json.str(frame, "requesterId");
        if (!friendLinks.remove(requester + ">" + me)) {
            reply(connection, frame, false, "没有待处理的好友申请", null);
            return;
        }
        boolean accepted = frame.has("accepted") && frame.get("accepted").getAsBoolean();
        if (accepted) {
            updateFriendship(requester, me, "accepted");
        }
        JsonObject answer = frame.deepCopy();
        answer.addProperty("targetId", requester);
        relay(connection, answer, true);
    }

    // meetings

    /** Meeting id -> the meeting object the app reads (server-protocol 2.1). */
    private final Map<String, JsonObject> meetings = new LinkedHashMap<>();

    /**
     * Books a meeting {title, groupId, hostUid, mode, scheduledStartAt, scheduledEndAt,
     * participantUserIds[]}: the host and every participant must be members of the group, at most
     * six people take part (host included), the end comes after the start. The meeting gets an
     * 11-digit number of its own. Returns the stored meeting (a copy); a refusal throws its message.
     */
    public synchronized JsonObject createMeeting(JsonObject in) {
        String title = Json.str(in, "title").trim();
        String hostUid = Json.str(in, "hostUid");
        JsonObject group = groups.get(Json.str(in, "groupId"));
        if (title.isEmpty()) {
            throw new IllegalArgumentException("会议主题不能为空");
        }
        if (group == null) {
            throw new IllegalArgumentException("群组不存在");
        }
        java.util.Set<String> members = new java.util.HashSet<>();
        for (JsonElement element : group.getAsJsonArray("members")) {
            members.add(Json.str(element.getAsJsonObject(), "userId"));
        }
        if (!members.contains(hostUid)) {
            throw new IllegalArgumentException("仅群成员可以预约会议");
        }
        java.util.LinkedHashSet<String> participants = new java.util.LinkedHashSet<>();
        participants.add(hostUid);
        for (JsonElement element : arrayOf(in, "participantUserIds")) {
            String id = element.getAsString();
            if (!members.contains(id)) {
                throw new IllegalArgumentException("参会成员不在群内");
            }
            participants.add(id);
        }
        if (participants.size() < 2) {
            throw new IllegalArgumentException("请至少选择1位参会成员");
        }
        if (participants.size() > 6) {
            throw new IllegalArgumentException("会议人数不能超过6人（含主持人）");
        }
        long start = in.has("scheduledStartAt") ? in.get("scheduledStartAt").getAsLong() : 0L;
        long end = in.has("scheduledEndAt") ? in.get("scheduledEndAt").getAsLong() : 0L;
        if (end <= start) {
            throw new IllegalArgumentException("会议结束时间必须晚于开始时间");
        }
        String meetingNo;
        do {
            meetingNo = String.valueOf(10_000_000_000L + (random.nextLong() & Long.MAX_VALUE) % 90_000_000_000L);
        } while (meetingByNo(meetingNo) != null);
        JsonObject meeting = new JsonObject();
        meeting.addProperty("meetingId", "meeting-" + System.currentTimeMillis() + "-" + meetingNo.substring(5));
        meeting.addProperty("meetingNo", meetingNo);
        meeting.addProperty("title", title);
        meeting.addProperty("groupId", Json.str(group, "id"));
        meeting.addProperty("groupName", Json.str(group, "name"));
        meeting.addProperty("roomId", "");
        meeting.addProperty("roomToken", "");
        meeting.addProperty("sessionVersion", 0);
        meeting.addProperty("mode", "video".equals(Json.str(in, "mode")) ? "video" : "audio");
        meeting.addProperty("hostUid", hostUid);
        JsonArray ids = new JsonArray();
        participants.forEach(ids::add);
        meeting.add("participantUserIds", ids);
        meeting.addProperty("status", "scheduled");
        meeting.addProperty("scheduledStartAt", start);
        meeting.addProperty("scheduledEndAt", end);
        meeting.addProperty("startedAt", 0L);
        meeting.addProperty("endedAt", 0L);
        meeting.addProperty("isLocked", false);
        meeting.addProperty("allowScreenShare", true);
        meeting.addProperty("allowRecording", true);
        JsonObject share = new JsonObject();
        share.addProperty("active", false);
        share.addProperty("ownerUid", "");
        share.add("allowedUserIds", new JsonArray());
        share.addProperty("startedAt", 0L);
        share.addProperty("trackState", "idle");
        share.addProperty("shareSessionId", "");
        share.addProperty("lastError", "");
        share.addProperty("layoutMode", "main_stage");
        JsonObject recording = new JsonObject();
        recording.addProperty("active", false);
        recording.addProperty("startedBy", "");
        recording.addProperty("startedAt", 0L);
        JsonObject live = new JsonObject();
        live.add("members", new JsonArray());
        live.add("screenShare", share);
        live.add("recording", recording);
        meeting.add("liveState", live);
        meetings.put(Json.str(meeting, "meetingId"), meeting);
        return meeting.deepCopy();
    }

    /** The stored meeting (a copy), or null. */
    public synchronized JsonObject meeting(String meetingId) {
        JsonObject meeting = meetings.get(meetingId);
        return meeting == null ? null : meeting.deepCopy();
    }

    /** The stored meeting with this 11-digit number (a copy), or null. */
    public synchronized JsonObject meetingByNo(String meetingNo) {
        for (JsonObject meeting : meetings.values()) {
            if (meetingNo.equals(Json.str(meeting, "meetingNo"))) {
                return meeting.deepCopy();
            }
        }
        return null;
    }

    /** The stored meeting, or a refusal with the message the app shows. */
    private JsonObject storedMeeting(String meetingId) {
        JsonObject meeting = meetings.get(meetingId);
        if (meeting == null) {
            throw new IllegalArgumentException("会议不存在");
        }
        return meeting;
    }

    /** Whether the user is in the meeting's live members. */
    private static boolean inMeeting(JsonObject meeting, String userId) {
        for (JsonElement member : meeting.getAsJsonObject("liveState").getAsJsonArray("members")) {
            if (userId.equals(Json.str(member.getAsJsonObject(), "userId"))) {
                return true;
            }
        }
        return false;
    }

    /** Adds the user to the live members (host role for the host) unless already there. */
    private static void addLiveMember(JsonObject meeting, String userId) {
        if (inMeeting(meeting, userId)) {
            return;
        }
        JsonObject member = new JsonObject();
        member.addProperty("userId", userId);
        member.addProperty("role", userId.equals(Json.str(meeting, "hostUid")) ? "host" : "member");
        member.addProperty("muted", false);
        member.addProperty("joinedAt", System.currentTimeMillis());
        member.addProperty("state", "joined");
        meeting.getAsJsonObject("liveState").getAsJsonArray("members").add(member);
    }

    /** The host starts the meeting: status live, startedAt now, the host among the live members. */
    public synchronized JsonObject startMeeting(String meetingId, String userId) {
        JsonObject meeting = storedMeeting(meetingId);
        if (!userId.equals(Json.str(meeting, "hostUid"))) {
            throw new IllegalArgumentException("仅主持人可以开始会议");
        }
        if ("ended".equals(Json.str(meeting, "status"))) {
            throw new IllegalArgumentException("会议已结束");
        }
        if (!"live".equals(Json.str(meeting, "status"))) {
            meeting.addProperty("status", "live");
            meeting.addProperty("startedAt", System.currentTimeMillis());
        }
        addLiveMember(meeting, userId);
        return meeting.deepCopy();
    }

    /**
     * A user joins by the meeting's 11-digit number: the meeting must be live and the number its
     * own; a locked meeting refuses anyone not already in it (the host included is let back in).
     */
    public synchronized JsonObject joinMeeting(String meetingId, String userId, String meetingNo) {
        JsonObject meeting = storedMeeting(meetingId);
        if (!meetingNo.equals(Json.str(meeting, "meetingNo"))) {
            throw new IllegalArgumentException("会议号不正确");
        }
        if (!"live".equals(Json.str(meeting, "status"))) {
            throw new IllegalArgumentException("ended".equals(Json.str(meeting, "status")) ? "会议已结束" : "会议尚未开始");
        }
        if (meeting.get("isLocked").getAsBoolean() && !inMeeting(meeting, userId)
                && !userId.equals(Json.str(meeting, "hostUid"))) {
            throw new IllegalArgumentException("会议已锁定，无法加入");
        }
        addLiveMember(meeting, userId);
        return meeting.deepCopy();
    }

    /** Host action lock_meeting {locked}: only the host locks or unlocks. */
    public synchronized JsonObject lockMeeting(String meetingId, String userId, boolean locked) {
        JsonObject meeting = storedMeeting(meetingId);
        if (!userId.equals(Json.str(meeting, "hostUid"))) {
            throw new IllegalArgumentException("仅主持人可以锁定会议");
        }
        meeting.addProperty("isLocked", locked);
        return meeting.deepCopy();
    }

    /**
     * The recording flag (state only, no file): set by someone in the live meeting while the
     * meeting allows recording; on, it keeps who started it and when.
     */
    public synchronized JsonObject setMeetingRecording(String meetingId, String userId, boolean active) {
        JsonObject meeting = storedMeeting(meetingId);
        if (!inMeeting(meeting, userId)) {
            throw new IllegalArgumentException("无权限：未加入会议");
        }
        if (!meeting.get("allowRecording").getAsBoolean()) {
            throw new IllegalArgumentException("当前会议不允许录制");
        }
        JsonObject recording = meeting.getAsJsonObject("liveState").getAsJsonObject("recording");
        recording.addProperty("active", active);
        recording.addProperty("startedBy", active ? userId : "");
        recording.addProperty("startedAt", active ? System.currentTimeMillis() : 0L);
        return meeting.deepCopy();
    }

    // calls
    /** Who is in a 1:1 call with whom (both ways), from the call texts relayed between them. */
    private final Map<String, String> inCallWith = new HashMap<>();

    /** An accepted call makes both parties busy; a hang-up, summary or rejection frees both. */
    private void noteCall(String from, JsonObject frame) {
        String content = Json.str(frame, "content");
        String target = Json.firstStr(frame, "targetId", "recipientId");
        if (content.equals("[通话响应:接受]")) {
            inCallWith.put(from, target);
            inCallWith.put(target, from);
        } else if (content.equals("[通话挂断]") || content.startsWith("[通话结束]") || content.equals("[通话响应:拒绝]")) {
            if (target.equals(inCallWith.get(from))) {
                inCallWith.remove(from);
                inCallWith.remove(target);
                if (!online.containsKey(target)) {
                    endedWhileAway.put(target, from);
                }
            }
        }
    }

    // meetings: screen share, end

    /** The live screen-share state of a stored meeting. */
    private static JsonObject share(JsonObject meeting) {
        return meeting.getAsJsonObject("liveState").getAsJsonObject("screenShare");
    }

    /** Ends the active share, if any: no owner, track idle. */
    private static void endShare(JsonObject meeting) {
        JsonObject share = share(meeting);
        share.addProperty("active", false);
        share.addProperty("ownerUid", "");
        share.addProperty("startedAt", 0L);
        share.addProperty("trackState", "idle");
        share.addProperty("shareSessionId", "");
    }

    /**
     * A member in the live meeting asks to share the screen. The host, or a member the host has
     * granted, starts sharing at once (owner, new session, track active); anyone else is refused
     * until granted. One share at a time.
     */
    public synchronized JsonObject requestScreenShare(String meetingId, String userId) {
        JsonObject meeting = storedMeeting(meetingId);
        if (!"live".equals(Json.str(meeting, "status")) || !inMeeting(meeting, userId)) {
            throw new IllegalArgumentException("无权限：未加入会议");
        }
        if (!meeting.get("allowScreenShare").getAsBoolean()) {
            throw new IllegalArgumentException("当前会议不允许屏幕共享");
        }
        JsonObject share = share(meeting);
        boolean allowed = userId.equals(Json.str(meeting, "hostUid"));
        for (JsonElement id : share.getAsJsonArray("allowedUserIds")) {
            allowed |= userId.equals(id.getAsString());
        }
        if (!allowed) {
            throw new IllegalArgumentException("未获得共享权限，请等待主持人授权");
        }
        if (share.get("active").getAsBoolean() && !userId.equals(Json.str(share, "ownerUid"))) {
            throw new IllegalArgumentException("已有成员正在共享屏幕");
        }
        share.addProperty("active", true);
        share.addProperty("ownerUid", userId);
        share.addProperty("startedAt", System.currentTimeMillis());
        share.addProperty("trackState", "active");
        share.addProperty("shareSessionId", "share-" + System.currentTimeMillis() + "-" + userId);
        share.addProperty("lastError", "");
        return meeting.deepCopy();
    }

    /**
     * Host control {action, targetUid}: grant_screen_share lets the target share,
     * revoke_screen_share takes that back (and ends the target's share), force_stop_share ends
     * whoever shares. Only the host.
     */
    public synchronized JsonObject controlScreenShare(String meetingId, String userId, String action, String targetUid) {
        JsonObject meeting = storedMeeting(meetingId);
        if (!userId.equals(Json.str(meeting, "hostUid"))) {
            throw new IllegalArgumentException("仅主持人可以管理屏幕共享");
        }
        JsonObject share = share(meeting);
        JsonArray allowed = share.getAsJsonArray("allowedUserIds");
        switch (action) {
            case "grant_screen_share" -> {
                if (!allowed.contains(new com.google.gson.JsonPrimitive(targetUid))) {
                    allowed.add(targetUid);
                }
            }
            case "revoke_screen_share" -> {
                allowed.remove(new com.google.gson.JsonPrimitive(targetUid));
                if (targetUid.equals(Json.str(share, "ownerUid"))) {
                    endShare(meeting);
                }
            }
            case "force_stop_share" -> endShare(meeting);
            default -> throw new UnsupportedOperationException("不支持的操作");
        }
        return meeting.deepCopy();
    }

    /** The sharer (or the host) stops the active share. */
    public synchronized JsonObject stopScreenShare(String meetingId, String userId) {
        JsonObject meeting = storedMeeting(meetingId);
        JsonObject share = share(meeting);
        if (share.get("active").getAsBoolean() && !userId.equals(Json.str(share, "ownerUid"))
                && !userId.equals(Json.str(meeting, "hostUid"))) {
            throw new IllegalArgumentException("无权限：不是共享者");
        }
        endShare(meeting);
        return meeting.deepCopy();
    }

    /** The sharer reports its track state {trackState, lastError, shareSessionId}. */
    public synchronized JsonObject updateScreenShareState(String meetingId, String userId, String trackState,
            String lastError, String shareSessionId) {
        JsonObject meeting = storedMeeting(meetingId);
        JsonObject share = share(meeting);
        if (!inMeeting(meeting, userId)) {
            throw new IllegalArgumentException("无权限：未加入会议");
        }
        share.addProperty("trackState", trackState);
        share.addProperty("lastError", lastError);
        if (!shareSessionId.isEmpty()) {
            share.addProperty("shareSessionId", shareSessionId);
        }
        return meeting.deepCopy();
    }

    /** The host ends the meeting for all: status ended, endedAt now, no live members, share and recording off. */
    public synchronized JsonObject endMeeting(String meetingId, String userId) {
        JsonObject meeting = storedMeeting(meetingId);
        if (!userId.equals(Json.str(meeting, "hostUid"))) {
            throw new IllegalArgumentException("仅主持人可以结束会议");
        }
        meeting.addProperty("status", "ended");
        meeting.addProperty("endedAt", System.currentTimeMillis());
        endShare(meeting);
        JsonObject recording = meeting.getAsJsonObject("liveState").getAsJsonObject("recording");
        recording.addProperty("active", false);
        recording.addProperty("startedBy", "");
        recording.addProperty("startedAt", 0L);
        meeting.getAsJsonObject("liveState").add("members", new JsonArray());
        return meeting.deepCopy();
    }

    // calls (restore)
    /** How long a 1:1 call waits for a party that went offline (ms since it was last seen). */
    public volatile long callRestoreDeadlineMs = 60000L;
    /** 1:1 calls that ended while one party was offline: that party -> the peer it was with. */
    private final Map<String, String> endedWhileAway = new HashMap<>();

    /**
     * The restore status a registration carries (after a reconnect the client picks its call up
     * again): "calling" while the peer it is in a 1:1 call with is online, "waiting" while the peer
     * is offline but was seen within callRestoreDeadlineMs, "timeout" past that (the call is ended:
     * both are free, and the peer is told "ended" when it comes back), "ended" when the call
     * ended while this user was away; null when there is no call to tell of.
     */
    private JsonObject callRestore(String clientId) {
        JsonObject restore = new JsonObject();
        String endedWith = endedWhileAway.remove(clientId);
        String partner = inCallWith.get(clientId);
        if (partner == null) {
            if (endedWith == null) {
                return null;
            }
            restore.addProperty("status", "ended");
            restore.addProperty("callWith", endedWith);
            return restore;
        }
        restore.addProperty("callWith", partner);
        JsonObject peer = users.get(partner);
        long lastSeen = peer == null || !peer.has("lastSeen") ? 0L : peer.get("lastSeen").getAsLong();
        if (online.containsKey(partner)) {
            restore.addProperty("status", "calling");
        } else if (System.currentTimeMillis() - lastSeen <= callRestoreDeadlineMs) {
            restore.addProperty("status", "waiting");
        } else {
            inCallWith.remove(clientId);
            inCallWith.remove(partner);
            endedWhileAway.put(partner, clientId);
            restore.addProperty("status", "timeout");
        }
        Log.info("call restore for " + clientId + ": " + restore);
        return restore;
    }

    // group calls

    /** One group's running call: its room, who started it (the host) and who is in it. */
    private static final class CallRoom {
        String groupId;
        String roomId;
        String roomToken;
        int sessionVersion;
        String mode;
        String hostUid;
        String meetingId = "";
        String meetingNo = "";
        final LinkedHashMap<String, String> members = new LinkedHashMap<>();
    }

    /** Group id -> its running call. */
    private final Map<String, CallRoom> callRooms = new LinkedHashMap<>();
    /** How many rooms each group has had (a new room is the next session version). */
    private final Map<String, Integer> callSessions = new HashMap<>();

    /** Handles a group-call frame; false when the type is not one of them. */
    private boolean groupCallFrame(Connection connection, JsonObject frame, String type) {
        String me = connection.clientId;
        String groupId = Json.str(frame, "groupId");
        CallRoom room = callRooms.get(groupId);
        switch (type) {
            case "group-call-invite": {
                JsonObject group = groups.get(groupId);
                if (group == null || memberOf(group, me) == null) {
                    callError(me, "invite", groupId, "not_member", "不是群成员");
                    return true;
                }
                if (room == null) {
                    room = new CallRoom();
                    room.groupId = groupId;
                    room.roomId = "room-" + UUID.randomUUID();
                    room.roomToken = UUID.randomUUID().toString();
                    room.sessionVersion = callSessions.merge(groupId, 1, Integer::sum);
                    room.mode = "video".equals(Json.str(frame, "mode")) ? "video" : "audio";
                    room.hostUid = me;
                    room.meetingId = Json.str(frame, "meetingId");
                    room.meetingNo = Json.str(frame, "meetingNo");
                    callRooms.put(groupId, room);
                }
                if (!room.members.containsKey(me)) {
                    joinCall(room, me);
                }
                List<String> invitees = new ArrayList<>();
                for (JsonElement element : arrayOf(frame, "inviteeUserIds")) {
                    invitees.add(element.getAsString());
                }
                if (invitees.isEmpty()) {
                    for (JsonElement element : group.getAsJsonArray("members")) {
                        invitees.add(Json.str(element.getAsJsonObject(), "userId"));
                    }
                }
                for (String invitee : invitees) {
                    // Only members not yet in the call, and only while they are online: a late
                    // invite would ring for a call that may be over.
                    if (memberOf(group, invitee) != null && !room.members.containsKey(invitee) && online.containsKey(invitee)) {
                        online.get(invitee).send(callFrame("group-call-invite", room, me));
                    }
                }
                return true;
            }
            case "group-call-join": {
                JsonObject group = groups.get(groupId);
                if (room == null || !room.roomId.equals(Json.str(frame, "roomId"))) {
                    callError(me, "join", groupId, "room_not_found", "群通话已结束");
                    return true;
                }
                if (group == null || memberOf(group, me) == null) {
                    callError(me, "join", groupId, "not_member", "不是群成员");
                    return true;
                }
                joinCall(room, me);
                return true;
            }
            case "group-call-leave":
                if (room != null && room.members.containsKey(me)) {
                    leaveCall(room, me);
                }
                return true;
            case "group-call-end": {
                if (room == null) {
                    callError(me, "end", groupId, "room_not_found", "群通话已结束");
                    return true;
                }
                JsonObject group = groups.get(groupId);
                boolean owner = group != null && me.equals(Json.str(group, "creatorId"));
                if (!me.equals(room.hostUid) && !owner) {
                    callError(me, "end", groupId, "not_host", "只有发起人可以结束群通话");
                    return true;
                }
                endCall(room, "群通话已结束");
                return true;
            }
            case "group-call-heartbeat":
                // A member the call no longer holds (dropped while its connection was gone) is
                // told so, and may join again.
                if (room == null || !room.roomId.equals(Json.str(frame, "roomId"))) {
                    callError(me, "heartbeat", groupId, "room_not_found", "群通话已结束");
                } else if (!room.members.containsKey(me)) {
                    callError(me, "heartbeat", groupId, "kicked", "你已不在群通话中");
                }
                return true;
            case "group-call-offer":
            case "group-call-answer":
            case "group-call-candidate": {
                String target = Json.str(frame, "targetId");
                // The app's signals name only the target: the room is the one both are in.
                for (CallRoom candidate : callRooms.values()) {
                    if (room == null && candidate.members.containsKey(me) && candidate.members.containsKey(target)) {
                        room = candidate;
                    }
                }
                if (room == null || !room.members.containsKey(me) || !room.members.containsKey(target) || !online.containsKey(target)) {
                    return true;
                }
                JsonObject relayed = callFrame(type, room, me);
                relayed.addProperty("targetId", target);
                for (String key : new String[]{"sdp", "candidate", "sdpMid", "sdpMLineIndex"}) {
                    if (frame.has(key)) {
                        relayed.add(key, frame.get(key));
                    }
                }
                online.get(target).send(relayed);
                return true;
            }
            default:
                return false;
        }
    }

    /** The room's state as a push of type, from fromUid, with the members. */
    private static JsonObject callFrame(String type, CallRoom room, String fromUid) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        event.addProperty("groupId", room.groupId);
        event.addProperty("roomId", room.roomId);
        event.addProperty("roomToken", room.roomToken);
        event.addProperty("sessionVersion", room.sessionVersion);
        event.addProperty("mode", room.mode);
        event.addProperty("fromUid", fromUid);
        if (!room.meetingId.isEmpty()) {
            event.addProperty("meetingId", room.meetingId);
            event.addProperty("meetingNo", room.meetingNo);
        }
        JsonArray members = new JsonArray();
        for (Map.Entry<String, String> member : room.members.entrySet()) {
            JsonObject entry = new JsonObject();
            entry.addProperty("uid", member.getKey());
            entry.addProperty("state", member.getValue());
            members.add(entry);
        }
        event.add("members", members);
        event.addProperty("serverTime", System.currentTimeMillis());
        return event;
    }

    /** userId is in the call: the join ack to it, the new member list to the others. */
    private void joinCall(CallRoom room, String userId) {
        room.members.put(userId, "connected");
        sendToOnline(userId, callFrame("group-call-joined", room, room.hostUid));
        for (String member : room.members.keySet()) {
            if (!member.equals(userId)) {
                sendToOnline(member, callFrame("group-call-member-update", room, room.hostUid));
            }
        }
    }

    /** userId left: the others get the new list; a call of one is over, and a host who left passes on. */
    private void leaveCall(CallRoom room, String userId) {
        room.members.remove(userId);
        if (room.members.size() < 2) {
            endCall(room, "群通话已结束");
            return;
        }
        if (userId.equals(room.hostUid)) {
            room.hostUid = room.members.keySet().iterator().next();
        }
        for (String member : room.members.keySet()) {
            sendToOnline(member, callFrame("group-call-member-update", room, room.hostUid));
        }
    }

    /** The call ends for everyone in it. */
    private void endCall(CallRoom room, String reason) {
        callRooms.remove(room.groupId);
        JsonObject event = callFrame("group-call-ended", room, room.hostUid);
        event.addProperty("reason", reason);
        for (String member : room.members.keySet()) {
            sendToOnline(member, event);
        }
    }

    /** A client whose connection went away is dropped from the calls it was in. */
    private void dropFromCalls(String userId) {
        for (CallRoom room : new ArrayList<>(callRooms.values())) {
            if (room.members.containsKey(userId)) {
                leaveCall(room, userId);
            }
        }
    }

    private void callError(String userId, String op, String groupId, String reason, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("type", "group-call-error");
        error.addProperty("op", op);
        error.addProperty("groupId", groupId);
        error.addProperty("reason", reason);
        error.addProperty("message", message);
        error.addProperty("serverTime", System.currentTimeMillis());
        sendToOnline(userId, error);
    }

    private void sendToOnline(String userId, JsonObject frame) {
        Connection to = online.get(userId);
        if (to != null) {
            to.send(frame);
        }
    }

    /** The group's running call {groupId, roomId, hostUid, members[{uid, state}]}, or null: for tests. */
    public synchronized JsonObject groupCall(String groupId) {
        CallRoom room = callRooms.get(groupId);
        if (room == null) {
            return null;
        }
        JsonObject call = callFrame("group-call", room, room.hostUid);
        call.addProperty("hostUid", room.hostUid);
        return call;
    }

    // meeting call
    /**
     * bind-group-call: the host makes the group call it runs in the meeting's group the meeting's
     * own (roomId, roomToken, sessionVersion as the call's join ack gave them), so members who join
     * by number enter that call. The meeting must be live and the room the group's running one.
     */
    public synchronized JsonObject bindGroupCall(String meetingId, String userId, String roomId, String roomToken,
            int sessionVersion) {
        JsonObject meeting = storedMeeting(meetingId);
        if (!userId.equals(Json.str(meeting, "hostUid"))) {
            throw new IllegalArgumentException("仅主持人可以绑定会议通话");
        }
        if (!"live".equals(Json.str(meeting, "status"))) {
            throw new IllegalArgumentException("ended".equals(Json.str(meeting, "status")) ? "会议已结束" : "会议尚未开始");
        }
        CallRoom room = callRooms.get(Json.str(meeting, "groupId"));
        if (room == null || !room.roomId.equals(roomId) || !room.roomToken.equals(roomToken)
                || room.sessionVersion != sessionVersion || !room.members.containsKey(userId)) {
            throw new IllegalArgumentException("群通话不存在");
        }
        room.meetingId = meetingId;
        room.meetingNo = Json.str(meeting, "meetingNo");
        meeting.addProperty("roomId", roomId);
        meeting.addProperty("roomToken", roomToken);
        meeting.addProperty("sessionVersion", sessionVersion);
        return meeting.deepCopy();
    }
}
