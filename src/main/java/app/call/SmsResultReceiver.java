package app.call;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callback.ResultCallback;

/**
 * Receives the SMS_SENT (kind 0) and SMS_DELIVERED (kind 1) results that SmsSender.register
 * listens for, and reports them to the sender's listener. A failed send also ends the listening,
 * as does the delivery report.
 */
public final class SmsResultReceiver extends BroadcastReceiver {
    public final SmsSender sender;
    public final int kind;

    public SmsResultReceiver(SmsSender sender, int kind) {
        this.sender = sender;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ResultCallback listener = this.sender.listener;
        int resultCode = getResultCode();
        switch (this.kind) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    if (listener != null) {
                        listener.onResult("短信已发送");
                    }
                } else {
                    if (listener != null) {
                        listener.onResult("发送短信失败: " + resultCode);
                    }
                    this.sender.unregister();
                }
                return;
            default:
                if (listener != null) {
                    listener.onResult(resultCode == Activity.RESULT_OK ? "短信已送达" : "短信未送达: " + resultCode);
                }
                this.sender.unregister();
                return;
        }
    }
}
