package app.verification;

import static standin.Await.await;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.secure.messenger.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ServerMain;
import standin.compose.Screen;

/** The phone verification that a registration mode other than "legacy" asks for before registering. */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationTest {
    private ServerMain server;
    private ActivityController<MainActivity> controller;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream console;

    @After
    public void tearDown() throws Exception {
        if (console != null) {
            System.setOut(console);
        }
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }


    @Test
    public void verifiesThePhoneWithTheLoggedCodeAndRefusesAWrongOne() throws Exception {
        // The server's log is read as the operator reads it.
        console = System.out;
        System.setOut(new PrintStream(log, true, "UTF-8") {
            @Override
            public void write(byte[] buf, int off, int len) {
                super.write(buf, off, len);
                console.write(buf, off, len);
            }
        });
        server = new ServerMain();
        server.config().setRegistrationMode("phone");
        int port = server.start(0);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE);
        prefs.edit().putString("server_url", "ws://127.0.0.1:" + port).putBoolean("user_agreement_accepted", true).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        Screen screen = new Screen(controller.get().composeHost.root);
        await(() -> screen.print().contains("请验证您的手机号以继续"));
        assertTrue(controller.get().clientId == null);

        screen.type("手机号", "13800138000");
        await(() -> screen.print().contains("发送验证码"));
        screen.tap("发送验证码");
        await(() -> screen.print().contains("验证码已发送"));
        Matcher logged = Pattern.compile("verification code for 13800138000: (\\d{6})").matcher(log.toString("UTF-8"));
        assertTrue(logged.find());
        String code = logged.group(1);

        String wrong = code.equals("000000") ? "111111" : "000000";
        screen.type("验证码", wrong);
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("验证");
        await(() -> screen.print().contains("验证码错误"));
        assertFalse(prefs.getBoolean("phone_verified", false));

        screen.type("验证码", code);
        shadowOf(Looper.getMainLooper()).idle();
        screen.tap("验证");
        await(() -> prefs.getBoolean("phone_verified", false));
        assertTrue("13800138000".equals(prefs.getString("phone_number", null)));
        // Recreated past the gate: it registers and shows the messages page.
        MainActivity recreated = controller.get();
        await(() -> recreated.clientId != null);
        Screen main = new Screen(recreated.composeHost.root);
        await(() -> main.print().contains("暂无会话"));
    }
}
