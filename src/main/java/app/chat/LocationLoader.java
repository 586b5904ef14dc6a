/*
 * Starts a one-shot location share when invoked, unless $isVisible is false or a request is
 * already marked in $value. It marks the request, stamps the start time in $max and checks
 * location permission. It then either sends a fresh last-known fix through
 * ChatScreenKt.resolveAndSendLocation, or registers a LocationFixListener backed by a ten-second
 * LocationFallbackTask. A ShareLocationTask is also posted two seconds after the start. Status
 * strings go to $isActionVisible, and $isLoading is set to false on every path.
 */
package app.chat;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.call.MessageManager;

import app.chat.ui.ChatScreenKt;

public final class LocationLoader implements q8.a_2 {
    public final boolean $isVisible;
    public final i0.t0_2 $value;
    public final i0.t0_2 $max;
    public final i0.t0_2 $type;
    public final i0.t0_2 $isActionVisible;
    public final Context $initialMessage;
    public final r8.q_2 $initialMessageType;
    public final MessageManager $name;
    public final String $executeAction;
    public final boolean $isShareDialogOpen;
    public final String $EditMessageRow;
    public final i0.t0_2 $isLoading;

    public LocationLoader(boolean isVisible, i0.t0_2 value, i0.t0_2 max, i0.t0_2 type, i0.t0_2 isActionVisible, Context context, r8.q_2 resultHolder, MessageManager messageManager, String executeAction, boolean isShareDialogOpen, String editMessageRow, i0.t0_2 isLoading) {
        this.$isVisible = isVisible;
        this.$value = value;
        this.$max = max;
        this.$type = type;
        this.$isActionVisible = isActionVisible;
        this.$initialMessage = context;
        this.$initialMessageType = resultHolder;
        this.$name = messageManager;
        this.$executeAction = executeAction;
        this.$isShareDialogOpen = isShareDialogOpen;
        this.$EditMessageRow = editMessageRow;
        this.$isLoading = isLoading;
    }

    @Override
    public final Object f() {
        // Setting $value to true before any other step makes a second call while a request is
        // running skip straight to the $isLoading reset.
        if (this.$isVisible && !(Boolean) this.$value.getValue()) {
            this.$value.setValue(Boolean.TRUE);
            this.$max.setValue(Long.valueOf(System.currentTimeMillis()));
            Location location = null;
            this.$type.setValue(null);
            this.$isActionVisible.setValue("正在获取定位，请稍候...");
            Context context = this.$initialMessage;
            // On API 29 and above, either the fine or the coarse location permission is enough;
            // below 29, only fine location counts.
            boolean granted = Build.VERSION.SDK_INT >= 29
                    ? o5.d0_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                    || o5.d0_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                    : o5.d0_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
            // Without permission nothing is scheduled; the fine-location permission string is
            // passed to a on the b.i_2 held in $initialMessageType.f.
            if (granted) {
                Object systemService = context.getSystemService("location");
                LocationManager locationManager = (LocationManager) systemService;
                if (locationManager.isProviderEnabled("gps") || locationManager.isProviderEnabled("network")) {
                    // The task gets the start time read back from $max just after it was set, plus
                    // the same $value, $max and $type holders, and runs 2000 ms later on the main
                    // looper.
                    new Handler(Looper.getMainLooper()).postDelayed(new ShareLocationTask(((Number) this.$max.getValue()).longValue(), this.$name, this.$executeAction, this.$value, this.$max, this.$type), 2000L);
                    try {
                        // GPS is tried first. The network fix is read only if GPS gave no fix that
                        // passes ChatScreenKt.isFreshAccurateLocation, so a stale GPS fix falls
                        // through to the network provider.
                        if (locationManager.isProviderEnabled("gps")) {
                            Location lastKnownLocation = locationManager.getLastKnownLocation("gps");
                            if (ChatScreenKt.isFreshAccurateLocation(lastKnownLocation)) {
                                location = lastKnownLocation;
                            }
                        }
                        if (location == null && locationManager.isProviderEnabled("network")) {
                            Location lastKnownLocation2 = locationManager.getLastKnownLocation("network");
                            if (ChatScreenKt.isFreshAccurateLocation(lastKnownLocation2)) {
                                location = lastKnownLocation2;
                            }
                        }
                    } catch (SecurityException ignored) {
                    }
                    // A SecurityException while reading last-known fixes is swallowed, which
                    // leaves location null and leads to the listener path.
                    if (location != null) {
                        ChatScreenKt.resolveAndSendLocation(location.getLatitude(), location.getLongitude(), context, this.$type, this.$value, this.$isActionVisible, this.$name, this.$EditMessageRow, this.$executeAction, this.$isShareDialogOpen);
                    } else {
                        LocationFixListener locationFixListener = new LocationFixListener(locationManager, context, this.$isShareDialogOpen, this.$name, this.$EditMessageRow, this.$executeAction, this.$type, this.$value, this.$isActionVisible, 0);
                        try {
                            if (locationManager.isProviderEnabled("gps")) {
                                // Updates are requested from one provider only, GPS when it is
                                // enabled, with zero minimum time and distance, and are delivered
                                // on the main looper.
                                locationManager.requestLocationUpdates("gps", 0L, 0.0f, locationFixListener, Looper.getMainLooper());
                            } else if (locationManager.isProviderEnabled("network")) {
                                locationManager.requestLocationUpdates("network", 0L, 0.0f, locationFixListener, Looper.getMainLooper());
                            }
                            // The fallback task is scheduled for 10000 ms whether or not either
                            // provider was registered, and it receives the listener and the
                            // manager.
                            new Handler(Looper.getMainLooper()).postDelayed(new LocationFallbackTask(locationFixListener, locationManager, this.$isShareDialogOpen, this.$name, this.$EditMessageRow, this.$executeAction, this.$type, this.$value, this.$isActionVisible), 10000L);
                        } catch (SecurityException e) {
                            // Updates could not be requested: a fixed default location is sent instead.
                            ChatScreenKt.sendLocationMessage(this.$isShareDialogOpen, this.$name, this.$EditMessageRow, this.$executeAction, this.$type, this.$value, this.$isActionVisible, "位置: 北京市 (39.9042, 116.4074)");
                            this.$isActionVisible.setValue("定位失败，已发送默认位置");
                        }
                    }
                } else {
                    // With both providers disabled, the request is undone: $type is cleared and
                    // $value is reset to false, so a later call can start again.
                    this.$type.setValue(null);
                    this.$value.setValue(Boolean.FALSE);
                    this.$isActionVisible.setValue("请先启用位置服务");
                }
            } else {
                ((b.i_2) this.$initialMessageType.f).a("android.permission.ACCESS_FINE_LOCATION");
            }
        }
        // Reached on every path, including when the opening guard skipped the request.
        this.$isLoading.setValue(Boolean.FALSE);
        return c8.j_2.a;
    }
}
