package app.chat;

import android.location.LocationManager;

import app.call.MessageManager;

import app.chat.ui.ChatScreenKt;

/**
 * Runs later as a timeout. If the listener has not marked itself done by then, this task stops the
 * updates and sends a fixed default location in their place.
 */
public final class LocationFallbackTask implements Runnable {
    public final LocationFixListener listener;
    public final LocationManager locationManager;
    public final boolean allowDefault;
    public final MessageManager service;
    public final String chatId;
    public final String groupName;
    public final i0.t0_2 locationState;
    public final i0.t0_2 statusState;
    public final i0.t0_2 resultState;

    public LocationFallbackTask(LocationFixListener listener, LocationManager locationManager, boolean allowDefault, MessageManager service, String chatId, String groupName, i0.t0_2 locationState, i0.t0_2 statusState, i0.t0_2 resultState) {
        this.listener = listener;
        this.locationManager = locationManager;
        this.allowDefault = allowDefault;
        this.service = service;
        this.chatId = chatId;
        this.groupName = groupName;
        this.locationState = locationState;
        this.statusState = statusState;
        this.resultState = resultState;
    }

    @Override
    public final void run() {
        LocationManager locationManager = this.locationManager;
        LocationFixListener listener = this.listener;
        // no location arrived in time: stop listening and send the default location
        if (!listener.done) {
            try {
                // SecurityException is swallowed here so that the default location is still sent
                // after location permission has been revoked.
                locationManager.removeUpdates(listener);
            } catch (SecurityException ignored) {
            }
            boolean allowDefault = this.allowDefault;
            MessageManager service = this.service;
            String chatId = this.chatId;
            String groupName = this.groupName;
            i0.t0_2 locationState = this.locationState;
            i0.t0_2 statusState = this.statusState;
            i0.t0_2 resultState = this.resultState;
            ChatScreenKt.sendLocationMessage(allowDefault, service, chatId, groupName, locationState, statusState, resultState, "位置: 北京市 (39.9042, 116.4074)");
            resultState.setValue("定位较慢，已发送默认位置");
        }
    }
}
