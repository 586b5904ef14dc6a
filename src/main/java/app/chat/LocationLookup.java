/*
 * The permission result arrives through invoke. Every path ends in
 * ChatScreenKt.resolveAndSendLocation, a LocationFixListener registration or direct state writes.
 * The context, manager, key, tag, flag and three states pass unchanged to those collaborators. The
 * same listener and LocationManager go both to requestLocationUpdates and to the
 * LocationTimeoutTask posted after it.
 */
package app.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.call.MessageManager;
import app.chat.ui.ChatScreenKt;
import app.state.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Handles the result of the location permission request. With permission it uses a last-known
// GPS/network fix that passes the check; otherwise it requests location updates and posts a
// 10-second timeout. Without permission it clears the location state and shows a message.
public final class LocationLookup implements Function1 {
    public final Context context;
    public final boolean fallbackEnabled;
    public final MessageManager repository;
    public final String key;
    public final String tag;
    public final MutableState locationState;
    public final MutableState loadingState;
    public final MutableState messageState;

    public LocationLookup(Context context, boolean fallbackEnabled, MessageManager repository, String key, String tag, MutableState locationState, MutableState loadingState, MutableState messageState) {
        this.context = context;
        this.fallbackEnabled = fallbackEnabled;
        this.repository = repository;
        this.key = key;
        this.tag = tag;
        this.locationState = locationState;
        this.loadingState = loadingState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object granted) {
        // Unboxing assumes a non-null Boolean; null would throw NullPointerException.
        boolean locationPermissionGranted = (Boolean) granted;

        if (locationPermissionGranted) {
            android.location.LocationManager locationManager = (android.location.LocationManager) this.context.getSystemService("location");
            android.location.Location location = null;
            try {
                // GPS is tried first, and a cached fix that fails isFreshAccurateLocation is
                // discarded so it is never sent.
                if (locationManager.isProviderEnabled("gps")) {
                    location = locationManager.getLastKnownLocation("gps");
                    if (!ChatScreenKt.isFreshAccurateLocation(location)) {
                        location = null;
                    }
                }

                // The network provider is consulted only when GPS gave nothing usable, either
                // because it is disabled or because its fix was rejected.
                if (location == null && locationManager.isProviderEnabled("network")) {
                    location = locationManager.getLastKnownLocation("network");
                    if (!ChatScreenKt.isFreshAccurateLocation(location)) {
                        location = null;
                    }
                }
            } catch (SecurityException ignored) {
                // No cached location can be read; fresh updates are requested below.
            }

            // A usable cached fix is sent at once, and neither a listener nor a timeout is
            // created.
            if (location != null) {
                ChatScreenKt.resolveAndSendLocation(location.getLatitude(), location.getLongitude(), this.context, this.locationState, this.loadingState, this.messageState, this.repository, this.key, this.tag, this.fallbackEnabled);
            } else {
                LocationFixListener locationListener = new LocationFixListener(locationManager, this.context, this.fallbackEnabled, this.repository, this.key, this.tag, this.locationState, this.loadingState, this.messageState, 1);

                try {
                    // Updates are registered on at most one provider, preferring GPS, with zero
                    // minimum time and distance and delivery on the main looper. If neither
                    // provider is enabled, nothing is registered, but the timeout below is still
                    // posted.
                    if (locationManager.isProviderEnabled("gps")) {
                        locationManager.requestLocationUpdates("gps", 0L, 0f, locationListener, android.os.Looper.getMainLooper());
                    } else if (locationManager.isProviderEnabled("network")) {
                        locationManager.requestLocationUpdates("network", 0L, 0f, locationListener, android.os.Looper.getMainLooper());
                    }

                    // After 10000 ms the timeout task runs on the main thread with the same
                    // listener and manager. The three states are cast to app.state.t0_2, so they
                    // must be of that type or this line throws ClassCastException, which the catch
                    // below does not handle.
                    new Handler(Looper.getMainLooper()).postDelayed(new LocationTimeoutTask(locationListener, locationManager, (app.state.t0_2) this.messageState, this.context, this.fallbackEnabled, this.repository, this.key, this.tag, (app.state.t0_2) this.locationState, (app.state.t0_2) this.loadingState), 10000L);
                } catch (SecurityException e) {
                    this.messageState.setValue("定位失败，已发送默认位置");
                    ChatScreenKt.resolveAndSendLocation(39.9042, 116.4074, this.context, this.locationState, this.loadingState, this.messageState, this.repository, this.key, this.tag, this.fallbackEnabled);
                }
            }
        } else {
            // Without permission, the location is cleared, loading is switched off and a message
            // says that location permission is needed to send a location.
            this.locationState.setValue(null);
            this.loadingState.setValue(Boolean.FALSE);
            this.messageState.setValue("需要位置权限才能发送位置");
        }

        return Unit.INSTANCE;
    }
}
