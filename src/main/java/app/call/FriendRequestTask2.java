/*
 * Runnable that performs one of three jobs, chosen by kind and fixed by the constructor used. The
 * payload field's type changes with kind. Kind 0 uploads bytes through
 * MessageManager.uploadChunks, then posts a SmsSendTask carrying the result to mainHandler. Kind 1
 * calls notifyCallStarted on every CallListener in the MessageManager's outbox. Kind 2 logs an
 * incoming friend request and replaces the contents of a state holder with a list rebuilt from
 * friendRequests.
 */
package app.call;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FriendRequestTask2 implements Runnable // 好友请求任务
{
    public final int kind;
    public final MessageManager client;
    public final String senderId;
    public final String requestId;
    public final String senderNickname;
    public final Object payload;

    /**
     * Kind 0 reuses the fields: payload holds the chunk bytes, requestId the transfer id, and
     * senderNickname the content type.
     */
    public FriendRequestTask2(MessageManager client, String senderId, byte[] chunkData, String transferId, String contentType)
    {
        this.kind = 0;
        this.client = client;
        this.senderId = senderId;
        this.payload = chunkData;
        this.requestId = transferId;
        this.senderNickname = contentType;
    }

    /**
     * Kind 1: payload holds the JSON text that each listener receives after
     * MessageManager.safeErrorMessage.
     */
    public FriendRequestTask2(MessageManager client, String senderId, String requestId, String senderNickname, String payloadJson)
    {
        this.kind = 1;
        this.client = client;
        this.senderId = senderId;
        this.requestId = requestId;
        this.senderNickname = senderNickname;
        this.payload = payloadJson;
    }

    /**
     * Kind 2: payload holds the holder that receives the rebuilt request list.
     */
    public FriendRequestTask2(String senderIdArg, String requestIdArg, String senderNicknameArg, MessageManager messageManager, i0.t0_2 requestsState)
    {
        this.kind = 2;
        this.senderId = senderIdArg;
        this.requestId = requestIdArg;
        this.senderNickname = senderNicknameArg;
        this.client = messageManager;
        this.payload = requestsState;
    }

    @Override
    public final void run()
    {
        switch (this.kind) {
            case 0: {
                MessageManager messageManager = this.client;
                byte[] payloadBytes = (byte[]) this.payload;
                String content = this.requestId;
                String contentType = this.senderNickname;
                ChunkTransferResult transferResult = messageManager.uploadChunks(this.senderId, payloadBytes, content, contentType, 0);
                // The upload runs on whichever thread runs this task, and SmsSendTask then runs on
                // mainHandler's thread with the same sender, content, content type and bytes.
                messageManager.mainHandler.post(new SmsSendTask(transferResult, messageManager, contentType, this.senderId, content, payloadBytes));
                return;
            }
            case 1: {
                String payload = (String) this.payload;
                ArrayList listeners = this.client.outbox;
                // The size is read once, so listeners appended during the loop are not notified in
                // this pass.
                int size = listeners.size();
                int index = 0;
                while (index < size) {
                    CallListener listener = (CallListener) listeners.get(index);
                    index++;
                    // Every listener gets the same four values, in the same order.
                    listener.notifyCallStarted(this.senderId, this.requestId, this.senderNickname, MessageManager.safeErrorMessage(payload));
                }
                return;
            }
            default: {
                i0.t0_2 requestsState = (i0.t0_2) this.payload;
                i0.z0_2.v(i0.z0_2.g("收到好友请求，senderId: ", this.senderId, ", requestId: ", this.requestId, ", senderNickname: "), this.senderNickname, "FriendsScreen");
                // A new list is built from client.friendRequests through the d8.n_2 helpers and
                // set as the holder's whole value.
                requestsState.setValue(d8.n_2.M(d8.n_2.t(d8.n_2.M(this.client.friendRequests))));
                // The size logged is read back from the holder after the set.
                Log.d("FriendsScreen", "好友请求列表已更新，当前请求数: " + ((List) requestsState.getValue()).size());
                return;
            }
        }
    }
}
