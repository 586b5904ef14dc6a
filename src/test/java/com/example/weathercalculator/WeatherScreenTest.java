package com.example.weathercalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.SnapshotStateKt;

import app.chat.PhotoCaptureAction;
import app.meeting.WeatherCache;
import app.meeting.WeatherSnapshotCheckResult;

import com.secure.messenger.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.ServerMain;
import standin.compose.HostState;

/** The weather screen: cities are set up and show their weather; the snapshot is saved and fresh. */
@RunWith(RobolectricTestRunner.class)
public class WeatherScreenTest {
    private ServerMain server;
    private ActivityController<WeatherActivity> controller;

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    @Test
    public void citiesAreSetUpAndShowTheirWeather() throws Exception {
        server = new ServerMain();
        int port = server.start(0);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SecureMessenger", Context.MODE_PRIVATE).edit()
                .putString("weather_api_base_url", "http://127.0.0.1:" + port).commit();
        // Opened as the chat's photo action opens it once the camera and microphone are granted.
        Intent[] started = new Intent[1];
        activity.ImageCallback launcher = new activity.ImageCallback() {
            @Override
            public void a(Object input) {
                started[0] = (Intent) input;
            }

            @Override
            public void unregister() {
            }
        };
        new PhotoCaptureAction(launcher, app, new HostState(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy()),
                new HostState(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy())).run();
        controller = Robolectric.buildActivity(WeatherActivity.class, started[0]).setup();
        WeatherActivity screen = controller.get();
        View pager = screen.findViewById(R.id.city_viewpager);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_state_container).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.return_button).getVisibility());

        // A name made of digits is refused.
        screen.cityInput.setText("12345");
        screen.findViewById(R.id.add_city_button).performClick();
        assertEquals("地址格式无效，请输入正确城市名称", ShadowToast.getTextOfLatestToast());
        assertTrue(WeatherCache.loadCities(app).isEmpty());

        screen.cityInput.setText("北京");
        screen.findViewById(R.id.add_city_button).performClick();
        await(() -> texts(pager).contains("°C ~ "));
        String page = texts(pager);
        assertTrue(page, page.startsWith("北京\n") && page.contains("最低 ") && page.contains("湿度 "));
        // Five forecast days at least (40 entries, 3 hours apart).
        assertTrue(page, page.split("°C ~ ").length - 1 >= 5);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.return_button).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_state_container).getVisibility());

        // The city is kept and the snapshot saved; the carrier call-up finds it fresh.
        assertEquals(java.util.List.of("北京"), WeatherCache.loadCities(app));
        WeatherSnapshotCheckResult check = WeatherCache.checkWeatherSnapshot(app);
        assertTrue(check.toString(), check.isValid && check.snapshot.city.equals("北京")
                && page.contains(check.snapshot.weather) && check.snapshot.temperature.endsWith("°C"));
    }
}
