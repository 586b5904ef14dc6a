/*
 * Holds one contact record: identity, display data, encryption settings, a starred flag, phone
 * number and last online time. It is compared by value across all nine fields. The bit-mask
 * constructor and copy both go through the full constructor, with set bits choosing defaults or
 * current values over the arguments. Only id and status are final; the other fields can be
 * reassigned in place.
 */
package app.call;

import helpers.BitHelper;

import intrinsics.ObjectUtils;

import hashing.IntHashing;

public final class Friend {
    public final String id;
    public String nickname;
    public String avatar;
    public final FriendStatus status;
    /**
     * Reassigning this or any other non-final field changes what equals and hashCode return for
     * the same object.
     */
    public boolean isEncrypted;
    public String password;
    public boolean isStarred;
    public String phoneNumber;
    public long lastCallOnlineTime;
    public Friend(String str, String str2, String str3, FriendStatus friendStatus, boolean z, String str4, boolean z2, String str5, long j) {
        id = str;
        nickname = str2;
        avatar = str3;
        status = friendStatus;
        isEncrypted = z;
        password = str4;
        isStarred = z2;
        phoneNumber = str5;
        lastCallOnlineTime = j;
    }
    // Set bits in i replace avatar (4), isEncrypted (16), password (32), isStarred (64), phoneNumber (128)
    // and lastCallOnlineTime (256) with defaults; the status always starts as ACTIVE.
    public Friend(String str, String str2, String str3, boolean z, String str4, boolean z2, String str5, long j, int i) {
        // For example, i = 36 (4 | 32) yields an empty avatar and an empty password while keeping
        // every other argument.
        this(str, str2, (i & 4) != 0 ? "" : str3, FriendStatus.ACTIVE, (i & 16) == 0 ? z : false, (i & 32) != 0 ? "" : str4, (i & 64) == 0 ? z2 : false, (i & 128) != 0 ? "" : str5, (i & 256) != 0 ? 0L : j);
    }
    // Set bits in i keep the current id (1), nickname (2) and avatar (4) instead of the given values.
    public static Friend copy(Friend friend, String str, String str2, String str3, int i) {
        // For example, i = 3 keeps the friend's id and nickname but takes the avatar from str3.
        // Status, encryption, password, starred flag, phone and time are always carried over.
        return new Friend(
                (i & 1) != 0 ? friend.id : str,
                (i & 2) != 0 ? friend.nickname : str2,
                (i & 4) != 0 ? friend.avatar : str3,
                friend.status,
                friend.isEncrypted,
                friend.password,
                friend.isStarred,
                friend.phoneNumber,
                friend.lastCallOnlineTime
        );
    }
    public final String getId() {
        return id;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Friend)) return false;
        Friend f = (Friend) other;
        // Fields are compared in declaration order and the first mismatch returns false; a null on
        // both sides counts as equal.
        if (!ObjectUtils.equal(id, f.id)) return false;
        if (!ObjectUtils.equal(nickname, f.nickname)) return false;
        if (!ObjectUtils.equal(avatar, f.avatar)) return false;
        // Status is compared by identity.
        if (status != f.status) return false;
        if (isEncrypted != f.isEncrypted) return false;
        if (!ObjectUtils.equal(password, f.password)) return false;
        if (isStarred != f.isStarred) return false;
        if (!ObjectUtils.equal(phoneNumber, f.phoneNumber)) return false;
        return lastCallOnlineTime == f.lastCallOnlineTime;
    }

    @Override
    public final int hashCode() {
        // Calls id.hashCode() and status.hashCode() directly, so a null id or status throws here
        // even though equals accepts them. Each field is folded in with a factor of 31, in the
        // same order equals checks them.
        int id2 = id.hashCode() * 31;
        int nicknameHash = IntHashing.combine(nickname, id2, 31);
        int avatarHash = IntHashing.combine(avatar, nicknameHash, 31);
        int enc = BitHelper.mix((status.hashCode() + avatarHash) * 31, 31, isEncrypted);
        int h = BitHelper.mix(IntHashing.combine(password, enc, 31), 31, isStarred);
        return Long.hashCode(lastCallOnlineTime) + IntHashing.combine(phoneNumber, h, 31);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; the time and the closing parenthesis are passed
        // to the helper rather than appended inline.
        return BitHelper.appendAndClose(
                new StringBuilder("Friend(id=").append(id)
                        .append(", nickname=").append(nickname)
                        .append(", avatar=").append(avatar)
                        .append(", status=").append(status)
                        .append(", isEncrypted=").append(isEncrypted)
                        .append(", password=").append(password)
                        .append(", isStarred=").append(isStarred)
                        .append(", phoneNumber=").append(phoneNumber)
                        .append(", lastCallOnlineTime="),
                lastCallOnlineTime,
                ')');
    }
}
