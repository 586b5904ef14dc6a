package app.chat.ui2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.call.CallActionHandler;
import app.call.ChatGroup;
import app.call.Friend;
import app.call.Message;
import app.call.MessageManager;
import app.call.ResetStateAction;
import app.call.SetupStepHandler;
import app.chat2.ChatEventListener;
import app.chat2.MessageListItem;
import app.chat2.SearchResultItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.UiComposer;
import standin.compose.HostComposer;
import standin.compose.Mod;
import standin.compose.Nodes;
import standin.compose.UiNode;

/**
 * The messages page (消息, the Welcome page of the bottom bar) and its helpers: the conversation
 * list with one row per friend and group, the search over it, the search-hit card, the avatar, and
 * the texts the rows show (message preview, conversation key and title, time label).
 *
 * The page keeps three list states that the refresh fills and that ChatEventListener refreshes
 * on every message, contact and group event: the conversation rows (List of MessageListItem), the
 * groups (List of ChatGroup) and the total of unread messages (Integer). The search keeps the
 * query (String) and the hits (List of SearchResultItem).
 */
public final class ConversationUi {

    private ConversationUi() {
    }

    // ---------------------------------------------------------------- texts

    /** The time label of a row or hit: HH:mm today, 昨天 HH:mm, MM-dd this year, else yyyy-MM-dd. */
    public static String formatTimestamp(long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        Date date = new Date(timestamp);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            }
            if (days == 1) {
                return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
            }
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /** The one-line preview of a message: a tag for media, files, voice and location, else the text. */
    public static String buildMessagePreview(Message message) {
        String content = message.content == null ? "" : message.content;
        if (message.burnAfterReading) {
            return "[阅后即焚]";
        }
        if (content.startsWith("[文件消息]") || "file".equals(message.type)) {
            return "[文件]";
        }
        if (content.startsWith("[照片消息]") || "photo".equals(message.type)) {
            return "[图片]";
        }
        if (content.startsWith("[视频消息]") || "video".equals(message.type)) {
            return "[视频]";
        }
        if (content.startsWith("[语音消息]")) {
            return "[语音]";
        }
        if (content.startsWith("位置: ")) {
            return "[位置]";
        }
        if (content.startsWith("[群公告]")) {
            return content;
        }
        return content.length() > 60 ? content.substring(0, 60) + "…" : content;
    }

    /** The conversation a message belongs to: its group, else the other party of myId. */
    public static String conversationKey(Message message, String myId) {
        if (message.isGroupMessage && message.groupId != null) {
            return message.groupId;
        }
        return message.senderId.equals(myId) ? message.recipientId : message.senderId;
    }

    /** The title of a message's conversation: the group's name, else the other party's name. */
    public static String resolveConversationTitle(MessageManager manager, Message message, String myId) {
        String key = conversationKey(message, myId);
        if (message.isGroupMessage) {
            ChatGroup group = manager.findGroup(key);
            return group != null && group.name != null && !group.name.isEmpty() ? group.name : key;
        }
        return manager.displayNameOf(key);
    }

    // ---------------------------------------------------------------- list and search

    /**
     * Rebuilds the page's lists from the manager: one row per friend and per group, starred
     * friends first, then by the time of the last message, newest first; the groups; the unread
     * total.
     */
    public static void refreshSearchResults(MessageManager manager, String myId, i0.t0_2 rowsState,
            i0.t0_2 groupsState, i0.t0_2 unreadState) {
        ArrayList<MessageListItem> rows = new ArrayList<>();
        int unread = 0;
        ArrayList<Friend> friends;
        synchronized (manager.friends) {
            friends = new ArrayList<>(manager.friends);
        }
        for (Friend friend : friends) {
            MessageListItem row = rowFor(manager, friend.id, manager.displayNameOf(friend.id),
                    manager.avatarPathOf(friend.id), manager.findConversation(friend.id), myId,
                    manager.onlineUsers.contains(friend.id), friend.isStarred);
            unread += row.unreadCount;
            rows.add(row);
        }
        ArrayList<ChatGroup> groups;
        synchronized (manager.groups) {
            groups = new ArrayList<>(manager.groups);
        }
        for (ChatGroup group : groups) {
            String name = group.name != null && !group.name.isEmpty() ? group.name : group.id;
            MessageListItem row = rowFor(manager, group.id, name, "", manager.findGroupMessages(group.id), myId,
                    false, false);
            unread += row.unreadCount;
            rows.add(row);
        }
        Collections.sort(rows, (a, b) -> {
            if (a.isStarred != b.isStarred) {
                return a.isStarred ? -1 : 1;
            }
            return Long.compare(b.lastMessageTimestamp, a.lastMessageTimestamp);
        });
        rowsState.setValue(rows);
        groupsState.setValue(groups);
        unreadState.setValue(Integer.valueOf(unread));
    }

