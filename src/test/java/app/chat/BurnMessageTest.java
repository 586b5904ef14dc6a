/*
 * A raw WebSocket client registers as friend 20000002 and answers the app's handshake-request: it
 * derives an AES key by ECDH on a 256-bit EC key pair and sends back its own public key. The test
 * drives the chat UI to send a burn message twice, checks that the first send only causes a
 * handshake, and decrypts what the friend received on the second. It then has the friend send an
 * encrypted burn message that must stay hidden until tapped and vanish after its timer. The key is
 * written on the client's thread and read by the test thread, hence volatile; received is a
 * copy-on-write list for the same reason.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.secure.messenger.MainActivity;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.spec.X509EncodedKeySpec;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import server.ServerMain;
import standin.compose.Screen;

/**
 * Burn after reading between the app and a friend (a raw client that does the key handshake): the
 * first send only agrees a key, the second goes out encrypted; the friend's burn message is opened
 * by a tap and burns when its timer is over.
 */
@RunWith(RobolectricTestRunner.class)
public class BurnMessageTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private WebSocketClient friend;
    /**
     * Every frame the friend receives, appended on the socket thread and scanned by the test
     * thread.
     */
    private final List<JSONObject> received = new CopyOnWriteArrayList<>();
    /**
     * A fresh key pair for each test instance, so each run agrees a new key.
     */
    private final KeyPair friendKeys = newKeyPair();
    /**
     * Null until a handshake-request arrives; the test waits for it to be non-null before
     * encrypting or decrypting.
     */
    private volatile SecretKey key;

    /**
     * Wraps checked exceptions so the method can initialise a field.
     */
    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            return generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void setUp() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        // A default timer of 2 is what the sent frame's burnTimer must carry, and the friends
        // entry uses the raw client's id so its chat exists in the app.
        RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true)
                .putInt("burn_after_reading_default_timer", 2)
                .putString("friends", "[{\"id\":\"20000002\",\"nickname\":\"小红\"}]").commit();
        friend = new WebSocketClient(new URI("ws://127.0.0.1:" + port)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
                // Registers under the same fixed id as the friend entry, so frames the app sends
                // to that friend arrive here.
                send("{\"type\":\"register\",\"clientId\":\"20000002\",\"requestId\":\"r1\"}");
            }

            @Override
            public void onMessage(String text) {
                try {
                    JSONObject frame = new JSONObject(text);
                    received.add(frame);
                    if (frame.optString("type").equals("handshake-request")) {
                        // The friend keeps the app's key and answers with its own.
                        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
                        agreement.init(friendKeys.getPrivate());
                        agreement.doPhase(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(
                                Base64.getDecoder().decode(frame.getString("publicKey")))), true);
                        key = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret()), "AES");
                        send(new JSONObject().put("type", "handshake").put("targetId", frame.getString("senderId"))
                                .put("publicKey", Base64.getEncoder().encodeToString(friendKeys.getPublic().getEncoded())).toString());
                    }
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception error) {
            }
        };
        // Returns once the socket is open; registration goes out from onOpen.
        friend.connectBlocking();
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        friend.closeBlocking();
        server.stop();
    }

    /** Waits in real time while the main looper's clock moves on with it. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Each pass advances the looper's clock by 100 ms while sleeping only 20 ms, so looper
        // timers such as a 1 s burn timer fire after about 10 passes. The final idle runs tasks
        // posted after the last check.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The layout is 12 IV bytes followed by GCM ciphertext with a 128-bit tag, all Base64. For
     * example, "看完就烧" is 12 UTF-8 bytes, which seal to 28 bytes, giving 40 bytes and 56 Base64
     * characters.
     */
    private String crypt(int mode, String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        if (mode == Cipher.DECRYPT_MODE) {
            byte[] in = Base64.getDecoder().decode(data);
            // The IV is read from bytes 0 to 11, and only the bytes after it are decrypted.
            cipher.init(mode, key, new GCMParameterSpec(128, in, 0, 12));
            return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
        }
        byte[] iv = new byte[12];
        cipher.init(mode, key, new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[12 + sealed.length];
        System.arraycopy(sealed, 0, out, 12, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    @Test
    public void burnMessagesGoEncryptedAndBurnAfterTheyAreOpened() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> activity.clientId != null);
        Screen screen = new Screen(activity.composeHost.root);
        await(() -> screen.print().contains("小红"));
        screen.tap("小红");
        await(() -> screen.print().contains("输入消息"));

        // No key yet: the first send only starts the handshake.
        screen.tap("阅后即焚");
        screen.type("输入消息", "看完就烧");
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("发送");
        // No key exists yet, so the send must only start a handshake: the notice shows, the friend
        // derives its key, and no burn-message frame has been sent.
        await(() -> screen.print().contains("正在建立安全连接") && key != null);
        assertFalse(received.stream().anyMatch(f -> f.optString("type").equals("burn-message")));
        // The second send must wait until the app has stored a key for this friend, or it would
        // start another handshake.
        await(() -> activity.messageManager.cipher.symmetricKeys.containsKey("20000002"));
        screen.type("输入消息", "看完就烧");
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("发送");
        await(() -> received.stream().anyMatch(f -> f.optString("type").equals("burn-message")));
        JSONObject sent = received.stream().filter(f -> f.optString("type").equals("burn-message")).findFirst().get();
        // The plain text must be absent from the frame yet come out of decryption with the
        // friend's key, which shows both sides derived the same key.
        assertFalse(sent.toString().contains("看完就烧"));
        assertEquals("看完就烧", crypt(Cipher.DECRYPT_MODE, sent.getString("encryptedContent")));
        assertEquals(2, sent.getInt("burnTimer"));

        // The friend's burn message stays hidden until it is opened, then burns.
        friend.send(new JSONObject().put("type", "burn-message").put("targetId", activity.clientId)
                .put("messageId", "b1").put("encryptedContent", crypt(Cipher.ENCRYPT_MODE, "只看一次")).put("burnTimer", 1).toString());
        await(() -> screen.print().contains("点击查看阅后即焚消息"));
        // Until tapped, only the tap prompt is shown, never the text.
        assertFalse(screen.print().contains("只看一次"));
        screen.tap("点击查看阅后即焚消息");
        await(() -> screen.print().contains("只看一次"));
        // After the 1 s timer the destroyed notice replaces the text, and the text must not be
        // kept in the stored messages either.
        await(() -> screen.print().contains("消息已销毁"));
        assertFalse(screen.print().contains("只看一次"));
        assertFalse(activity.messageManager.prefs.getString("messages", "").contains("只看一次"));
        System.out.println(screen.print());
    }
}
