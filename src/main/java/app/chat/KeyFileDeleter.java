/*
 * Two reset actions over a MessageManager and three states, chosen by mode. Mode 0 flips
 * flagState, loads the manager's blockedUserIds into textState and clears doneState through
 * ChatScreenKt. Any other mode deletes the document at the manager's stored URI and releases its
 * permission. It then removes the related preference keys and resets all three states.
 */
package app.chat;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import app.call.MessageManager;
import app.chat.ui.ChatScreenKt;
import app.state.MutableState;

import kotlin.Unit;
import functions.Action;

public final class KeyFileDeleter implements Action {
    public final int mode;
    public final MessageManager repository;
    public final MutableState flagState;
    public final MutableState textState;
    public final MutableState doneState;

    public KeyFileDeleter(MessageManager repository, MutableState flagState, MutableState textState, MutableState doneState, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.flagState = flagState;
        this.textState = textState;
        this.doneState = doneState;
    }
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState mutableState = this.flagState;
                // Toggles by reading and then writing, so a null value in flagState would throw on
                // unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                this.textState.setValue(this.repository.blockedUserIds);
                ChatScreenKt.clearBoolean(this.doneState);
                return Unit.INSTANCE;
            default:
                MessageManager mm = this.repository;
                Context context = mm.activity;
                try {
                    // getAvatarUri is called inside the outer try, so an exception from it is
                    // logged like a failed delete. A null URI skips deletion without logging.
                    Uri uri = mm.getAvatarUri();
                    if (uri != null) {
                        Log.d("MessageManager", "尝试删除密钥文件: " + String.valueOf(uri));
                        // deleteDocument runs inside the log call; its boolean outcome is only
                        // logged and nothing depends on it.
                        Log.d("MessageManager", "删除结果: " + DocumentsContract.deleteDocument(context.getContentResolver(), uri));
                        try {
                            // Flag 3 combines read and write URI permission. A failure here is
                            // caught on its own after the delete result is logged, and execution
                            // goes on to the preference cleanup.
                            context.getContentResolver().releasePersistableUriPermission(uri, 3);
                        } catch (Exception e) {
                            Log.d("MessageManager", "释放权限: " + String.valueOf(e.getMessage()));
                        }
                    }
                } catch (Exception e) {
                    Log.e("MessageManager", "删除密钥文件失败: " + String.valueOf(e.getMessage()));
                    e.printStackTrace();
                }

                // Runs after both try blocks whether or not deletion succeeded, so the preferences
                // are cleared even when the file remains. apply writes asynchronously, so the
                // states below may be set before the write reaches disk.
                mm.prefs.edit().putBoolean(mm.callStatusKey, false).remove(mm.appName).remove(mm.avatarUriKey).remove(mm.avatarUrl).remove(mm.idKey).remove(mm.keyStartErrorActionKey).apply();
                this.flagState.setValue(Boolean.valueOf(false));
                this.textState.setValue("");
                this.doneState.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }
}
