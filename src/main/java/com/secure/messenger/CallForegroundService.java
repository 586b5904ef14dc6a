package com.secure.messenger;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * The foreground service that keeps a call or a screen share running while the app is in the
 * background. The activity starts it with the extra "mode" (e.g. "screen_share") and stops it
 * with stopService when the call or share ends. It binds to nothing.
 */
public final class CallForegroundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String mode = intent != null ? intent.getStringExtra("mode") : null;
        Log.d("CallForegroundService", "前台服务启动: mode=" + mode);
        return START_NOT_STICKY;
    }
}
