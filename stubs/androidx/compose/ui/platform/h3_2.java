/*
 * Part of the Compose stand-in: a merged ContentObserver class under the obfuscated name h3_2
 * (the shrinker put the app's media-store observer together with Compose's own observers); the
 * int given to the constructor picks the body. Kind 1 is ScreenProtectionManager's observer of
 * MediaStore.Images: a change within the manager's debounce window after the last one is
 * ignored; otherwise it counts as a screenshot, the manager's screenshot callback gets the current
 * chat friend, and while a chat is open a security warning is sent to that friend. Other kinds
 * are not written here and throw.
 */
package androidx.compose.ui.platform;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import app.call.ProtectionCallback;
import app.call.ScreenProtectionManager;

public final class h3_2 extends ContentObserver {
    public final Object owner;
    public final int kind;

    public h3_2(Object owner, Handler handler, int kind) {
        super(handler);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        switch (this.kind) {
            case 1: {
                ScreenProtectionManager manager = (ScreenProtectionManager) this.owner;
                long now = System.currentTimeMillis();
                if (now - manager.lastEventTimeMillis < manager.debounceMillis) {
                    return;
                }
                manager.lastEventTimeMillis = now;
                Log.d("ScreenProtectionManager", "媒体库变化: " + uri);
                String friendId = manager.currentChatFriend;
                ProtectionCallback callback = manager.screenshotListener;
                if (callback != null) {
                    callback.invoke(friendId);
                }
                if (friendId != null && friendId.length() != 0 && manager.isInChatScreen) {
                    manager.lastWarningTimeMillis = now;
                    manager.sendSecurityWarning(friendId, "截屏");
                }
                return;
            }
            default:
                throw new IllegalStateException("androidx.compose.ui.platform.h3_2 kind " + this.kind + " is not known");
        }
    }
}
