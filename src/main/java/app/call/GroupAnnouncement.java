/*
 * Immutable value holder for one group announcement, with seven public final fields set once by
 * the constructor. equals compares every field, and hashCode folds the fields into one value in
 * declaration order with a multiplier of 31. toString lists the fields as name=value pairs inside
 * GroupAnnouncement(...).
 */
package app.call;

import support.BitHelper;
import util.IntHashing;

public final class GroupAnnouncement {
    public final String id;
    public final String groupId;
    public final String title;
    public final String content;
    public final String creatorId;
    public final long createdAt;
    public final long endTime;

    /**
     * createdAt and endTime come first here, ahead of the strings, which differs from the field
     * order. Because the five strings share a type, swapped arguments still compile, so callers
     * must keep this exact order.
     */
    public GroupAnnouncement(long createdAt, long endTime, String id, String groupId, String title, String content, String creatorId) {
        this.id = id;
        this.groupId = groupId;
        this.title = title;
        this.content = content;
        this.creatorId = creatorId;
        this.createdAt = createdAt;
        this.endTime = endTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GroupAnnouncement) {
                GroupAnnouncement groupAnnouncement = (GroupAnnouncement) obj;
                // id and content are called directly on this side, so a null in either throws
                // NullPointerException here. The two timestamps are compared with ==.
                if (this.id.equals(groupAnnouncement.id) && r8.h_2.a(this.groupId, groupAnnouncement.groupId) && r8.h_2.a(this.title, groupAnnouncement.title) && this.content.equals(groupAnnouncement.content) && r8.h_2.a(this.creatorId, groupAnnouncement.creatorId) && this.createdAt == groupAnnouncement.createdAt && this.endTime == groupAnnouncement.endTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id.hashCode() * 31 and carries the running value through groupId,
        // title, content, creatorId and createdAt. Long.hashCode(endTime) is added last, and id
        // must be non-null.
        return Long.hashCode(this.endTime) + BitHelper.mixLong(this.createdAt, IntHashing.mixString(this.creatorId, IntHashing.mixString(this.content, IntHashing.mixString(this.title, IntHashing.mixString(this.groupId, this.id.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GroupAnnouncement(id=");
        builder.append(this.id);
        builder.append(", groupId=");
        builder.append(this.groupId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", creatorId=");
        builder.append(this.creatorId);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", endTime=");
        // The helper appends endTime together with the closing parenthesis, so no separate append
        // is needed for ')'.
        return BitHelper.appendLongAndClose(builder, this.endTime, ')');
    }
}
