/*
 * Watches the sent and delivered results of outgoing SMS by registering two broadcast receivers on
 * the given context, one per result action. register and unregister are meant to be called as a
 * pair.
 */
package app.call;

import android.content.Context;
import android.content.IntentFilter;

import app.state.Logger;

import app.callback.ResultCallback;

import app.chat.ui2.PermissionChecker;

public final class SmsSender {
    public final Context context;
    public ResultCallback listener;
    public SmsResultReceiver sentReceiver;
    public SmsResultReceiver deliveredReceiver;

    public SmsSender(Context context) {
        this.context = context;
    }

    public final void register() {
        // Each call builds a fresh pair and overwrites the stored references, so unregister
        // reaches only the most recent pair.
        this.sentReceiver = new SmsResultReceiver(this, 0);
        this.deliveredReceiver = new SmsResultReceiver(this, 1);
        IntentFilter intentFilter = new IntentFilter("com.secure.messenger.SMS_SENT");
        IntentFilter intentFilter2 = new IntentFilter("com.secure.messenger.SMS_DELIVERED");
        SmsResultReceiver smsResultReceiver = this.sentReceiver;
        Context context = this.context;
        // Both receivers go through the same helper with the same extra arguments; only the
        // receiver and its filter differ.
        PermissionChecker.registerReceiver(context, smsResultReceiver, intentFilter, null, 4);
        PermissionChecker.registerReceiver(context, this.deliveredReceiver, intentFilter2, null, 4);
    }

    public final void unregister() {
        try {
            SmsResultReceiver smsResultReceiver = this.sentReceiver;
            Context context = this.context;
            // The null checks let unregister run before register, or twice in a row, without
            // error.
            if (smsResultReceiver != null) {
                context.unregisterReceiver(smsResultReceiver);
            }
            SmsResultReceiver smsResultReceiver2 = this.deliveredReceiver;
            if (smsResultReceiver2 != null) {
                context.unregisterReceiver(smsResultReceiver2);
            }
        } catch (Exception e) {
            Logger.logError(e, new StringBuilder("Failed to unregister receivers: "), "SmsSender");
        }
        // The fields are cleared even when unregistering threw, so a later unregister does not
        // retry the same receivers.
        this.sentReceiver = null;
        this.deliveredReceiver = null;
    }
}
