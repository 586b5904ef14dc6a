/*
 * Holds one row of a message list as an immutable value: ten final fields set once by the
 * constructor. equals, hashCode and toString each cover the same ten fields.
 */
package app.chat2;

import hashing.IntHashing;

import helpers.BitHelper;

public final class MessageListItem {
    public final String avatarPath;
    public final String displayName;
    public final boolean isLastMessageBurn;
    public final boolean isOnline;
    public final boolean isStarred;
    public final String lastMessage;
    public final long lastMessageTimestamp;
    public final String lastMessageTime;
    /**
     * Not range-checked; any int, including a negative one, is stored as given.
     */
    public final int unreadCount;
    public final String userId;

    public MessageListItem(String userId, String displayName, String avatarPath, String lastMessage, String lastMessageTime, int unreadCount, boolean isOnline, boolean isLastMessageBurn, boolean isStarred, long lastMessageTimestamp) {
        // getClass makes a null userId, displayName or avatarPath throw NullPointerException here;
        // lastMessage and lastMessageTime get no such check.
        userId.getClass();
        displayName.getClass();
        avatarPath.getClass();
        this.userId = userId;
        this.displayName = displayName;
        this.avatarPath = avatarPath;
        this.lastMessage = lastMessage;
        this.lastMessageTime = lastMessageTime;
        this.unreadCount = unreadCount;
        this.isOnline = isOnline;
        this.isLastMessageBurn = isLastMessageBurn;
        this.isStarred = isStarred;
        this.lastMessageTimestamp = lastMessageTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MessageListItem) {
            MessageListItem messageListItem = (MessageListItem) obj;
            // The first three strings are compared through r8.h_2.a. lastMessage and
            // lastMessageTime call equals on this item's own value, so they must be non-null
            // whenever equals runs. A null or any non-MessageListItem argument returns false.
            return r8.h_2.a(this.userId, messageListItem.userId) && r8.h_2.a(this.displayName, messageListItem.displayName) && r8.h_2.a(this.avatarPath, messageListItem.avatarPath) && this.lastMessage.equals(messageListItem.lastMessage) && this.lastMessageTime.equals(messageListItem.lastMessageTime) && this.unreadCount == messageListItem.unreadCount && this.isOnline == messageListItem.isOnline && this.isLastMessageBurn == messageListItem.isLastMessageBurn && this.isStarred == messageListItem.isStarred && this.lastMessageTimestamp == messageListItem.lastMessageTimestamp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields from the inside out: userId.hashCode() * 31 seeds the chain, IntHashing
        // mixes in each string and unreadCount with 31, and BitHelper.b mixes in the three
        // booleans. Long.hashCode of the timestamp is added last; Long.hashCode(5L) is 5, and for
        // larger values it XORs the high and low 32 bits.
        return Long.hashCode(this.lastMessageTimestamp) + BitHelper.b(BitHelper.b(BitHelper.b(IntHashing.e(this.unreadCount, IntHashing.g(this.lastMessageTime, IntHashing.g(this.lastMessage, IntHashing.g(this.avatarPath, IntHashing.g(this.displayName, this.userId.hashCode() * 31, 31), 31), 31), 31), 31), 31, this.isOnline), 31, this.isLastMessageBurn), 31, this.isStarred);
    }

    @Override
    public final String toString() {
        // Starts with the class name, then appends each field after its name, as in
        // MessageListItem(userId=u1, displayName=n1, ...). The builder, the timestamp and the
        // closing ')' are passed together to BitHelper.k, whose result is returned.
        StringBuilder sb = new StringBuilder("MessageListItem(userId=");
        sb.append(this.userId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", avatarPath=");
        sb.append(this.avatarPath);
        sb.append(", lastMessage=");
        sb.append(this.lastMessage);
        sb.append(", lastMessageTime=");
        sb.append(this.lastMessageTime);
        sb.append(", unreadCount=");
        sb.append(this.unreadCount);
        sb.append(", isOnline=");
        sb.append(this.isOnline);
        sb.append(", isLastMessageBurn=");
        sb.append(this.isLastMessageBurn);
        sb.append(", isStarred=");
        sb.append(this.isStarred);
        sb.append(", lastMessageTimestamp=");
        return BitHelper.k(sb, this.lastMessageTimestamp, ')');
    }
}
