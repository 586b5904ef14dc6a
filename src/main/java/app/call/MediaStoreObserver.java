package app.call;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

/**
 * ScreenProtectionManager's observer of MediaStore.Images (the merged ContentObserver kind 1). A change within the manager's debounce window after the last one is ignored;
 * otherwise it counts as a screenshot: the manager's screenshot callback gets the current chat
 * friend, and while a chat is open a security warning is sent to that friend. Other kinds throw.
 */
public final class MediaStoreObserver extends ContentObserver {
    public final ScreenProtectionManager owner;
    public final int kind;

    public MediaStoreObserver(ScreenProtectionManager owner, Handler handler, int kind) {
        super(handler);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        if (this.kind != 1) {
            throw new IllegalStateException("MediaStoreObserver kind " + this.kind + " is not known");
        }
        ScreenProtectionManager manager = this.owner;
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
    }
}
