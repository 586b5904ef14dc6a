/*
 * Drives the app's group features end to end against an in-process ServerMain. setUp points the
 * app at the server through SharedPreferences and registers two raw WebSocket users, 20000002
 * (red) and 20000003 (gang), whose incoming frames collect in toRed and toGang. It then launches
 * MainActivity and waits for the message page. Each test acts on the app by label through the
 * Screen, then awaits what the raw users receive, what the server's hub stores and what the Screen
 * prints. createGroup and openSettingsOfNewGroup build the shared starting state, and groupId is
 * only valid once the app holds a group.
 */
package app.groups;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.secure.messenger.MainActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/** Groups: create one from the messages page (two friends at least), chat in it. */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;
    private WebSocketClient red;
    private WebSocketClient gang;
    /**
     * Frames are appended on the WebSocket client's thread while await polls from the test thread,
     * so the lists are copy-on-write.
     */
    private final List<String> toRed = new CopyOnWriteArrayList<>();
    private final List<String> toGang = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        // The port that start returns is the one every URL below uses, for the app and the raw
        // users alike.
        int port = server.start(0);
        // commit writes synchronously before the activity is built, so on its first start the app
        // sees the server address, an accepted agreement and two friends whose ids match the raw
        // users.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("friends", "[{\"id\":\"20000002\",\"nickname\":\"小红\"},{\"id\":\"20000003\",\"nickname\":\"小刚\"}]")
                .commit();
        // Both raw users connect and register before the app starts, so the group they are added
        // to can reach them.
        red = client(port, "20000002", toRed);
        gang = client(port, "20000003", toGang);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Boolean.FALSE.equals keeps a still-null cameraOffState from passing the wait, as a null
        // would not equal FALSE.
        await(() -> activity.clientId != null && Boolean.FALSE.equals(activity.cameraOffState.getValue()));
        // The Screen is built only after the activity is ready, so its root is the drawn compose
        // host.
        screen = new Screen(activity.composeHost.root);
        // 新建群聊 on the screen shows that the message page is drawn.
        await(() -> screen.print().contains("新建群聊"));
    }

    /**
     * Opens a raw user: it registers under id as soon as the socket opens and records every text
     * frame in received. connectBlocking returns after the handshake, which may be before the
     * server has handled the register frame.
     */
    private static WebSocketClient client(int port, String id, List<String> received) throws Exception {
        WebSocketClient client = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                send("{\"type\":\"register\",\"clientId\":\"" + id + "\",\"requestId\":\"r1\"}");
            }

            @Override
            public void onMessage(String message) {
                received.add(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception error) {
            }
        };
        client.connectBlocking();
        return client;
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy();
        red.closeBlocking();
        gang.closeBlocking();
        server.stop();
    }


    /** The form, filled: the group name and the friends ticked. */
    private void createGroup(String name, String... friends) throws Exception {
        // Fills and submits the new-group form: the name goes into the 请输入群名称 field, and each
        // friend is ticked by nickname.
        screen.tap("新建群聊");
        await(() -> screen.print().contains("请输入群名称"));
        screen.type("请输入群名称", name);
        // The ticks follow one another before the form is drawn again.
        for (String friend : friends) {
            screen.toggle(friend);
        }
        // Draining the main looper lets the form redraw with every tick applied before 创建 is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("创建");
    }

    private String groupId() {
        // Reads the first group in the app's list; with no group, get(0) throws, so callers wait
        // for 群创建成功 first.
        return activity.messageManager.groups.get(0).id;
    }

    @Test
    public void aGroupOfTwoFriendsIsCreatedAndOneFriendIsRefused() throws Exception {
        // Ticking one friend is below the minimum of two, so the app shows the refusal toast
        // instead of creating the group.
        createGroup("周末小组", "小红");
        await(() -> "最少需要选择2位好友".equals(ShadowToast.getTextOfLatestToast()));
        // Red must not have received any group-update frame, which shows that the refused form
        // reached nobody.
        assertTrue(toRed.stream().noneMatch(m -> m.contains("group-update")));

        // The form is still open with 小红 ticked, so ticking 小刚 makes two and the same 创建 now
        // succeeds.
        screen.toggle("小刚");
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("创建");
        // Both raw users are told of the new group, and red's frame carries its name.
        await(() -> toRed.stream().anyMatch(m -> m.contains("group-update") && m.contains("周末小组"))
                && toGang.stream().anyMatch(m -> m.contains("group-update")));
        await(() -> "群创建成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> screen.print().contains("周末小组"));
        JsonObject stored = server.hub().group(groupId());
        assertEquals(activity.clientId, stored.get("creatorId").getAsString());
        // Three members: the app's user, as creator, plus the two ticked friends.
        assertEquals(3, stored.getAsJsonArray("members").size());
    }

    @Test
    public void aTextGoesToTheMembersAndAMembersTextIsShown() throws Exception {
        createGroup("周末小组", "小红", "小刚");
        await(() -> "群创建成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.tap("周末小组");
        await(() -> screen.print().contains("输入消息"));
        screen.type("输入消息", "大家好");
        // Draining the looper lets the typed text reach the field before 发送 reads it.
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("发送");
        // Red's copy is marked as a group message, and both members get the text.
        await(() -> toRed.stream().anyMatch(m -> m.contains("大家好") && m.contains("isGroupMessage"))
                && toGang.stream().anyMatch(m -> m.contains("大家好")));
        // The sent text appears as a Text line while no TextField still holds it, which means the
        // input was cleared after sending.
        await(() -> screen.print().contains("Text \"大家好\"") && !screen.print().contains("TextField \"大家好\""));

        // A raw member's group-message frame for this group must show up in the app's open chat.
        red.send("{\"type\":\"group-message\",\"groupId\":\"" + groupId() + "\",\"messageId\":\"m-1\",\"content\":\"周六见\"}");
        await(() -> screen.print().contains("周六见"));
        // Shaped like an announcement, but its end time is no number: still shown as a text.
        red.send("{\"type\":\"group-message\",\"groupId\":\"" + groupId() + "\",\"messageId\":\"m-2\","
                + "\"content\":\"[群公告] 周会\\n周六\\nendTime:明天\\nannouncementId:a-1\"}");
        // The whole line endTime:明天 shows verbatim, which means the content was not parsed into an
        // announcement.
        await(() -> screen.print().contains("endTime:明天"));
    }

    /** Creates 周末小组 with both friends and opens its settings in the group chat. */
    private void openSettingsOfNewGroup() throws Exception {
        createGroup("周末小组", "小红", "小刚");
        await(() -> "群创建成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.tap("周末小组");
        await(() -> screen.print().contains("群设置"));
        screen.tap("群设置");
        await(() -> screen.print().contains("修改群名"));
    }

    @Test
    public void theOwnerRenamesTheGroupAndANameOverFortyCharactersIsRefused() throws Exception {
        openSettingsOfNewGroup();
        // Forty-one characters, four runs of ten plus one, is one over the limit, so the rename is
        // refused and the error shows on screen.
        screen.type("群名称", "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        screen.tap("修改群名");
        await(() -> screen.print().contains("修改失败: 群名称长度不能超过40个字符"));

        screen.type("群名称", "周日小组");
        screen.tap("修改群名");
        await(() -> screen.print().contains("群名称已修改"));
        // The hub stores the new name, and red is sent a group-update frame carrying it.
        assertEquals("周日小组", server.hub().group(groupId()).get("name").getAsString());
        await(() -> toRed.stream().anyMatch(m -> m.contains("group-update") && m.contains("周日小组")));
    }

    @Test
    public void theOwnerDisbandsTheGroup() throws Exception {
        openSettingsOfNewGroup();
        // The id is read before disbanding, because groupId reads the app's group list, which
        // loses the group afterwards.
        String id = groupId();
        screen.tap("解散群组");
        // Both raw members are told the group is gone, and red's frame gives disbanded as the
        // reason.
        await(() -> toRed.stream().anyMatch(m -> m.contains("group-removed") && m.contains("disbanded"))
                && toGang.stream().anyMatch(m -> m.contains("group-removed")));
        // Once disbanded, the hub no longer returns the group.
        assertNull(server.hub().group(id));
        await(() -> screen.print().contains("新建群聊") && !screen.print().contains("周末小组"));
    }

    @Test
    public void aMemberLeavesTheGroup() throws Exception {
        // Red creates the group with the app's user as a plain member, so the app's settings offer
        // 退出群组 rather than the owner's actions.
        red.send("{\"type\":\"create-group\",\"groupId\":\"group-1-abcdef\",\"name\":\"红的群\",\"creatorId\":\"20000002\","
                + "\"members\":[\"" + activity.clientId + "\",\"20000003\"],\"allowMemberAddFriend\":false}");
        await(() -> screen.print().contains("红的群"));
        screen.tap("红的群");
        await(() -> screen.print().contains("群设置"));
        screen.tap("群设置");
        await(() -> screen.print().contains("退出群组"));
        screen.tap("退出群组");
        // Leaving takes the hub's member list from three to two.
        await(() -> server.hub().group("group-1-abcdef").getAsJsonArray("members").size() == 2);
        // Red is sent a group-update frame that no longer lists the app's id.
        await(() -> toRed.stream().anyMatch(m -> m.contains("group-update") && !m.contains(activity.clientId)));
        // The app returns to the message page, and the group is gone from it.
        await(() -> screen.print().contains("新建群聊") && !screen.print().contains("红的群"));
    }

    @Test
    public void theOwnerRemovesAMemberAndAddsThemAgain() throws Exception {
        openSettingsOfNewGroup();
        // 移除 小刚 is the label of the owner's removal action for that member in the settings page.
        screen.tap("移除 小刚");
        await(() -> screen.print().contains("已移除 小刚"));
        // The removed member is told with a group-removed frame whose reason is removed, and the
        // hub keeps two members.
        await(() -> toGang.stream().anyMatch(m -> m.contains("group-removed") && m.contains("removed")));
        assertEquals(2, server.hub().group(groupId()).getAsJsonArray("members").size());

        // Waiting until the removal entry for 小刚 is gone makes sure the settings have redrawn
        // before 小刚 is ticked to be added back.
        await(() -> !screen.print().contains("Text \"移除 小刚\""));
        screen.toggle("小刚");
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("添加成员");
        await(() -> screen.print().contains("成员已添加"));
        assertEquals(3, server.hub().group(groupId()).getAsJsonArray("members").size());
        // Gang receives exactly two group-update frames, one at creation and one on being added
        // back; the removal came as group-removed instead.
        await(() -> toGang.stream().filter(m -> m.contains("group-update")).count() == 2);
    }
}