    /**
     * One conversation row. Unread counts the other side's messages not yet read (readTimestamp 0);
     * the manager keeps no other read mark.
     */
    private static MessageListItem rowFor(MessageManager manager, String id, String name, String avatar,
            List<Message> messages, String myId, boolean online, boolean starred) {
        Message last = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        int unread = 0;
        for (Message message : messages) {
            if (!message.senderId.equals(myId) && message.readTimestamp == 0) {
                unread++;
            }
        }
        long time = last == null ? 0 : last.timestamp;
        return new MessageListItem(id, name, avatar == null ? "" : avatar,
                last == null ? "" : buildMessagePreview(last), time > 0 ? formatTimestamp(time) : "", unread,
                online, last != null && last.burnAfterReading, starred, time);
    }

    /**
     * The search: the rows whose name, id or last message contain the query, as hits. A blank query
     * gives no hits.
     */
    public static void filterConversations(app.state.MutableState queryState, app.state.MutableState resultsState,
            app.state.MutableState rowsState) {
        String query = ((String) queryState.getValue()).trim();
        if (query.isEmpty()) {
            resultsState.setValue(Collections.emptyList());
            return;
        }
        String needle = query.toLowerCase(Locale.ROOT);
        CallActionHandler toHit = new CallActionHandler(21);
        ArrayList<SearchResultItem> hits = new ArrayList<>();
        for (Object element : (List) rowsState.getValue()) {
            MessageListItem row = (MessageListItem) element;
            if (row.displayName.toLowerCase(Locale.ROOT).contains(needle)
                    || row.userId.toLowerCase(Locale.ROOT).contains(needle)
                    || (row.lastMessage != null && row.lastMessage.toLowerCase(Locale.ROOT).contains(needle))) {
                hits.add((SearchResultItem) toHit.invoke(row));
            }
        }
        resultsState.setValue(hits);
    }

    /** After the query was cleared: the search runs again on the empty query, which drops the hits. */
    public static void resetInputs(app.state.MutableState queryState, app.state.MutableState resultsState,
            app.state.MutableState rowsState) {
        filterConversations(queryState, resultsState, rowsState);
    }

    // ---------------------------------------------------------------- composables

