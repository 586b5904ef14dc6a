/*
 * Consumer that receives a location result and first clears the pending work on its handler. It
 * then passes the Location, together with the stored callback and action handler, to
 * WebSocketManager.deliverLocation.
 */
package app.call;

import android.location.Location;
import android.os.Handler;

import java.util.function.Consumer;

public final class LocationResultHandler implements Consumer {
    public final Handler handler;
    public final r8.m_2 callback;
    public final ActionHandler presenter;

    public LocationResultHandler(Handler handler, r8.m_2 callback, ActionHandler actionHandler) {
        this.handler = handler;
        this.callback = callback;
        this.presenter = actionHandler;
    }

    @Override
    public final void accept(Object location) {
        // A null token removes every queued callback and message on this handler, so nothing still
        // posted there runs after the result is delivered.
        this.handler.removeCallbacksAndMessages(null);
        // The argument is cast to Location, so any other type throws ClassCastException.
        WebSocketManager.deliverLocation(this.callback, this.presenter, (Location) location);
    }
}
