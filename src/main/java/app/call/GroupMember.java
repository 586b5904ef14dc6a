/*
 * Holds a group member's six fields as an immutable value. Value equality and hashing cover all
 * six fields, so two members are equal only when every field matches, and toString prints each
 * field in order.
 */
package app.call;

import bits.BitHelper;

import common.IntHashing;

/**
 * 群成员数据类
 */
public final class GroupMember {
    public final String userId;
    public final String role;
    public final String invitedBy;
    public final long joinedAt;
    public final String nickname;
    public final String avatar;

    public GroupMember(String userId, String role, String invitedBy, long joinedAt, String nickname, String avatar) {
        this.userId = userId;
        this.role = role;
        this.invitedBy = invitedBy;
        this.joinedAt = joinedAt;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public final String getUserId() {
        return userId;
    }

    /**
     * Returns true at once for the same instance; otherwise it compares the strings with equals
     * and joinedAt numerically.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GroupMember) {
                GroupMember other = (GroupMember) o;
                if (userId.equals(other.userId) && role.equals(other.role) && invitedBy.equals(other.invitedBy)
                        && joinedAt == other.joinedAt && nickname.equals(other.nickname)
                        && avatar.equals(other.avatar)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userId's hash times 31 is the seed, and each later field is folded in with the 31
        // multiplier. avatar's hash is added last without a multiply, and the hash covers the same
        // fields equals compares.
        int result = userId.hashCode() * 31;
        result = IntHashing.hashStep(role, result, 31);
        result = IntHashing.hashStep(invitedBy, result, 31);
        result = BitHelper.longHashStep(joinedAt, result, 31);
        result = IntHashing.hashStep(nickname, result, 31);
        return avatar.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Gives, for example, "GroupMember(userId=u1, role=admin, invitedBy=u2, joinedAt=5,
        // nickname=n, avatar=a)", with the final ')' appended after avatar.
        return IntHashing.appendAndClose(new StringBuilder("GroupMember(userId=").append(userId).append(", role=").append(role)
                .append(", invitedBy=").append(invitedBy).append(", joinedAt=").append(joinedAt).append(", nickname=")
                .append(nickname).append(", avatar="), avatar, ')');
    }
}
