/*
 * Immutable record of one meeting participant, compared, hashed and printed by its id, nickname
 * and avatar.
 */
package app.meeting;

import hashing.IntHashing;
import internal.ObjectUtils;

public final class MeetingParticipant {
    public final String userId;
    public final String nickname;
    public final String avatar;

    public MeetingParticipant(String userId, String nickname, String avatar) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeetingParticipant)) {
            return false;
        }
        MeetingParticipant other = (MeetingParticipant) obj;
        // Compared through ObjectUtils.areEqual, while hashCode calls userId.hashCode() and
        // avatar.hashCode() directly, so hashing needs those two to be non-null.
        if (!ObjectUtils.areEqual(this.userId, other.userId)) return false;
        if (!ObjectUtils.areEqual(this.nickname, other.nickname)) return false;
        if (!ObjectUtils.areEqual(this.avatar, other.avatar)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes the avatar hash plus mixString(nickname, userId hash * 31, 31), so all three
        // fields feed the hash and equal participants hash alike.
        return this.avatar.hashCode() + IntHashing.mixString(this.nickname, this.userId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MeetingParticipant(userId=");
        sb.append(this.userId);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", avatar=");
        return IntHashing.closeWith(sb, this.avatar, ')');
    }
}
