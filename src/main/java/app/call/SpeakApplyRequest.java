/*
 * Value object for a request to speak in a group. It holds ids for the request, the group and the
 * applicant, the applicant's display fields and two timestamps. equals and hashCode compare every
 * field. Each string field is expected to be non-null, because equals and hashCode call methods on
 * them directly.
 */
package app.call;

import util.IntHashing;

public final class SpeakApplyRequest {
    public final long createdAt;
    public final long expiresAt;
    public final String applicantAvatar;
    public final String applicantId;
    public final String applicantNickname;
    public final String groupId;
    public final String requestId;

    /**
     * The two long timestamps come first in the parameter list, before the strings, so positional
     * calls must follow that order.
     */
    public SpeakApplyRequest(long createdAt, long expiresAt, String requestId, String groupId, String applicantId, String applicantNickname, String applicantAvatar) {
        this.requestId = requestId;
        this.groupId = groupId;
        this.applicantId = applicantId;
        this.applicantNickname = applicantNickname;
        this.applicantAvatar = applicantAvatar;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SpeakApplyRequest) && this.requestId.equals(((SpeakApplyRequest) obj).requestId) && this.groupId.equals(((SpeakApplyRequest) obj).groupId) && this.applicantId.equals(((SpeakApplyRequest) obj).applicantId) && this.applicantNickname.equals(((SpeakApplyRequest) obj).applicantNickname) && this.applicantAvatar.equals(((SpeakApplyRequest) obj).applicantAvatar) && this.createdAt == ((SpeakApplyRequest) obj).createdAt && this.expiresAt == ((SpeakApplyRequest) obj).expiresAt;
    }

    public final int hashCode() {
        int iD = IntHashing.hashWith(this.applicantAvatar, IntHashing.hashWith(this.applicantNickname, IntHashing.hashWith(this.applicantId, IntHashing.hashWith(this.groupId, this.requestId.hashCode() * 31, 31), 31), 31), 31);
        // Each long is folded to an int by XORing its high and low 32-bit halves. For example,
        // 4294967301, which is 2^32 + 5, gives 1 XOR 5 = 4, so 4 is added.
        long j = this.createdAt;
        int i = (iD + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.expiresAt;
        // expiresAt is folded the same way and added last, without a further multiply by 31.
        return ((int) (j2 ^ (j2 >>> 32))) + i;
    }

    public final String toString() {
        return "SpeakApplyRequest(requestId=" + this.requestId + ", groupId=" + this.groupId + ", applicantId=" + this.applicantId + ", applicantNickname=" + this.applicantNickname + ", applicantAvatar=" + this.applicantAvatar + ", createdAt=" + this.createdAt + ", expiresAt=" + this.expiresAt + ')';
    }
}
