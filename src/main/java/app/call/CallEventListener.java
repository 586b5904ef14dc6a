/*
 * Callback for received SDP answers and offers, each with sender and type, and for updates to the
 * peer list.
 */
package app.call;

import java.util.List;

public interface CallEventListener {
    void onAnswerReceived(String from, String sdp, String type);

    void onOfferReceived(String from, String sdp, String type);

    void onPeersUpdated(List peers);
}
