/*
 * Acts as a one-shot location listener. On the first fix, it clears the handler's pending work,
 * unregisters itself, and passes the location with callback and tracker to
 * WebSocketManager.deliverLocation.
 */
package app.call;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import r8.LocationCallback;

public final class LocationUpdateListener implements LocationListener {
    /**
     * 处理器
     */
    public final Handler handler;

    /**
     * 系统位置管理器
     */
    public final LocationManager locationManager;

    /**
     * 位置回调接口
     */
    public final LocationCallback callback;

    /**
     * 回调发送状态追踪器
     */
    public final ActionHandler tracker;

    /**
     * 构造位置监听器
     *
     * @param handler         处理器
     * @param locationManager 系统位置管理器
     * @param callback        位置回调接口
     * @param tracker         回调发送状态追踪器
     */
    public LocationUpdateListener(Handler handler, LocationManager locationManager,
                                  LocationCallback callback, ActionHandler tracker) {
        this.handler = handler;
        this.locationManager = locationManager;
        this.callback = callback;
        this.tracker = tracker;
    }

    /**
     * Cleanup runs before delivery, so later fixes no longer reach this listener and anything
     * queued earlier on the handler is discarded.
     */
    @Override
    public void onLocationChanged(Location location) {
        // 移除处理器中所有待处理的回调和消息
        handler.removeCallbacksAndMessages(null);
        // 注销此监听器
        locationManager.removeUpdates(this);
        // 派发位置结果
        WebSocketManager.deliverLocation(callback, tracker, location);
    }
}
