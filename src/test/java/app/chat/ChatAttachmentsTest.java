/*
 * Drives the chat page's attachment features end to end in Robolectric, against a real ServerMain
 * on a free port. A raw WebSocket client registered as friend 20000002 records every frame it
 * receives in received. setUp writes the server's feature settings and points the app's
 * preferences at the server with that one friend listed. Each test opens the chat through
 * openChat, acts on the screen tree and then checks two things: what reached the friend's socket
 * and what the screen prints. Where the app starts another activity for a result, the test answers
 * through the ShadowActivity instead of a real picker or camera.
 */
package app.chat;

import static standin.Await.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.Manifest;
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

import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import server.ServerMain;
import standin.compose.Screen;

/** The chat page's attachments: my location, forwarding, files. */
@RunWith(RobolectricTestRunner.class)
public class ChatAttachmentsTest {
    /**
     * Started for each test on a free port and stopped in tearDown.
     */
    private ServerMain server;
    /**
     * Set only by openChat, so tearDown destroys an activity only when a test built one.
     */
    private ActivityController<MainActivity> controller;
    private WebSocketClient friend;
    /**
     * Appended from the client's own thread while the test thread streams over it. The
     * copy-on-write list lets those reads run while frames still arrive.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The operator turns location sharing on (the server's default is off).
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("server");
        // Written before ServerMain is given this directory, so the setting is already in place
        // when the server starts.
        java.nio.file.Files.writeString(data.resolve("feature-settings.json"), "{\"locationTrackingEnabled\":true}");
        server = new ServerMain(data);
        // Port 0 asks for any free port. The bound port that start returns is used by both the
        // app's URL and the friend's client.
        int port = server.start(0);
        // commit writes synchronously, so the server URL, the accepted agreement and the
        // one-friend list are stored before any activity is built and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putString("friends", "[{\"id\":\"20000002\",\"nickname\":\"小红\"}]").commit();
        friend = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // Registers under the same id as the app's stored friend, so anything the app
                // addresses to that friend is routed to this socket.
                send("{\"type\":\"register\",\"clientId\":\"20000002\",\"requestId\":\"r1\"}");
            }

            @Override
            public void onMessage(String message) {
                // Runs on the client's thread; tests only read received inside polled conditions.
                received.add(message);
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception error) {
            }
        };
        // Blocks until the handshake completes; the register frame itself is sent from onOpen.
        friend.connectBlocking();
    }

    @After
    public void tearDown() throws Exception {
        // Null when a test failed before openChat built the activity. Teardown runs in the reverse
        // order of setUp: activity, then friend, then server.
        if (controller != null) {
            controller.destroy();
        }
        friend.closeBlocking();
        server.stop();
    }


    /**
     * Builds and resumes MainActivity, then follows the steps a user would take. It waits for a
     * client id and for the friend's row, taps the row, and waits for the message input's hint.
     * Each step is awaited because connecting and rendering finish after setup returns. The
     * returned Screen wraps the compose root, so tests keep tapping and printing on it.
     */
    private Screen openChat() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The chat cannot be used before the app has its client id.
        await(() -> activity.clientId != null);
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("小红"));
        screen.tap("小红");
        await(() -> screen.print().contains("输入消息"));
        return screen;
    }

    @Test
    public void myLocationWithoutAFixSendsTheDefaultAfterTenSeconds() throws Exception {
        // Granted before the activity exists, so tapping the location option starts a fix directly
        // instead of asking for the permission, unlike the next test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Screen screen = openChat();
        screen.tap("更多");
        await(() -> screen.print().contains("位置"));
        screen.tap("位置");
        // The app now waits for a fix that Robolectric never delivers.
        await(() -> screen.print().contains("正在获取定位"));
        // Moves the main looper's clock ten seconds ahead at once, firing the fallback timer
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The fallback sends fixed coordinates as text content, which the friend sees inside the
        // message frame.
        await(() -> received.stream().anyMatch(m -> m.contains("位置: 北京市 (39.9042, 116.4074)")));
        await(() -> screen.print().contains("定位较慢，已发送默认位置"));
    }

    @Test
    public void myLocationAsksForThePermissionAndGoesOnOnceItIsGranted() throws Exception {
        Screen screen = openChat();
        MainActivity activity = controller.get();
        // The first pass denies the permission and the second grants it. After a denial, the
        // option must not show its busy label, so the retry can ask again.
        for (boolean grant : new boolean[] {false, true}) {
            screen.tap("更多");
            await(() -> screen.print().contains("位置"));
            assertTrue(!screen.print().contains("位置（定位中...）"));
            screen.tap("位置");
            // Runs the tap's queued work so the permission request is recorded on the activity's
            // shadow.
            shadowOf(Looper.getMainLooper()).idle();
            org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
            if (grant) {
                // Also grants on the shadow application, so the app's own permission checks agree
                // with the PERMISSION_GRANTED result passed below.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            // Robolectric shows no system dialog, so the test calls the callback directly with the
            // recorded request code and permissions.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[] {grant ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED});
        }
        // Only the granted pass starts a fix; ten seconds of looper time then reach the same
        // fallback as the previous test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> received.stream().anyMatch(m -> m.contains("位置: 北京市 (39.9042, 116.4074)")));
        await(() -> screen.print().contains("定位较慢，已发送默认位置"));
    }

    @Test
    public void aReceivedFileIsForwardedToAFriend() throws Exception {
        // Puts a file under files/downloads with the name the stored message below refers to, so
        // forwarding has bytes to read.
        java.io.File downloads = new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "downloads");
        downloads.mkdirs();
        java.nio.file.Files.write(new java.io.File(downloads, "note.txt").toPath(), "便条".getBytes("UTF-8"));
        // user_id fixes the app's own id, so the seeded message from 20000002 to 10000001 shows as
        // an incoming file message in this conversation.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("user_id", "10000001")
                .putString("messages", "[{\"id\":\"m1\",\"senderId\":\"20000002\",\"recipientId\":\"10000001\","
                        + "\"content\":\"[文件消息] note.txt\",\"type\":\"file\",\"timestamp\":1000}]").commit();
        Screen screen = openChat();
        await(() -> screen.print().contains("转发"));
        // The first tap is the message's forward action. After the recipient is picked, the second
        // tap confirms.
        screen.tap("转发");
        await(() -> screen.print().contains("选择转发对象"));
        screen.tap("小红");
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("转发");
        // Forwarding resends the file as file-chunk frames. The test expects the whole Base64
        // content of its UTF-8 bytes (NO_WRAP) in a single frame that also carries the name.
        await(() -> received.stream().anyMatch(m -> m.contains("\"type\":\"file-chunk\"") && m.contains("note.txt")
                && m.contains(android.util.Base64.encodeToString("便条".getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP))));
        await(() -> screen.print().contains("已转发"));
    }

    @Test
    public void aPickedFileReachesTheFriend() throws Exception {
        // Handed back below as the picker's result through a file Uri.
        java.io.File picked = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "report.txt");
        java.nio.file.Files.write(picked.toPath(), "季度报告".getBytes("UTF-8"));
        Screen screen = openChat();
        screen.tap("更多");
        await(() -> screen.print().contains("文件"));
        screen.tap("文件");
        // Runs the tap's work so the content request is started and recorded.
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(controller.get());
        // Takes the recorded launch; its intent is also what receiveResult uses to route the reply
        // back to the activity.
        android.content.Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, request.getAction());
        // RESULT_OK with the file's Uri as data is the reply the app reads as the chosen file.
        shadow.receiveResult(request, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picked)));
        // The chosen name is shown before anything is sent; sending is a separate tap.
        await(() -> screen.print().contains("已选择: report.txt"));
        screen.tap("发送文件");
        await(() -> received.stream().anyMatch(m -> m.contains("\"type\":\"file-chunk\"") && m.contains("report.txt")
                && m.contains(android.util.Base64.encodeToString("季度报告".getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP))));
        // After sending, the file's bubble offers to open it.
        await(() -> screen.print().contains("打开文件"));
    }

    @Test
    public void aReceivedFileIsShownAndSaved() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("user_id", "10000001").commit();
        Screen screen = openChat();
        String data = android.util.Base64.encodeToString("合同正文".getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
        // One chunk, index 0 of total 1, addressed to the app's id, so this frame alone completes
        // transfer t1. Here contentType holds the file's name.
        friend.send("{\"type\":\"file-chunk\",\"targetId\":\"10000001\",\"transferId\":\"t1\",\"contentType\":\"contract.pdf\","
                + "\"index\":0,\"total\":1,\"data\":\"" + data + "\"}");
        // The received file shows a save action.
        await(() -> screen.print().contains("保存到本地"));
        screen.tap("保存到本地");
        await(() -> screen.print().contains("已保存到本地"));
    }

    /** The device's media store as the picker reads it: one photo and one video, kept as files. */
    public static class Media extends android.content.ContentProvider {
        /**
         * Display names in row order. The photo test taps the first by name and matches both in
         * frames, so the rows and this array must stay aligned.
         */
        static final String[] NAMES = {"beach.jpg", "clip.mp4"};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // addRow needs exactly as many values as there are columns. The caller's projection
            // must therefore name three columns, which are filled as id, display name and media
            // type in that order.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[] {1L, NAMES[0], android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE});
            cursor.addRow(new Object[] {2L, NAMES[1], android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO});
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // The type is chosen by path: the clip's Uri contains /video/ and gets video/mp4, and
            // any other path, like the photo's, gets image/jpeg.
            return uri.getPath().contains("/video/") ? "video/mp4" : "image/jpeg";
        }

        /**
         * Only queries and types are served; insert returns null, and delete and update report
         * zero rows.
         */
        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedPhotoAndVideoReachTheFriend() throws Exception {
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.authority = "media";
        Robolectric.buildContentProvider(Media.class).create(info);
        byte[][] bytes = {"照片字节".getBytes("UTF-8"), "视频字节".getBytes("UTF-8")};
        android.net.Uri[] uris = {android.net.Uri.parse("content://media/external/images/media/1"),
                android.net.Uri.parse("content://media/external/video/media/2")};
        // The provider gives rows only. Each Uri's bytes come from the shadow content resolver,
        // which makes a new stream for every open.
        for (int i = 0; i < 2; i++) {
            // Copied into a local the lambda can capture.
            byte[] content = bytes[i];
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uris[i],
                    () -> new java.io.ByteArrayInputStream(content));
        }
        Screen screen = openChat();
        screen.tap("更多");
        await(() -> screen.print().contains("相册"));
        screen.tap("相册");
        await(() -> screen.print().contains("beach.jpg"));
        screen.tap("beach.jpg");
        // Robolectric gives no video frame, so the video's cell is the play-icon placeholder: tap the grid's second cell.
        standin.compose.UiNode grid = find(controller.get().composeHost.root, "LazyVerticalGrid");
        // Uses the grid's second child as the video cell and that cell's first child as the one
        // holding the click handler.
        grid.children.get(1).children.get(0).onClick.invoke();
        // Two items are selected out of the ten allowed.
        await(() -> screen.print().contains("选择图片 (2/10)"));
        screen.tap("确定");
        // Each item must arrive as a file-chunk frame that carries its name and its whole Base64
        // content.
        for (int i = 0; i < 2; i++) {
            String name = Media.NAMES[i];
            String data = android.util.Base64.encodeToString(bytes[i], android.util.Base64.NO_WRAP);
            await(() -> received.stream().anyMatch(m -> m.contains("\"type\":\"file-chunk\"") && m.contains(name) && m.contains(data)));
        }
        // The picker has closed; both are in the conversation.
        await(() -> !screen.print().contains("选择图片") && screen.print().contains("beach.jpg") && screen.print().contains("clip.mp4"));
    }

    /**
     * Depth-first, parent-before-children search that returns the first node whose kind matches,
     * or null if none does.
     */
    private static standin.compose.UiNode find(standin.compose.UiNode node, String kind) {
        if (kind.equals(node.kind)) {
            return node;
        }
        for (standin.compose.UiNode child : node.children) {
            standin.compose.UiNode found = find(child, kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPhotoTakenWithTheCameraReachesTheFriend() throws Exception {
        // Both permissions are granted up front, so opening the camera page does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Screen screen = openChat();
        screen.tap("更多");
        await(() -> screen.print().contains("相机"));
        screen.tap("相机");
        await(() -> screen.print().contains("拍照"));
        screen.tap("拍照");
        // Runs the tap's work so the capture intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(controller.get());
        android.content.Intent request = shadow.getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        // The camera app writes the photo where it was told, through the app's FileProvider.
        android.net.Uri output = request.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        byte[] photo = "相机照片".getBytes("UTF-8");
        try (java.io.OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            out.write(photo);
        }
        // No data intent is returned; the app reads the photo from the output Uri it supplied.
        shadow.receiveResult(request, android.app.Activity.RESULT_OK, null);
        String data = android.util.Base64.encodeToString(photo, android.util.Base64.NO_WRAP);
        // The app generates the sent file's name, so the test only checks that it contains camera_
        // and .jpg, along with the photo's Base64 bytes.
        await(() -> received.stream().anyMatch(m -> m.contains("\"type\":\"file-chunk\"") && m.contains("camera_")
                && m.contains(".jpg") && m.contains(data)));
        await(() -> screen.print().contains("camera_"));
    }
}
