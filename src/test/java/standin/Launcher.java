package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.secure.messenger.MainActivity;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.compose.Screen;

/**
 * Runs the app as a user would: starts MainActivity from the launcher intent, then reads steps
 * from the file named by -Dlauncher.script (tap TEXT, type FIELD TEXT, toggle TEXT, back, wait MS, until TEXT,
 * screenshot, screen) and prints the screen after each. -Dlauncher.server=URL stores the server address the
 * app connects to, -Dlauncher.weather=URL the weather service's base address. It needs
 * Robolectric's runner, so it lives among the tests, and the build leaves
 * it out of the test run: the README's run command names it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        standin.keystore.AndroidKeyStoreProvider.install();
        String server = System.getProperty("launcher.server");
        if (server != null) {
            app.getSharedPreferences("SecureMessenger", 0).edit()
                    .putString("server_url", server).putString("server_address_input", server).commit();
        }
        String user = System.getProperty("launcher.user");
        if (user != null) {
            // The user id this install keeps (as after its first registration), so that two runs know each other's ids.
            app.getSharedPreferences("SecureMessenger", 0).edit().putString("user_id", user).commit();
        }
        String weather = System.getProperty("launcher.weather");
        if (weather != null) {
            // The weather service's base address (e.g. the server stand-in's http address).
            app.getSharedPreferences("SecureMessenger", 0).edit().putString("weather_api_base_url", weather).commit();
        }
        // A front camera, as a phone has (a video call's camera opens on it).
        android.hardware.camera2.CameraCharacteristics front = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(android.hardware.camera2.CameraCharacteristics.LENS_FACING, android.hardware.camera2.CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(app.getSystemService(android.hardware.camera2.CameraManager.class)).addCamera("0", front);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        Screen screen = new Screen(controller.get().composeHost.root);
        idle();
        show(screen, "start");
        String script = System.getProperty("launcher.script");
        List<String> steps = script == null ? List.of() : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8);
        for (String line : steps) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            String[] words = step.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "tap":
                    screen.tap(rest);
                    break;
                case "type": {
                    String[] parts = rest.split(" ", 2);
                    screen.type(parts[0], parts.length > 1 ? parts[1] : "");
                    break;
                }
                case "toggle":
                    screen.toggle(rest);
                    break;
                case "hold":
                    screen.longPress(rest);
                    break;
                case "screenshot": {
                    // A screenshot lands in the media store, which tells its observers.
                    android.content.ContentValues values = new android.content.ContentValues();
                    values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "Screenshot.png");
                    app.getContentResolver().notifyChange(app.getContentResolver().insert(
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values), null);
                    break;
                }
                case "back":
                    controller.get().onBackPressed();
                    break;
                case "wait":
                    shadowOf(Looper.getMainLooper()).idleFor(Long.parseLong(rest), TimeUnit.MILLISECONDS);
                    // Real time passes too, with what other users send handled as it comes.
                    for (long end = System.currentTimeMillis() + Long.parseLong(rest); System.currentTimeMillis() < end; ) {
                        Thread.sleep(250);
                        idle();
                    }
                    break;
                case "until": {
                    // Another user's step comes in real time: wait up to a minute for TEXT on the screen.
                    long deadline = System.currentTimeMillis() + 60000;
                    while (!new Screen(controller.get().composeHost.root).print().contains(rest)
                            && System.currentTimeMillis() < deadline) {
                        Thread.sleep(250);
                        idle();
                    }
                    break;
                }
                case "screen":
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step: " + step);
            }
            idle();
            // The app may have recreated the activity (a saved setting does): follow the new one.
            screen = new Screen(controller.get().composeHost.root);
            show(screen, step);
        }
        controller.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Screen screen, String step) {
        System.out.println("== " + step);
        System.out.print(screen.print());
    }
}
