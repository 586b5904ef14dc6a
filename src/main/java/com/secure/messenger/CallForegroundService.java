package com.secure.messenger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

/**
 * The foreground service that keeps a call or a screen share running while the app is in the
 * background. The activity starts it with the extra "mode" (e.g. "screen_share") and stops it
 * with stopService when the call or share ends. It binds to nothing. Once in the foreground it
 * tells the activity with the broadcast ACTION_SCREEN_SHARE_STARTED (extra "mode"), which
 * ScreenShareReceiver takes; when it cannot go to the foreground, ACTION_SCREEN_SHARE_FAILED
 * (extras "mode" and "error"), which ScreenShareErrorReceiver takes, and it stops.
 */
public final class CallForegroundService extends Service {
    public static final String ACTION_SCREEN_SHARE_STARTED = "com.secure.messenger.SCREEN_SHARE_STARTED";
    public static final String ACTION_SCREEN_SHARE_FAILED = "com.secure.messenger.SCREEN_SHARE_FAILED";
    private static final String CHANNEL_ID = "call_foreground";
    private static final int NOTIFICATION_ID = 1001;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String mode = intent != null ? intent.getStringExtra("mode") : null;
        if (mode == null) {
            mode = "";
        }
        Log.d("CallForegroundService", "前台服务启动: mode=" + mode);
        boolean screenShare = mode.equals("screen_share");
        try {
            Notification notification = buildNotification(screenShare ? "正在共享屏幕" : "通话进行中");
            if (Build.VERSION.SDK_INT >= 29 && screenShare) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
            sendBroadcast(new Intent(ACTION_SCREEN_SHARE_STARTED).setPackage(getPackageName()).putExtra("mode", mode));
        } catch (Exception e) {
            Log.e("CallForegroundService", "前台服务启动失败: mode=" + mode, e);
            sendBroadcast(new Intent(ACTION_SCREEN_SHARE_FAILED).setPackage(getPackageName()).putExtra("mode", mode)
                    .putExtra("error", String.valueOf(e.getMessage())));
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    private Notification buildNotification(String text) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "通话", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(R.mipmap.ic_launcher).setContentTitle(text).setOngoing(true).build();
    }
}
