package app.chat;

import app.call.ChatGroup;
import app.call.MessageManager;

import java.util.List;

/**
 * Row content of a lazy list (called with the item scope, the index, the composer and the change
 * flags). Kind 0 is the vote row of the group screen that AnnouncementListRenderer builds: one
 * row per active vote, with the service, group id and name, the admin flag and states. Kind 1 is
 * the member row of the group members screen that ListItemsRenderer builds: one row per member,
 * with the manager, a flag, the filter key, the group, the search keyword and the selected state.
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
    public final boolean flag;
    public final String filterKey;
    public final ChatGroup group;
    public final String keyword;
    public final app.state.MutableState selectedState;

    public GroupMemberList(List items, MessageManager service, String groupId, String groupName, boolean isAdmin, i0.t0_2 adminState, i0.t0_2 activeList) {
        this.kind = 0;
        this.items = items;
        this.service = service;
        this.groupId = groupId;
        this.groupName = groupName;
        this.isAdmin = isAdmin;
        this.adminState = adminState;
        this.activeList = activeList;
        this.flag = false;
        this.filterKey = null;
        this.group = null;
        this.keyword = null;
        this.selectedState = null;
    }

    public GroupMemberList(List items, MessageManager service, boolean flag, String filterKey, ChatGroup group, String keyword, app.state.MutableState selectedState) {
        this.kind = 1;
        this.items = items;
        this.service = service;
        this.groupId = null;
        this.groupName = null;
        this.isAdmin = false;
        this.adminState = null;
        this.activeList = null;
        this.flag = flag;
        this.filterKey = filterKey;
        this.group = group;
        this.keyword = keyword;
        this.selectedState = selectedState;
    }

    @Override
    public final Object i0(Object scope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("GroupMemberList kind " + this.kind + (this.kind == 0 ? " (vote row)" : " (member row)") + ": body not known");
    }
}
