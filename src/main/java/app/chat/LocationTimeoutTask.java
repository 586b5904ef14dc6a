/*
 * Timeout callback for a pending location request. If the listener has not finished, it stops that
 * listener's updates and shows a notice that positioning is slow and a default location was sent.
 * It then passes fixed coordinates, together with the context, state holders, settings, tag, label
 * and fallback flag it was built with, to ChatScreenKt.resolveAndSendLocation.
 */
package app.chat;

import android.content.Context;
import android.location.LocationManager;

import app.call.MessageManager;
import app.chat.ui.ChatScreenKt;

import app.state.t0_2;

public final class LocationTimeoutTask implements Runnable {
    public final LocationFixListener listener;
    public final LocationManager locationManager;
    public final t0_2 statusText;
    public final Context context;
    public final boolean allowFallback;
    public final MessageManager settings;
    public final String tag;
    public final String label;
    public final t0_2 latitudeState;
    public final t0_2 longitudeState;

    public LocationTimeoutTask(LocationFixListener listener, LocationManager locationManager, t0_2 statusText, Context context, boolean allowFallback, MessageManager settings, String tag, String label, t0_2 latitudeState, t0_2 longitudeState) {
        this.listener = listener;
        this.locationManager = locationManager;
        this.statusText = statusText;
        this.context = context;
        this.allowFallback = allowFallback;
        this.settings = settings;
        this.tag = tag;
        this.label = label;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LocationManager locationManager = this.locationManager;
        LocationFixListener locationFixListener = this.listener;
        // The done flag is checked first; when it is set, no updates are removed, no notice is
        // shown and nothing is sent.
        if (locationFixListener.done) {
            return;
        }
        try {
            // A SecurityException from removeUpdates is ignored, so the notice and the default
            // location are still sent.
            locationManager.removeUpdates(locationFixListener);
        } catch (SecurityException ignored) {
        }
        // The notice is written before the send call, so the status holder shows it even while the
        // location is being resolved.
        this.statusText.setValue("定位较慢，已发送默认位置");
        // no fix in time: fall back to fixed default coordinates
        ChatScreenKt.resolveAndSendLocation(39.9042, 116.4074, this.context, this.latitudeState, this.longitudeState, this.statusText, this.settings, this.tag, this.label, this.allowFallback);
    }
}
