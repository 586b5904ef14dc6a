package app.chat;

import app.call.MessageManager;

import java.util.List;

/**
 * Row content of a lazy list (called with the item scope, the index, the composer and the change
 * flags). Kind 0 is the vote row of the group screen that AnnouncementListRenderer builds: one
 * row per active vote, with the service, group id and name, the admin flag and states.
 * The row body is not known here, so invoking it throws.
 */
public final class GroupMemberList implements q8.g {
    public final int kind;
    public final List items;
    public final MessageManager service;
    public final String groupId;
    public final String groupName;
    public final boolean isAdmin;
    public final i0.t0_2 adminState;
    public final i0.t0_2 activeList;

    public GroupMemberList(List items, MessageManager service, String groupId, String groupName, boolean isAdmin, i0.t0_2 adminState, i0.t0_2 activeList) {
        this.kind = 0;
        this.items = items;
        this.service = service;
        this.groupId = groupId;
        this.groupName = groupName;
        this.isAdmin = isAdmin;
        this.adminState = adminState;
        this.activeList = activeList;
    }

    @Override
    public final Object i0(Object scope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("GroupMemberList kind " + this.kind + " (vote row): body not known");
    }
}
