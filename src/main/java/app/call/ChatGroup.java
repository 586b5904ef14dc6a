/*
 * Immutable record of one chat group: identity, creator, two permission flags, a whitelist,
 * creation time and members. copy derives a new group from an existing one. It takes creator and
 * whitelist from either the source or the arguments, as the mask decides, and always takes members
 * from the arguments. equals and hashCode cover all eight fields in the same order.
 */
package app.call;

import java.util.ArrayList;
import java.util.List;

public final class ChatGroup {
    public final String id;
    public final String name;
    public final String creatorId;
    public final boolean allowMemberAddFriend;
    public final boolean allowFreeChat;
    /**
     * Both lists are stored by reference, so later changes to the passed lists show through this
     * group and alter its equality and hash code.
     */
    public final List whiteList;
    public final long createdAt;
    public final List members;

    public ChatGroup(String id, String name, String creatorId,
                     boolean allowMemberAddFriend, boolean allowFreeChat,
                     List whiteList, long createdAt, List members) {
        this.id = id;
        this.name = name;
        this.creatorId = creatorId;
        this.allowMemberAddFriend = allowMemberAddFriend;
        this.allowFreeChat = allowFreeChat;
        this.whiteList = whiteList;
        this.createdAt = createdAt;
        this.members = members;
    }

    // a set bit in mask keeps the source's value for that field
    public static ChatGroup copy(ChatGroup src, String creatorId, ArrayList whiteList, ArrayList members, int mask) {
        // id, name, both permission flags and createdAt always come from src; only bits 4 and 0x20
        // of mask are read.
        String newId = src.id;
        String newName = src.name;
        // For example, mask 4 keeps src.creatorId and uses the whiteList argument; mask 0x24 keeps
        // both source values; mask 0 takes both from the arguments.
        String newCreator = ((mask & 4) != 0) ? src.creatorId : creatorId;
        boolean newAllowAdd = src.allowMemberAddFriend;
        boolean newAllowChat = src.allowFreeChat;
        List newWhiteList = ((mask & 0x20) != 0) ? src.whiteList : whiteList;
        long newCreated = src.createdAt;
        // getClass throws NullPointerException if the chosen creator is null, so a null creatorId
        // argument is rejected only when bit 4 is clear.
        newCreator.getClass();
        return new ChatGroup(newId, newName, newCreator, newAllowAdd, newAllowChat, newWhiteList, newCreated, members);
    }

    public final boolean isAllowFreeChat() {
        return allowFreeChat;
    }

    public final boolean isAllowMemberAddFriend() {
        return allowMemberAddFriend;
    }

    public final List getMembers() {
        return members;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatGroup)) return false;
        ChatGroup that = (ChatGroup) other;
        // Fields are compared with their own equals, so a null id, name, creatorId or list on this
        // group can throw NullPointerException; List.equals also makes member order significant.
        return id.equals(that.id) && name.equals(that.name) && creatorId.equals(that.creatorId)
                && allowMemberAddFriend == that.allowMemberAddFriend && allowFreeChat == that.allowFreeChat
                && whiteList.equals(that.whiteList) && createdAt == that.createdAt && members.equals(that.members);
    }

    public final List getWhiteList() {
        return whiteList;
    }

    @Override
    public int hashCode() {
        int result = id.hashCode() * 31;
        result = a5.o_2.g(name, result, 31);
        result = a5.o_2.g(creatorId, result, 31);
        result = p.a_2.b(result, 31, allowMemberAddFriend);
        result = p.a_2.b(result, 31, allowFreeChat);
        result = (result + whiteList.hashCode()) * 31;
        result = p.a_2.c(createdAt, result, 31);
        return members.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ChatGroup(id=" + id
                + ", name=" + name
                + ", creatorId=" + creatorId
                + ", allowMemberAddFriend=" + allowMemberAddFriend
                + ", allowFreeChat=" + allowFreeChat
                + ", whiteList=" + whiteList
                + ", createdAt=" + createdAt
                + ", members=" + members + ")";
    }
}
