/*
 * Runnable that turns a latitude and longitude into a location text and posts a ConsentLauncher on
 * the main looper with that text and all its other inputs. It asks Geocoder for at most one
 * address. When an address is found, the text includes its first address line; otherwise it holds
 * only the coordinates. The last ConsentLauncher argument records which case produced the text: 0
 * for an address, 1 for an empty or null result, 2 for an exception.
 */
package app.chat;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import app.call.MessageManager;

import app.state.t0_2;

import java.util.List;
import java.util.Locale;

public final class ReverseGeocodeTask implements Runnable {
    public final Context context;
    public final double latitude;
    public final double longitude;
    public final boolean notify;
    public final MessageManager settings;
    public final String tag;
    public final String label;
    public final t0_2 latitudeState;
    public final t0_2 longitudeState;
    public final t0_2 statusState;

    public ReverseGeocodeTask(double latitude, double longitude, Context context, t0_2 latitudeState, t0_2 longitudeState, t0_2 statusState, MessageManager settings, String tag, String label, boolean notify) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.notify = notify;
        this.settings = settings;
        this.tag = tag;
        this.label = label;
        this.latitudeState = latitudeState;
        this.longitudeState = longitudeState;
        this.statusState = statusState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        double latitude = this.latitude;
        double longitude = this.longitude;
        boolean notify = this.notify;
        MessageManager messageManager = this.settings;
        String tag = this.tag;
        String label = this.label;
        t0_2 latitudeState = this.latitudeState;
        t0_2 longitudeState = this.longitudeState;
        t0_2 statusState = this.statusState;
        try {
            // getFromLocation runs synchronously in this task, and its result reaches the UI only
            // through the main-looper post.
            List<Address> fromLocation = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (fromLocation != null && !fromLocation.isEmpty()) {
                String text = "位置: " + fromLocation.get(0).getAddressLine(0) + " (" + latitude + ", " + longitude + ")";
                new Handler(Looper.getMainLooper()).post(new ConsentLauncher(text, notify, messageManager, tag, label, latitudeState, longitudeState, statusState, 0));
                return;
            }
            // With no address, the text keeps just the prefix and the coordinates. For example,
            // latitude 1.5 and longitude 2.25 give "位置: (1.5, 2.25)".
            String coordinatesText = "位置: (" + latitude + ", " + longitude + ")";
            new Handler(Looper.getMainLooper()).post(new ConsentLauncher(coordinatesText, notify, messageManager, tag, label, latitudeState, longitudeState, statusState, 1));
        } catch (Exception e) {
            String fallbackText = "位置: (" + latitude + ", " + longitude + ")";
            new Handler(Looper.getMainLooper()).post(new ConsentLauncher(fallbackText, notify, messageManager, tag, label, latitudeState, longitudeState, statusState, 2));
        }
    }
}