    /**
     * The messages page: title, search field (with a clear button while it holds text), then the
     * search hits or the conversation rows. A row or hit opens its chat.
     */
    public static Object Conversation(MessageManager manager, String myId, Modifier modifier, UiComposer composer,
            int changed) {
        Composer real = composer.real;
        real.startRestartGroup(-1593018466);
        composer.sync();
        i0.t0_2 rows = remember(composer, 1, new ArrayList<>());
        i0.t0_2 groups = remember(composer, 2, new ArrayList<>());
        i0.t0_2 unread = remember(composer, 3, Integer.valueOf(0));
        i0.t0_2 query = remember(composer, 4, "");
        i0.t0_2 hits = remember(composer, 5, Collections.emptyList());
        // The listener's other slots (invite details) are not shown on this page.
        i0.t0_2 inviteA = remember(composer, 6, null);
        i0.t0_2 inviteC = remember(composer, 7, null);
        i0.t0_2 inviteD = remember(composer, 8, null);
        i0.t0_2 inviteE = remember(composer, 9, null);
        i0.t0_2 inviteReady = remember(composer, 10, Boolean.FALSE);
        i0.t0_2[] group = groupStates(manager, myId, rows, groups, unread, composer);
        EffectsKt.DisposableEffect(manager, scope -> {
            refreshSearchResults(manager, myId, rows, groups, unread);
            ChatEventListener listener = new ChatEventListener(manager, myId, (app.state.t0_2) rows,
                    (app.state.t0_2) groups, (app.state.t0_2) unread, manager.activity, (app.state.t0_2) inviteA,
                    (app.state.t0_2) inviteC, (app.state.t0_2) inviteD, (app.state.t0_2) inviteE,
                    (app.state.t0_2) inviteReady);
            manager.outbox.add(listener);
            return (DisposableEffectResult) () -> manager.outbox.remove(listener);
        }, real, 0);
        composer.sync();
        app.state.MutableState queryM = (app.state.MutableState) query;
        app.state.MutableState hitsM = (app.state.MutableState) hits;
        app.state.MutableState rowsM = (app.state.MutableState) rows;
        Nodes.node(composer, -1593018465, "Column", null, modifier, Collections.emptyMap(), () -> {
            int total = ((Integer) unread.getValue()).intValue();
            Nodes.leaf(composer, 1, "Text", total > 0 ? "消息 (" + total + ")" : "消息", null);
            createGroupPanel(manager, myId, rows, groups, unread, group, composer);
            Nodes.input(composer, 2, "TextField", (String) query.getValue(), null, new HashMap<>(),
                    new SetupStepHandler(queryM, hitsM, rowsM, 2), null,
                    () -> Nodes.node(composer, 1, "Label", null, null, Collections.emptyMap(),
                            () -> Nodes.leaf(composer, 1, "Text", "搜索会话", null)));
            String text = (String) query.getValue();
            if (!text.isEmpty()) {
                real.startReplaceableGroup(3);
                button(composer, 1, "清除搜索", new ResetStateAction(queryM, hitsM, rowsM, 6));
                List found = (List) hits.getValue();
                if (found.isEmpty()) {
                    Nodes.leaf(composer, 2, "Text", "没有找到相关会话", null);
                }
                for (Object element : found) {
                    SearchResultItem hit = (SearchResultItem) element;
                    real.startMovableGroup(4, hit.messageId);
                    renderProfileCard(hit, (Function0) () -> openChat(manager, hit.targetId, hit.conversationName),
                            composer, 0);
                    real.endMovableGroup();
                }
                real.endReplaceableGroup();
            } else {
                real.startReplaceableGroup(4);
                List list = (List) rows.getValue();
                if (list.isEmpty()) {
                    Nodes.leaf(composer, 1, "Text", "暂无会话", null);
                }
                for (Object element : list) {
                    MessageListItem row = (MessageListItem) element;
                    real.startMovableGroup(2, row.userId);
                    renderConversationRow(row, manager,
                            (Function0) () -> openChat(manager, row.userId, row.displayName),
                            (Function0) () -> Unit.INSTANCE, composer, 0);
                    real.endMovableGroup();
                }
                real.endReplaceableGroup();
            }
            composer.sync();
        });
        ScopeUpdateScope scope = real.endRestartGroup();
        composer.sync();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                Conversation(manager, myId, modifier, HostComposer.of(c), i0.q_2.T(changed | 1));
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /** Opens the chat with a friend or group (isGroup when the id is one of the manager's groups). */
    private static Object openChat(MessageManager manager, String id, String title) {
        manager.activity.openChat(id, title, manager.findGroup(id) != null);
        return Unit.INSTANCE;
    }

    /** The same row as renderConversationRow, under the name its restart wrapper calls. */
    public static Object Content(MessageListItem item, MessageManager manager, Function0 onClick,
            Function0 onLongClick, UiComposer composer, int changed) {
        return renderConversationRow(item, manager, onClick, onLongClick, composer, changed);
    }

    /**
     * One conversation row: avatar, name (★ when starred, 在线 when online), time, preview (🔥 for a
     * burn-after-reading last message) and the unread count. A tap calls onClick.
     */
    public static Object renderConversationRow(MessageListItem item, MessageManager manager, Function0 onClick,
            Function0 onLongClick, UiComposer composer, int changed) {
        Object modifier = Mod.with(null, "clickable", new UiNode.Clickable(true, onClick));
        Map<String, Object> props = new HashMap<>();
        props.put("onLongClick", onLongClick);
        Nodes.node(composer, 1211300455, "Row", null, modifier, props, () -> {
            renderAvatar(manager, item.userId, 48f, null, composer, 0);
            Nodes.node(composer, 1, "Column", null, null, Collections.emptyMap(), () -> {
                String name = (item.isStarred ? "★ " : "") + item.displayName + (item.isOnline ? " 在线" : "");
                Nodes.leaf(composer, 1, "Text", name, null);
                String preview = item.isLastMessageBurn ? "🔥 " + item.lastMessage : item.lastMessage;
                Nodes.leaf(composer, 2, "Text", preview, null);
            });
            Nodes.leaf(composer, 2, "Text", item.lastMessageTime, null);
            if (item.unreadCount > 0) {
                Nodes.leaf(composer, 3, "Badge", String.valueOf(item.unreadCount), null);
            }
        });
        return Unit.INSTANCE;
    }

    /** A search hit: conversation name, type label, sender and preview, time. A tap calls onClick. */
    public static Object renderProfileCard(SearchResultItem item, Function0 onClick, UiComposer composer, int changed) {
        Object modifier = Mod.with(null, "clickable", new UiNode.Clickable(true, onClick));
        Nodes.node(composer, -1127563036, "Card", null, modifier, Collections.emptyMap(), () -> {
            Nodes.leaf(composer, 1, "Text", item.conversationName + " · " + item.typeLabel, null);
            Nodes.leaf(composer, 2, "Text", item.senderName + ": " + item.preview, null);
            Nodes.leaf(composer, 3, "Text", item.timeText, null);
        });
        return Unit.INSTANCE;
    }

    /**
     * The avatar of a user or group: the first character of the display name in a circle; the
     * picture path, when there is one, is kept as a property.
     */
    public static Object renderAvatar(MessageManager manager, String id, float size, Modifier modifier,
            UiComposer composer, int changed) {
        ChatGroup group = manager.findGroup(id);
        String name = group != null ? (group.name != null && !group.name.isEmpty() ? group.name : id)
                : manager.displayNameOf(id);
        String initial = name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1));
        Map<String, Object> props = new HashMap<>();
        props.put("size", Float.valueOf(size));
        props.put("shape", "circle");
        String path = group != null ? "" : manager.avatarPathOf(id);
        if (path != null && !path.isEmpty()) {
            props.put("image", path);
        }
        Nodes.node(composer, 1470822870, "Avatar", initial, modifier, props, null);
        return Unit.INSTANCE;
    }

    /**
     * The header list of the page's list: one entry per item (its text), the one whose text equals
     * selectedId marked; a tap hands the item to onSelect.
     */
    public static Object renderMeetingList(List items, String selectedId, Function1 onSelect, UiComposer composer,
            int changed) {
        Nodes.node(composer, 2033371201, "Column", null, null, Collections.emptyMap(), () -> {
            int index = 0;
            for (Object item : items) {
                String text = String.valueOf(item);
                Map<String, Object> props = new HashMap<>();
                props.put("selected", Boolean.valueOf(text.equals(selectedId)));
                Object modifier = Mod.with(null, "clickable",
                        new UiNode.Clickable(true, (Function0) () -> onSelect.invoke(item)));
                composer.real.startMovableGroup(1, item);
                Nodes.node(composer, index++, "Chip", text, modifier, props, null);
                composer.real.endMovableGroup();
            }
        });
        return Unit.INSTANCE;
    }

    private static void button(UiComposer composer, int key, String label, Function0 onClick) {
        Nodes.node(composer, key, "Button", null, Mod.with(null, "clickable", new UiNode.Clickable(true, onClick)),
                Collections.emptyMap(), () -> Nodes.leaf(composer, 1, "Text", label, null));
    }

    private static i0.t0_2 remember(UiComposer composer, int key, Object initial) {
        composer.startReplaceableGroup(key);
        Object value = composer.rememberedValue();
        if (value == i0.k_2.a) {
            value = i0.q_2.L(initial);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceableGroup();
        return (i0.t0_2) value;
    }

    // groups

    /**
     * The page's group states: whether group chat is on (isGroupChatEnabled; LoadMeetingCoroutine
     * sets it as it asks for the group list, GroupChatPrefListener when the switch changes), the
     * create-group form shown, its name, the chosen friends (a Set of ids) and whether members may
     * add each other as friends.
     */
    private static i0.t0_2[] groupStates(MessageManager manager, String myId, i0.t0_2 rows, i0.t0_2 groups,
            i0.t0_2 unread, UiComposer composer) {
        i0.t0_2 enabled = remember(composer, 11, Boolean.valueOf(manager.isGroupChatEnabled()));
        i0.t0_2 creating = remember(composer, 12, Boolean.FALSE);
        i0.t0_2 name = remember(composer, 13, "");
        i0.t0_2 chosen = remember(composer, 14, Collections.emptySet());
        i0.t0_2 allowAddFriend = remember(composer, 15, Boolean.FALSE);
        i0.q_2.e(composer, manager, new app.chat2.LoadMeetingCoroutine(manager, (app.state.t0_2) enabled, myId,
                (app.state.t0_2) rows, (app.state.t0_2) groups, (app.state.t0_2) unread, null));
        // ActionFunction kind 4 registers the listener: it follows the switch.
        i0.q_2.d(manager, new app.call.ActionFunction(manager.activity, manager, (app.state.MutableState) enabled,
                (app.state.MutableState) creating), composer);
        return new i0.t0_2[] {enabled, creating, name, chosen, allowAddFriend};
    }

    /**
     * With group chat on: 新建群聊, which opens the form (group name, the friends to take in, the
     * switch for adding each other as friends, 创建 through CreateGroupLambda, 取消).
     */
    private static void createGroupPanel(MessageManager manager, String myId, i0.t0_2 rows, i0.t0_2 groups,
            i0.t0_2 unread, i0.t0_2[] group, UiComposer composer) {
        if (!Boolean.TRUE.equals(group[0].getValue())) {
            return;
        }
        i0.t0_2 creating = group[1];
        i0.t0_2 name = group[2];
        i0.t0_2 chosen = group[3];
        i0.t0_2 allowAddFriend = group[4];
        if (!Boolean.TRUE.equals(creating.getValue())) {
            button(composer, 5, "新建群聊", () -> {
                creating.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            });
            return;
        }
        Nodes.node(composer, 6, "Column", null, null, Collections.emptyMap(), () -> {
            Nodes.leaf(composer, 1, "Text", "新建群聊", null);
            Nodes.input(composer, 2, "TextField", (String) name.getValue(), null, new HashMap<>(),
                    (Function1) value -> {
                        name.setValue(value);
                        return Unit.INSTANCE;
                    }, null,
                    () -> Nodes.node(composer, 1, "Label", null, null, Collections.emptyMap(),
                            () -> Nodes.leaf(composer, 1, "Text", "请输入群名称", null)));
            ArrayList<Friend> friends;
            synchronized (manager.friends) {
                friends = new ArrayList<>(manager.friends);
            }
            java.util.Set picked = (java.util.Set) chosen.getValue();
            for (Friend friend : friends) {
                composer.real.startMovableGroup(3, friend.id);
                Nodes.input(composer, 1, "Checkbox", manager.displayNameOf(friend.id), null, new HashMap<>(),
                        (Function1) on -> {
                            java.util.LinkedHashSet next = new java.util.LinkedHashSet((java.util.Set) chosen.getValue());
                            if (Boolean.TRUE.equals(on)) {
                                next.add(friend.id);
                            } else {
                                next.remove(friend.id);
                            }
                            chosen.setValue(next);
                            return Unit.INSTANCE;
                        }, Boolean.valueOf(picked.contains(friend.id)), null);
                composer.real.endMovableGroup();
            }
            Nodes.input(composer, 4, "Switch", "允许群成员互加好友", null, new HashMap<>(),
                    (Function1) on -> {
                        allowAddFriend.setValue(on);
                        return Unit.INSTANCE;
                    }, (Boolean) allowAddFriend.getValue(), null);
            composer.startReplaceableGroup(5);
            new app.chat2.CreateGroupLambda(manager.activity, manager, myId, (app.state.t0_2) name,
                    (app.state.t0_2) chosen, (app.state.t0_2) allowAddFriend, (app.state.t0_2) rows,
                    (app.state.t0_2) groups, (app.state.t0_2) unread, (app.state.t0_2) creating).B(composer, 0);
            composer.endReplaceableGroup();
            button(composer, 6, "取消", () -> {
                creating.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            });
        });
    }

    // rest (J)
    /**
     * A contact list: the content slot on top, then one row per contact (a Friend shows its display
     * name, anything else its text); a tap hands the contact to onStartPrivateChat. MediaPickerContent
     * (its default kind) is the restart block that calls it again; action and contactSubtitle travel
     * with it, no line showing what they draw.
     */
    public static Object contactList(MessageManager manager, String myId, kotlin.jvm.functions.Function2 content,
            Function0 action, kotlin.jvm.functions.Function2 contactSubtitle, List contacts, Function1 onStartPrivateChat,
            UiComposer composer, int changed) {
        Composer real = composer.real;
        real.startRestartGroup(-1407295186);
        composer.sync();
        Nodes.node(composer, 1, "Column", null, null, Collections.emptyMap(), () -> {
            if (content != null) {
                content.invoke(composer, Integer.valueOf(0));
            }
            for (Object contact : contacts) {
                String name = contact instanceof Friend ? manager.displayNameOf(((Friend) contact).id)
                        : String.valueOf(contact);
                Object modifier = Mod.with(null, "clickable",
                        new UiNode.Clickable(true, (Function0) () -> onStartPrivateChat.invoke(contact)));
                real.startMovableGroup(2, contact);
                Nodes.node(composer, 1, "Row", null, modifier, Collections.emptyMap(),
                        () -> Nodes.leaf(composer, 1, "Text", name, null));
                real.endMovableGroup();
            }
        });
        ScopeUpdateScope scope = real.endRestartGroup();
        composer.sync();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                new app.chat.MediaPickerContent(manager, myId, content, action, contactSubtitle, contacts,
                        onStartPrivateChat, changed).invoke(HostComposer.of(c), flags);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
