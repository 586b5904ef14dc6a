/*
 * Runs one of two deferred jobs, chosen by the constructor used: finishing a chunked file transfer
 * or sending an SMS. The fields are shared between the modes. In mode 0, object, peerId,
 * channelId, uploadId and fileId hold a transfer result, contact, channel, upload ID and file
 * bytes. In mode 1 they hold an SMS sender, phone number, message body, friend and dialog state.
 * run switches on id and casts the fields back.
 */
package app.call;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.util.Log;

import app.callback.ResultCallback;

import app.state.t0_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class SmsSendTask implements Runnable {
    public final int id;
    public final Object object;
    public final MessageManager messageService;
    public final String peerId;
    public final String channelId;
    public final Object uploadId;
    public final Object fileId;

    /**
     * Transfer mode: the result decides the delivery state and whether a resume task is queued.
     */
    public SmsSendTask(ChunkTransferResult chunkTransferResult, MessageManager messageService, String peerId, String channelId, String uploadId, byte[] fileData) {
        this.id = 0;
        this.object = chunkTransferResult;
        this.messageService = messageService;
        this.peerId = peerId;
        this.channelId = channelId;
        this.uploadId = uploadId;
        this.fileId = fileData;
    }

    /**
     * SMS mode: the dialog state is wrapped in a ResultCallback when run executes.
     */
    public SmsSendTask(SmsSender smsSender, String phoneNumber, String smsBody, MessageManager messageService, Friend friend, t0_2 dialogState) {
        this.id = 1;
        this.object = smsSender;
        this.peerId = phoneNumber;
        this.channelId = smsBody;
        this.messageService = messageService;
        this.uploadId = friend;
        this.fileId = dialogState;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ChunkTransferResult chunkTransferResult = (ChunkTransferResult) this.object;
                String uploadId = (String) this.uploadId;
                byte[] data = (byte[]) this.fileId;

                boolean success = chunkTransferResult.success;
                TransferStatus transferStatus = TransferStatus.SENT;
                MessageManager messageManager = this.messageService;
                String contactId = this.peerId;
                // There are three outcomes. Success marks the delivery SENT. An encryption failure
                // or cancellation marks it FAILED. Any other failure queues a resumable
                // GROUP-priority task and still marks it SENT; for example, a result with
                // nextChunkIndex 5 is queued with 5 as its chunk index.
                if (success) {
                    messageManager.updateDeliveryState(contactId, transferStatus);
                } else if (chunkTransferResult.encryptionFailure || chunkTransferResult.cancelled) {
                    messageManager.updateDeliveryState(contactId, TransferStatus.FAILED);
                } else {
                    messageManager.enqueueResumeTask(new ResumableTransferTask(ChunkPriority.GROUP, this.channelId, uploadId, contactId, data, null, 0L, false, 0, chunkTransferResult.nextChunkIndex, 32224));
                    messageManager.updateDeliveryState(contactId, transferStatus);
                }
                break;
            default:
                SmsSender smsSender = (SmsSender) this.object;
                Friend friend = (Friend) this.uploadId;

                ResultCallback resultCallback = new ResultCallback((t0_2) this.fileId);
                Context context = smsSender.context;
                String phoneNumber = this.peerId;
                String smsBody = this.channelId;
                // Sending proceeds only when the permission lookup for SEND_SMS returns 0. Any
                // other result reports the missing-permission message through the callback.
                if (o5.d0_2.a(smsSender.context, "android.permission.SEND_SMS") == 0) {
                    // A blank phone number or blank body is reported through the callback, and
                    // nothing is sent.
                    if (StringsKt.isBlank(phoneNumber)) {
                        resultCallback.onResult("手机号码为空");
                    } else if (StringsKt.isBlank(smsBody)) {
                        resultCallback.onResult("短信内容为空");
                    } else {
                        // The callback is attached and smsSender.register is called before any
                        // message is sent; the catch below calls unregister if sending fails.
                        smsSender.listener = resultCallback;
                        try {
                            SmsManager smsManager = SmsManager.getDefault();
                            PendingIntent sentIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.secure.messenger.SMS_SENT"), 67108864);
                            PendingIntent deliveredIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.secure.messenger.SMS_DELIVERED"), 67108864);
                            smsSender.register();
                            ArrayList parts = smsManager.divideMessage(smsBody);
                            // A body that divides into more than one part is sent as a multipart
                            // message with one sent and one delivered PendingIntent per part;
                            // three parts give three of each. A single part uses the two intents
                            // created above.
                            if (parts.size() > 1) {
                                ArrayList sentIntents = new ArrayList(d8.o_2.c(parts));
                                Iterator it = parts.iterator();
                                while (it.hasNext()) {
                                    String part = (String) it.next();
                                    sentIntents.add(PendingIntent.getBroadcast(context, 0, new Intent("com.secure.messenger.SMS_SENT"), 67108864));
                                }
                                ArrayList deliveryIntents = new ArrayList(d8.o_2.c(parts));
                                Iterator it2 = parts.iterator();
                                while (it2.hasNext()) {
                                    String part2 = (String) it2.next();
                                    deliveryIntents.add(PendingIntent.getBroadcast(context, 0, new Intent("com.secure.messenger.SMS_DELIVERED"), 67108864));
                                }
                                smsManager.sendMultipartTextMessage(phoneNumber, null, parts, sentIntents, deliveryIntents);
                            } else {
                                smsManager.sendTextMessage(phoneNumber, null, smsBody, sentIntent, deliveredIntent);
                            }
                            Log.d("SmsSender", "SMS sent to: " + phoneNumber);
                        } catch (Exception e) {
                            // A send failure is reported through the callback with the exception
                            // message.
                            Log.e("SmsSender", "Failed to send SMS: " + e.getMessage());
                            resultCallback.onResult("发送短信失败: " + e.getMessage());
                            smsSender.unregister();
                        }
                    }
                } else {
                    resultCallback.onResult("没有短信发送权限");
                }
                // The friend's call time is recorded after every branch, including the
                // missing-permission, blank-input and send-failure cases.
                MessageManager messageManager2 = this.messageService;
                messageManager2.recordFriendCallTime(friend.id);
                break;
        }
    }
}
