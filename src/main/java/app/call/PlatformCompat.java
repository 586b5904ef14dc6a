/*
 * An abstract class holding only static wrappers that call framework APIs with fixed arguments.
 */
package app.call;

import android.app.NotificationChannel;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.text.StaticLayout;

import androidx.compose.ui.platform.AndroidComposeView;

public abstract class PlatformCompat {
    public static NotificationChannel createNotificationChannel() {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT, and notifications must use this
        // id to post to the channel.
        return new NotificationChannel("secure_messenger_channel", "Secure Messenger", 3);
    }

    public static AudioTrack.Builder withPerformanceMode(AudioTrack.Builder builder) {
        // 1 is AudioTrack.PERFORMANCE_MODE_LOW_LATENCY, and the same builder is returned for
        // chaining.
        return builder.setPerformanceMode(1);
    }

    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("\u63a5\u6536\u65b0\u6d88\u606f\u901a\u77e5");
    }

    public static void clipOutRectangle(Canvas canvas, RectF rectF) {
        canvas.clipOutRect(rectF);
    }

    public static void setJustification(StaticLayout.Builder builder, int i6) {
        builder.setJustificationMode(i6);
    }

    public static void enableAutofillImportant(AndroidComposeView androidComposeView) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        androidComposeView.setImportantForAutofill(1);
    }

    public static boolean requestPinnedShortcut(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        // No callback IntentSender is passed, so no notice arrives when the user pins the
        // shortcut. The boolean reports whether the request was sent to the launcher.
        return shortcutManager.requestPinShortcut(shortcutInfo, null);
    }
}
