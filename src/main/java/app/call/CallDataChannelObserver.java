/*
 * Receives WebRTC callbacks for a data channel tied to one remote user. Text messages are decoded
 * and handed, together with the remote id, to the active call session's message manager as a file
 * event. State changes are logged, and a transition to CLOSED removes this user's entry from the
 * owning manager's extraDataChannels map. The observer keeps only the channel, remote id and
 * manager given at construction.
 */
package app.call;

import android.util.Log;

import java.nio.ByteBuffer;

import org.webrtc.DataChannel;

import app.intrinsics.ObjectUtils;
import app.text.Charsets;
import app.util.IntHashing;

/** WebRTC DataChannel Observer，处理文件 DataChannel 的消息与状态变化 */
public final class CallDataChannelObserver implements DataChannel.Observer {

    public final String remoteUid;
    public final DataChannel channel;
    public final CallManager callManager;

    public CallDataChannelObserver(
            DataChannel dataChannel, String remoteUid, CallManager parentManager) {
        this.channel = dataChannel;
        this.remoteUid = remoteUid;
        this.callManager = parentManager;
    }

   @Override
   public final void onMessage(DataChannel.Buffer buffer) {
      String str = this.remoteUid;
      // A null buffer or a binary frame is dropped without logging; only text frames reach the
      // message manager.
      if (buffer != null && !buffer.binary) {
         try {
            ByteBuffer byteBuffer = buffer.data;
            // Sizing the array by remaining() and then calling get() copies exactly the unread
            // bytes and advances the buffer's position.
            byte[] data = new byte[byteBuffer.remaining()];
            byteBuffer.get(data);
            String rawData = new String(data, Charsets.DEFAULT);
            CallSession callSession = this.callManager.callListener;
            // With no active call session the decoded text is discarded and nothing is logged.
            if (callSession != null) {
               str.getClass();
               MessageManager mgr = callSession.activity.messageManager;
               if (mgr != null) {
                  mgr.handleIncomingFileEvent(str, rawData);
                  return;
               } else {
                  // A missing message manager ends in a thrown exception rather than a silent
                  // return.
                  ObjectUtils.throwUninitialized("messageManager");
                  throw null;
               }
            }
         } catch (Exception e) {
            // Any exception raised while copying, decoding or dispatching is logged as a warning
            // with the remote id; it is not rethrown.
            Log.w("CallManager", IntHashing.builderOf("读取文件DataChannel消息失败(", str, "): ").append(e.getMessage()).toString());
         }
      }
   }

    @Override
    public final void onStateChange() {
        DataChannel channel = this.channel;
        // The open flag is taken once and logged; the CLOSED check below queries state() again.
        boolean isOpen = channel.state() == DataChannel.State.OPEN;
        Log.d("CallManager",
            IntHashing.builderOf("文件DataChannel状态变化(", this.remoteUid, "): ").append(channel.state()).toString());
        CallSession callSession = this.callManager.callListener;
        if (callSession != null) {
            String str = this.remoteUid;
            str.getClass();
            Log.d(callSession.activity.logTag, "文件DataChannel状态: remoteUid=" + str + " open=" + isOpen);
        }
        // Only CLOSED removes the entry; any other state that is not OPEN leaves the map
        // unchanged.
        if (!isOpen && channel.state() == DataChannel.State.CLOSED) {
            this.callManager.extraDataChannels.remove(this.remoteUid);
        }
    }

    @Override
    public final void onBufferedAmountChange(long j) {
    }
}
