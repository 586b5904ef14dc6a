/*
 * Takes the first location fix and hands its latitude and longitude to
 * ChatScreenKt.resolveAndSendLocation, along with the context, the chat and peer ids, the group
 * flag, the manager and the three UI states stored at construction. The done flag lets only the
 * first fix through, and later callbacks return at once. Before sending, the listener unregisters
 * itself from the LocationManager so no further updates are requested. Both switch branches on
 * kind run the same steps, and the provider and status callbacks do nothing.
 */
package app.chat;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import app.call.MessageManager;

import app.chat.ui.ChatScreenKt;

public final class LocationFixListener implements LocationListener {
    /**
     * Selects the switch branch in onLocationChanged; 0 and every other value run identical code.
     */
    public final int kind;
    public final LocationManager locationManager;
    public final Context context;
    public final boolean isGroup;
    public final MessageManager manager;
    public final String chatId;
    public final String peerId;
    public final i0.t0_2 loadingState;
    public final i0.t0_2 resultState;
    public final i0.t0_2 errorState;
    /**
     * Set before any other work and never reset, so one instance sends at most one location.
     */
    public boolean done;

    public LocationFixListener(LocationManager locationManager, Context context, boolean isGroup, MessageManager manager, String chatId, String peerId, i0.t0_2 loadingState, i0.t0_2 resultState, i0.t0_2 errorState, int kind) {
        this.kind = kind;
        this.locationManager = locationManager;
        this.context = context;
        this.isGroup = isGroup;
        this.manager = manager;
        this.chatId = chatId;
        this.peerId = peerId;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    private final void onLegacyStatus(String provider, int status, Bundle extras) {
    }

    private final void onLegacyUpdate(String provider, int status, Bundle extras) {
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    try {
                        // Any SecurityException from unregistering is swallowed so that the fix is
                        // still sent.
                        this.locationManager.removeUpdates(this);
                    } catch (SecurityException ignored) {
                    }
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    ChatScreenKt.resolveAndSendLocation(latitude, longitude, this.context, this.loadingState, this.resultState, this.errorState, this.manager, this.chatId, this.peerId, this.isGroup);
                    return;
                }
                return;
            default:
                // Same sequence as case 0, with the coordinates read inline.
                if (!this.done) {
                    this.done = true;
                    try {
                        this.locationManager.removeUpdates(this);
                    } catch (SecurityException ignored) {
                    }
                    ChatScreenKt.resolveAndSendLocation(location.getLatitude(), location.getLongitude(), this.context, this.loadingState, this.resultState, this.errorState, this.manager, this.chatId, this.peerId, this.isGroup);
                    return;
                }
                return;
        }
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String provider) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
