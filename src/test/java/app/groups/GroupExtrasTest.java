/*
 * Runs MainActivity against an in-process ServerMain with two friends seeded in preferences and
 * two raw WebSocket clients registered as them: 20000002 as red and 20000003 as gang. Tests either
 * create a group from this side and open its 群设置 page, or have red create a group that includes
 * this user. They then exchange announcements, votes and speaking requests. Each check looks at
 * the printed screen, the messages a raw client received, or the group JSON held by the server
 * hub.
 */
package app.groups;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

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

/** Groups: announcements, votes and speaking, in the group chat's 群设置. */
@RunWith(RobolectricTestRunner.class)
public class GroupExtrasTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Screen screen;
    private WebSocketClient red;
    private WebSocketClient gang;
    /**
     * One inbox per raw client, filled on its socket thread and polled by the test thread.
     */
    private final List<String> toRed = new CopyOnWriteArrayList<>();
    private final List<String> toGang = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("friends", "[{\"id\":\"20000002\",\"nickname\":\"小红\"},{\"id\":\"20000003\",\"nickname\":\"小刚\"}]")
                .commit();
        red = client(port, "20000002", toRed);
        gang = client(port, "20000003", toGang);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        await(() -> activity.clientId != null && Boolean.FALSE.equals(activity.cameraOffState.getValue()));
        screen = new Screen(activity.composeHost.root);
        // Every test starts on the messages page with its 新建群聊 entry showing.
        await(() -> screen.print().contains("新建群聊"));
    }

    /**
     * Connects and blocks until the socket is open; the client registers under id in onOpen and
     * appends every received text to received.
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
        screen.tap("新建群聊");
        await(() -> screen.print().contains("请输入群名称"));
        screen.type("请输入群名称", name);
        for (String friend : friends) {
            screen.toggle(friend);
            // Idling after each tick puts the recomposed form in place before the next toggle or
            // the create tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
        screen.tap("创建");
    }

    private String groupId() {
        // Each test makes a single group, so it is the first in the manager's list.
        return activity.messageManager.groups.get(0).id;
    }

    /** Creates 周末小组 with both friends and opens its settings in the group chat. */
    private void openSettingsOfNewGroup() throws Exception {
        createGroup("周末小组", "小红", "小刚");
        // The toast confirms creation before the group is opened from the list.
        await(() -> "群创建成功".equals(ShadowToast.getTextOfLatestToast()));
        screen.tap("周末小组");
        await(() -> screen.print().contains("群设置"));
        screen.tap("群设置");
        await(() -> screen.print().contains("修改群名"));
    }

    @Test
    public void theOwnerPublishesAnAnnouncementAndDeletesIt() throws Exception {
        openSettingsOfNewGroup();
        screen.type("公告标题", "周会");
        screen.type("公告内容", "周六十点");
        // Idling lets the typed title and content reach the state read by the publish button.
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("发布公告");
        await(() -> screen.print().contains("公告已发布") && screen.print().contains("周会: 周六十点"));
        // Members receive the announcement too; red sees it as a [群公告] message.
        await(() -> toRed.stream().anyMatch(m -> m.contains("[群公告] 周会")));
        // The server keeps the announcement in the group's announcements array.
        await(() -> server.hub().group(groupId()).getAsJsonArray("announcements").size() == 1);

        // The delete button is labelled with the announcement's title.
        screen.tap("删除公告 周会");
        await(() -> !screen.print().contains("周会: 周六十点"));
        await(() -> toGang.stream().anyMatch(m -> m.contains("group-announcement-deleted")));
        assertEquals(0, server.hub().group(groupId()).getAsJsonArray("announcements").size());
    }

    @Test
    public void aVoteIsStartedVotedOnEndedAndDeleted() throws Exception {
        openSettingsOfNewGroup();
        screen.type("投票事项", "周日爬山");
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("发起投票");
        await(() -> screen.print().contains("投票已发起") && screen.print().contains("周日爬山"));
        // The vote id is read from the server's copy, because red needs it to cast a ballot.
        String voteId = server.hub().group(groupId()).getAsJsonArray("votes").get(0).getAsJsonObject().get("id").getAsString();
        await(() -> toRed.stream().anyMatch(m -> m.contains("group-vote-update") && m.contains("周日爬山")));

        // Red votes disagree directly over its socket, without going through any UI.
        red.send("{\"type\":\"cast-group-vote\",\"requestId\":\"v1\",\"groupId\":\"" + groupId() + "\",\"voteId\":\""
                + voteId + "\",\"voterId\":\"20000002\",\"choice\":\"disagree\"}");
        // The group has three members, the owner plus two friends, so one ballot reads 1/3.
        await(() -> screen.print().contains("已投 1/3"));
        screen.tap("同意");
        // The owner's own 同意 brings the count to two of three.
        await(() -> screen.print().contains("已投同意") && screen.print().contains("已投 2/3"));

        screen.tap("结束投票");
        // Ending the vote brings up 删除投票.
        await(() -> screen.print().contains("删除投票"));
        screen.tap("删除投票");
        await(() -> screen.print().contains("投票已删除") && !screen.print().contains("周日爬山"));
        // Deletion empties the server's votes array and reaches gang as an update flagged deleted.
        assertEquals(0, server.hub().group(groupId()).getAsJsonArray("votes").size());
        await(() -> toGang.stream().anyMatch(m -> m.contains("group-vote-update") && m.contains("\"deleted\":true")));
    }

    @Test
    public void theOwnerApprovesOneApplicationDeniesOneAndTurnsFreeSpeechOn() throws Exception {
        openSettingsOfNewGroup();
        red.send("{\"type\":\"apply-to-speak\",\"requestId\":\"speak-1\",\"groupId\":\"" + groupId() + "\"}");
        gang.send("{\"type\":\"apply-to-speak\",\"requestId\":\"speak-2\",\"groupId\":\"" + groupId() + "\"}");
        // Both pending applications show as approve and reject buttons labelled with the
        // applicant's nickname.
        await(() -> screen.print().contains("批准 小红") && screen.print().contains("拒绝 小刚"));
        screen.tap("批准 小红");
        // Both taps go out before any wait; the check below expects an answer to each.
        screen.tap("拒绝 小刚");
        await(() -> toRed.stream().anyMatch(m -> m.contains("speak-apply-result") && m.contains("\"approve\":true"))
                && toGang.stream().anyMatch(m -> m.contains("speak-apply-result") && m.contains("\"approve\":false")));
        // Only the approved applicant lands in the server's whitelist.
        assertEquals("[\"20000002\"]", server.hub().group(groupId()).get("whiteList").toString());
        await(() -> !screen.print().contains("申请发言"));

        // The toggle's label shows the current setting, so tapping 自由发言：关闭 turns free speech on.
        screen.tap("自由发言：关闭");
        await(() -> screen.print().contains("自由发言：开启"));
        assertTrue(server.hub().group(groupId()).get("allowFreeChat").getAsBoolean());
        await(() -> toGang.stream().anyMatch(m -> m.contains("group-update") && m.contains("\"allowFreeChat\":true")));
    }

    @Test
    public void aMemberAppliesToSpeakAndIsApproved() throws Exception {
        // Red creates this group with this user as a member, so here the activity is not the
        // owner.
        red.send("{\"type\":\"create-group\",\"groupId\":\"group-1-abcdef\",\"name\":\"红的群\",\"creatorId\":\"20000002\","
                + "\"members\":[\"" + activity.clientId + "\",\"20000003\"],\"allowMemberAddFriend\":false}");
        await(() -> screen.print().contains("红的群"));
        screen.tap("红的群");
        await(() -> screen.print().contains("群设置"));
        screen.tap("群设置");
        await(() -> screen.print().contains("申请发言"));
        screen.tap("申请发言");
        await(() -> "发言申请已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The application reaches red, the creator, carrying a requestId that red's answer must
        // repeat.
        String request = toRed.stream().filter(m -> m.contains("speak-apply-request")).findFirst().orElseThrow();
        String requestId = com.google.gson.JsonParser.parseString(request).getAsJsonObject().get("requestId").getAsString();

        red.send("{\"type\":\"speak-apply-response\",\"groupId\":\"group-1-abcdef\",\"requestId\":\"" + requestId
                + "\",\"approve\":true}");
        // Approval shows twice: as a notice and as the page's 你已获准发言 status.
        await(() -> screen.print().contains("发言申请已通过") && screen.print().contains("你已获准发言"));
    }
}
