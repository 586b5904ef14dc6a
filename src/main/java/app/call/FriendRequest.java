package app.call;

import java.util.Objects;

/**
 * One friend request as the friend screens and the message manager keep it: its id, who sent it
 * to whom, its consent status and the sender's nickname (blank when the sender gave none).
 * Two requests are equal when every field matches.
 */
public final class FriendRequest {
    public final String id;
    public final String senderId;
    public final String recipientId;
    public final ConsentStatus status;
    public final String senderNickname;

    public FriendRequest(String id, String senderId, String recipientId, ConsentStatus status, String senderNickname) {
        this.id = id;
        this.senderId = senderId;
        this.recipientId = recipientId;
        this.status = status;
        this.senderNickname = senderNickname;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendRequest)) {
            return false;
        }
        FriendRequest request = (FriendRequest) other;
        return Objects.equals(id, request.id) && Objects.equals(senderId, request.senderId)
                && Objects.equals(recipientId, request.recipientId) && status == request.status
                && Objects.equals(senderNickname, request.senderNickname);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, senderId, recipientId, status, senderNickname);
    }

    @Override
    public final String toString() {
        return "FriendRequest(id=" + id + ", senderId=" + senderId + ", recipientId=" + recipientId
                + ", status=" + status + ", senderNickname=" + senderNickname + ")";
    }
}
