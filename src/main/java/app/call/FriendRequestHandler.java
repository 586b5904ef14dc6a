/*
 * Reacts to call events by handling only onOfferReceived. That callback logs the sender details
 * under the activity's log tag, copies the sender id, request id and nickname into three holders,
 * and sets the fourth holder to TRUE. Answer and peer-list events are ignored.
 */
package app.call;

import com.secure.messenger.MainActivity;

import java.util.List;

public final class FriendRequestHandler implements CallEventListener {
    public final MainActivity activity;
    public final i0.t0_2 senderIdState;
    public final i0.t0_2 requestIdState;
    public final i0.t0_2 senderNicknameState;
    public final i0.t0_2 acceptedState;

    public FriendRequestHandler(MainActivity mainActivity, i0.t0_2 mutableState, i0.t0_2 mutableState2, i0.t0_2 mutableState3, i0.t0_2 mutableState4) {
        this.activity = mainActivity;
        this.senderIdState = mutableState;
        this.requestIdState = mutableState2;
        this.senderNicknameState = mutableState3;
        this.acceptedState = mutableState4;
    }

    @Override // app.call.CallEventListener
    public final void onAnswerReceived(String str, String str2, String str3) {
    }

    @Override // app.call.CallEventListener
    public final void onPeersUpdated(List list) {
    }

    @Override // app.call.CallEventListener
    public final void onOfferReceived(String senderId, String requestId, String senderNickname) {
        String logTag = this.activity.logTag;
        i0.z0_2.v(i0.z0_2.g("收到好友请求，senderId: ", senderId, ", requestId: ", requestId, ", senderNickname: "), senderNickname, logTag);
        this.senderIdState.setValue(senderId);
        this.requestIdState.setValue(requestId);
        this.senderNicknameState.setValue(senderNickname);
        // The flag is set after the three values, so anything that reacts to it already finds them
        // filled in.
        this.acceptedState.setValue(Boolean.TRUE);
    }
}
