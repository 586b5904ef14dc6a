package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.android.internal.telephony.ISms;
import com.secure.messenger.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowToast;

import standin.compose.Screen;

/**
 * Runs the app as a user would: starts MainActivity from the launcher intent, then reads steps a line
 * at a time, as the run goes, from the file (or named pipe) named by -Dlauncher.script (tap TEXT, type FIELD TEXT,
 * toggle TEXT, slide LABEL VALUE, back, wait MS, until TEXT, screenshot, grant, deny, pick PATH, pick none,
 * headset on|off, restart, link URI, screen) and prints the screen after each, with the
 * toasts shown, the texts the SIM sent and the other apps opened during the step. An activity of the app's own that the app starts
 * comes to the front, as on the device: its views are the screen until it finishes; a service of its own runs
 * until it is stopped; when the last activity finishes, the app is closed. -Dlauncher.server=URL stores the server address the
 * app connects to, -Dlauncher.weather=URL the weather service's base address. The device has a
 * network with internet, a SIM, a back and a front camera, external storage documents over this
 * machine's files, a microphone that hears a tone, a package installer and a wired headset to plug in (see device). It needs
 * Robolectric's runner, so it lives among the tests, and the build leaves
 * it out of the test run: the README's run command names it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.Microphone.class)
public class Launcher {
    /** The end of the script. */
    private static final String END = "\0";
    private ActivityController<? extends MainActivity> controller;
    /** MainActivity finished with no activity of the app under it: the app is closed until restart or link. */
    private boolean closed;
    private ShadowActivity.PermissionsRequest answered;
    private int toastsSeen;
    private final List<String> notes = new ArrayList<>();
    /** The app's own activities that it started, the one in front first; MainActivity is under them. */
    private final Deque<Opened> opened = new ArrayDeque<>();
    /** The other apps' activities started for a result (pickers, the camera app), for pick to answer. */
    private final Deque<ShadowActivity.IntentForResult> waiting = new ArrayDeque<>();
    /** The app's own services that it started and has not stopped, by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int serviceStarts;
    private final AudioDeviceInfo headset = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();

    private record Opened(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        standin.keystore.AndroidKeyStoreProvider.install();
        device(app);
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
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        Screen screen = new Screen(controller.get().composeHost.root);
        idle();
        show("start");
        BlockingQueue<String> steps = new LinkedBlockingQueue<>();
        String script = System.getProperty("launcher.script");
        Thread reader = new Thread(() -> {
            // A line at a time, as it comes: the script may be a named pipe that the user writes steps into.
            if (script != null) {
                try (BufferedReader in = Files.newBufferedReader(Paths.get(script), StandardCharsets.UTF_8)) {
                    for (String line; (line = in.readLine()) != null; ) {
                        steps.add(line);
                    }
                } catch (IOException e) {
                    System.err.println("Can't read the script: " + e);
                }
            }
            steps.add(END);
        });
        reader.setDaemon(true);
        reader.start();
        for (String line; !(line = next(steps)).equals(END); ) {
            String step = line.trim();
            if (step.isEmpty() || step.startsWith("#")) {
                continue;
            }
            String[] words = step.split(" ", 2);
            String rest = words.length > 1 ? words[1] : "";
            if (closed && List.of("tap", "type", "toggle", "slide", "hold", "back", "grant", "deny", "pick").contains(words[0])) {
                notes.add("(the app is closed: restart or link starts it)");
                show(step);
                continue;
            }
            switch (words[0]) {
                case "tap":
                    if (opened.isEmpty()) {
                        screen.tap(rest);
                    } else {
                        tap(rest);
                    }
                    break;
                case "type": {
                    String[] parts = rest.split(" ", 2);
                    if (opened.isEmpty()) {
                        screen.type(parts[0], parts.length > 1 ? parts[1] : "");
                    } else {
                        type(parts[0], parts.length > 1 ? parts[1] : "");
                    }
                    break;
                }
                case "toggle":
                    screen.toggle(rest);
                    break;
                case "hold":
                    screen.longPress(rest);
                    break;
                case "slide":
                    // The value is after the last space; the label may hold spaces.
                    screen.slide(rest.substring(0, rest.lastIndexOf(' ')), Float.parseFloat(rest.substring(rest.lastIndexOf(' ') + 1)));
                    break;
                case "headset": {
                    // A wired headset plugged in or out: the device's audio devices change and the registered callbacks are told.
                    ShadowAudioManager audio = shadowOf(app.getSystemService(AudioManager.class));
                    if (rest.equals("on")) {
                        audio.addOutputDevice(headset, true);
                    } else {
                        audio.removeOutputDevice(headset, true);
                    }
                    break;
                }
                case "screenshot": {
                    // A screenshot lands in the media store, which tells its observers.
                    android.content.ContentValues values = new android.content.ContentValues();
                    values.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "Screenshot.png");
                    app.getContentResolver().notifyChange(app.getContentResolver().insert(
                            android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values), null);
                    break;
                }
                case "back":
                    // The system back goes to the activity in front.
                    front().onBackPressed();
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
                    while (!print().contains(rest)
                            && System.currentTimeMillis() < deadline) {
                        Thread.sleep(250);
                        idle();
                    }
                    break;
                }
                case "grant":
                case "deny":
                    answer(app, words[0].equals("grant"));
                    break;
                case "pick":
                    pick(app, rest);
                    break;
                case "restart":
                    // The same install started again: its preferences and files stay.
                    close();
                    controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
                    break;
                case "link": {
                    // An address tapped in another app: the activity that the app's manifest gives for its VIEW starts with it.
                    Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(rest)).addCategory(Intent.CATEGORY_BROWSABLE);
                    ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
                    if (target == null) {
                        notes.add("(nothing on the device opens " + rest + ")");
                        break;
                    }
                    close();
                    controller = Robolectric.buildActivity(Class.forName(target.activityInfo.name).asSubclass(MainActivity.class),
                            view.setClassName(target.activityInfo.packageName, target.activityInfo.name)).setup();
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
            show(step);
        }
        close();
    }

    /** The next line of the script; while none has come, the app goes on running and its clock with the real one. */
    private String next(BlockingQueue<String> steps) throws Exception {
        for (String line; ; idle()) {
            if ((line = steps.poll(250, TimeUnit.MILLISECONDS)) != null) {
                return line;
            }
            shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS);
        }
    }

    /** The app's activities closed, as when the user swipes the app away. */
    private void close() {
        for (Opened top; (top = opened.poll()) != null; ) {
            top.controller().pause().stop().destroy();
        }
        if (!closed) {
            controller.pause().stop().destroy();
        }
        closed = false;
    }

    /** The user answers the pending permission dialog: all its permissions granted or denied. */
    private void answer(Application app, boolean grant) {
        Activity activity = front();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == answered) {
            notes.add("(no permission request is waiting)");
            return;
        }
        answered = request;
        String[] names = request.requestedPermissions;
        if (grant) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
        }
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // As the system's dialog answers: through the activity's result dispatch, which lets it ask again.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK,
                new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /**
     * The user answers the activity started for a result: the file (or for a folder picker the folder)
     * at PATH as an external storage document, for the camera app the photo at PATH written to the
     * Uri the app handed over; "none" cancels; nothing allows a prompt with nothing to choose.
     */
    private void pick(Application app, String path) throws IOException {
        Activity activity = front();
        ShadowActivity.IntentForResult request = waiting.pollLast();
        if (request == null) {
            notes.add("(no activity waits for a result)");
            return;
        }
        Intent data = null;
        if (path.isEmpty()) {
            // A prompt with nothing to choose, such as the screen capture's: allowed.
            data = new Intent();
        } else if (!"none".equals(path)) {
            File file = new File(path).getAbsoluteFile();
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
                try (OutputStream out = app.getContentResolver().openOutputStream(
                        request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
                    Files.copy(file.toPath(), out);
                }
            } else {
                data = new Intent().setData(Intent.ACTION_OPEN_DOCUMENT_TREE.equals(request.intent.getAction())
                        ? DocumentsContract.buildTreeDocumentUri(Storage.AUTHORITY, Storage.id(file))
                        : DocumentsContract.buildDocumentUri(Storage.AUTHORITY, Storage.id(file)));
            }
        }
        shadowOf(activity).receiveResult(request.intent, "none".equals(path) ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
    }

    /**
     * The phone: the active network has internet; a SIM (subscription 1) that SmsManager's service
     * names and Robolectric's SmsManager texts from; a back camera "0" and a front camera "1"; the
     * external storage documents; a microphone hearing a 440 Hz tone; a package installer that opens
     * APKs, with the user's leave to install from this app.
     */
    private static void device(Application app) {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
        ShadowServiceManager.addBinderService("isms", ISms.class, (ISms) Proxy.newProxyInstance(ISms.class.getClassLoader(),
                new Class<?>[] {ISms.class}, (proxy, method, args) -> switch (method.getName()) {
                    case "getPreferredSmsSubscription" -> 1;
                    case "asBinder" -> new android.os.Binder();
                    default -> method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null;
                }));
        for (int facing : new int[] {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT}) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            Shadow.<ShadowCameraCharacteristics>extract(camera).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(app.getSystemService(CameraManager.class)).addCamera(String.valueOf(1 - facing), camera);
        }
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            apk.addDataType("application/vnd.android.package-archive");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, apk);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        ProviderInfo storage = new ProviderInfo();
        storage.authority = Storage.AUTHORITY;
        Robolectric.buildContentProvider(Storage.class).create(storage);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                ByteBuffer.wrap(data, offset, size).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(tone(size / 2, sample, 48000));
                sample += size / 2;
                try {
                    Thread.sleep(size / 96);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    /** count samples of the 440 Hz tone from sample start, at rate samples a second. */
    static short[] tone(int count, long start, int rate) {
        short[] samples = new short[count];
        for (int i = 0; i < count; i++) {
            samples[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (start + i) / rate));
        }
        return samples;
    }

    /** The microphone as MediaRecorder records it: a stopped recording holds the tone, as long as it ran (8 kHz PCM in WAV). */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private long started;

        @Override
        @Implementation
        protected void start() {
            super.start();
            started = System.currentTimeMillis();
        }

        @Override
        @Implementation
        protected void stop() {
            super.stop();
            int samples = (int) (System.currentTimeMillis() - started) * 8;
            ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
            wav.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                    .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt(2 * samples).asShortBuffer().put(tone(samples, 0, 8000));
            try {
                Files.write(Paths.get(getOutputPath()), wav.array());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The external storage documents over this machine's files (document "primary:tmp/a" is /tmp/a):
     * opening, listing and creating documents.
     */
    public static class Storage extends ContentProvider {
        static final String AUTHORITY = "com.android.externalstorage.documents";

        static String id(File file) {
            return "primary:" + file.getAbsolutePath().substring(1);
        }

        static File file(Uri uri) {
            List<String> path = uri.getPathSegments();
            return new File("/" + path.get(path.size() >= 4 ? 3 : 1).substring("primary:".length()));
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Uri uri = extras.getParcelable("uri");
            Bundle out = new Bundle();
            if ("android:createDocument".equals(method)) {
                File created = new File(file(uri), extras.getString("_display_name"));
                try {
                    created.createNewFile();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                out.putParcelable("uri", DocumentsContract.buildDocumentUriUsingTree(uri, id(created)));
            } else if ("android:deleteDocument".equals(method)) {
                file(uri).delete();
            }
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[] {"document_id", "_display_name", "mime_type", "_size"};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (File row : uri.getPath().endsWith("/children") ? file(uri).listFiles() : new File[] {file(uri)}) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = columns[i].equals("document_id") ? id(row) : columns[i].equals("_display_name") ? row.getName()
                            : columns[i].equals("mime_type") ? mime(row) : columns[i].equals("_size") ? row.length() : null;
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        static String mime(File file) {
            return file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : URLConnection.guessContentTypeFromName(file.getName());
        }

        @Override
        public String getType(Uri uri) {
            return mime(file(uri));
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void idle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        ShadowSmsManager.TextSmsParams text = sms.getLastSentTextMessageParams();
        if (text != null) {
            // The SIM sends it and tells the app so.
            sms.clearLastSentTextMessageParams();
            notes.add("SMS to " + text.getDestinationAddress() + " \"" + text.getText() + "\"");
            text.getSentIntent().send(RuntimeEnvironment.getApplication(), Activity.RESULT_OK, null);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            notes.add("Toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    /**
     * What the device does with the activities the app started: one of the app's own is created with
     * its intent and comes to the front (the one under it paused, then stopped); one that finished
     * goes, its result handed to the activity under it if it was started for a result, which comes
     * back to the front. Another app's activity started for a result waits for pick; one started
     * otherwise is noted. When MainActivity finishes with none of the app's over it, the app closes.
     * A service of the app's own that it starts is created and started with the intent, and
     * destroyed when the app (or it itself) stops it.
     */
    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ShadowActivity.IntentForResult started; (started = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            android.content.ComponentName component = started.intent.getComponent();
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                ActivityController<? extends Activity> under = opened.isEmpty() ? controller : opened.peek().controller();
                under.pause();
                opened.push(new Opened(Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class),
                        started.intent).setup(), started.intent, started.requestCode));
                under.stop();
                shadowOf(Looper.getMainLooper()).idle();
            } else if (started.requestCode >= 0 && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                waiting.add(started);
            } else if (started.requestCode < 0) {
                ResolveInfo handler = app.getPackageManager().resolveActivity(started.intent, 0);
                notes.add("Opens another app (" + (handler == null ? "none on the device handles it" : handler.activityInfo.packageName)
                        + "): " + started.intent.getAction() + " type " + started.intent.getType() + " data " + started.intent.getData());
            }
        }
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            ComponentName component = started.getComponent();
            if (component != null && component.getPackageName().equals(app.getPackageName())) {
                ServiceController<? extends Service> service = services.get(component.getClassName());
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(component.getClassName()).asSubclass(Service.class), started).create();
                    services.put(component.getClassName(), service);
                }
                service.withIntent(started).startCommand(0, ++serviceStarts);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> service = stopped.getComponent() == null ? null : services.remove(stopped.getComponent().getClassName());
            if (service != null) {
                service.destroy();
            }
        }
        for (var running = services.values().iterator(); running.hasNext(); ) {
            ServiceController<? extends Service> service = running.next();
            if (shadowOf(service.get()).isStoppedBySelf()) {
                running.remove();
                service.destroy();
            }
        }
        while (!opened.isEmpty() && opened.peek().controller().get().isFinishing()) {
            Opened top = opened.pop();
            ActivityController<? extends Activity> under = opened.isEmpty() ? controller : opened.peek().controller();
            top.controller().pause();
            under.restart();
            if (top.requestCode() >= 0) {
                ShadowActivity finished = shadowOf(top.controller().get());
                shadowOf(under.get()).receiveResult(top.intent(), finished.getResultCode(), finished.getResultIntent());
            }
            under.resume();
            top.controller().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (opened.isEmpty() && !closed && controller.get().isFinishing()) {
            controller.pause().stop().destroy();
            closed = true;
        }
    }

    /** The activity in front: the last one the app started that is still open, else MainActivity. */
    private Activity front() {
        return opened.isEmpty() ? controller.get() : opened.peek().controller().get();
    }

    /** The screen in front as indented text: MainActivity's composition, or the views of the activity in front. */
    private String print() {
        if (closed) {
            return "(the app is closed)\n";
        }
        if (opened.isEmpty()) {
            return new Screen(controller.get().composeHost.root).print();
        }
        StringBuilder out = new StringBuilder();
        ViewGroup content = front().findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            print(content.getChildAt(i), 0, out);
        }
        return out.toString();
    }

    /** A shown view and what it shows: a text view's text, an edit text's hint (and what is typed), a web view's address. */
    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        CharSequence shown = view instanceof EditText field ? field.getHint() : view instanceof TextView text ? text.getText()
                : view instanceof WebView web ? web.getUrl() : view.getContentDescription();
        if (shown != null) {
            out.append(" \"").append(shown).append('"');
        }
        if (view instanceof EditText field) {
            out.append(" (input)").append(field.length() > 0 ? " \"" + field.getText() + "\"" : "");
        } else if (view.hasOnClickListeners()) {
            out.append(view.isEnabled() ? " (tap)" : " (disabled)");
        }
        out.append('\n');
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** The shown views under view, in the order they are printed. */
    private static void shown(View view, List<View> views) {
        if (view.getVisibility() == View.VISIBLE) {
            views.add(view);
            if (view instanceof ViewGroup group) {
                for (int i = 0; i < group.getChildCount(); i++) {
                    shown(group.getChildAt(i), views);
                }
            }
        }
    }

    /** The first shown view whose text (an edit text's: its hint or text, else its content description) is text, else holds it. */
    private View find(String text, boolean fields) {
        List<View> views = new ArrayList<>();
        shown(front().findViewById(android.R.id.content), views);
        for (boolean exact : new boolean[] {true, false}) {
            for (View view : views) {
                if (fields && !(view instanceof EditText)) {
                    continue;
                }
                for (CharSequence label : new CharSequence[] {view instanceof EditText field ? field.getHint() : null,
                        view instanceof TextView shown ? shown.getText() : null, view.getContentDescription()}) {
                    if (label != null && (exact ? label.toString().equals(text) : label.toString().contains(text))) {
                        return view;
                    }
                }
            }
        }
        throw new IllegalStateException("No \"" + text + "\" on the screen\n" + print());
    }

    /** Taps the view showing text, or the nearest view above it that can be tapped. */
    private void tap(String text) {
        for (View view = find(text, false); view != null; view = view.getParent() instanceof View parent ? parent : null) {
            if (view.isClickable() && view.isEnabled()) {
                view.performClick();
                return;
            }
        }
        throw new IllegalStateException("Nothing to tap at \"" + text + "\"\n" + print());
    }

    /** Types text into the edit text whose hint or text is field. */
    private void type(String field, String text) {
        ((EditText) find(field, true)).setText(text);
    }

    private void show(String step) {
        System.out.println("== " + step);
        System.out.print(print());
        notes.forEach(System.out::println);
        notes.clear();
    }
}
