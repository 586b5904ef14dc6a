/*
 * Immutable value holding one group vote: who created it, its status, its counts, the local choice
 * and two end times. equals compares all thirteen fields, and hashCode folds the same fields in
 * the same order, so equal votes hash alike. toString lists every field by name.
 */
package app.call;

// 群投票信息
public final class GroupVote
{
    public final String id;
    public final String groupId;
    public final String topic; // 投票议题
    public final String creatorId; // 创建人ID
    /**
     * Compared as a plain string, and no set of allowed values is checked here.
     */
    public final String status;
    public final long createdAt;
    public final int agreeCount; // 同意票数
    public final int disagreeCount; // 不同意票数
    public final int totalMembers; // 群成员总数
    public final int votedCount; // 已投票人数
    public final String myChoice; // 我的投票选择
    public final long endTime; // 投票截止时间
    public final long resultDisplayEndTime; // 结果显示截止时间

    /**
     * Nothing is checked. equals and hashCode dereference id, groupId, topic, creatorId, status
     * and myChoice, so each of them must be non-null.
     */
    public GroupVote(String id, String groupId, String topic, String creatorId,
                     String status, long createdAt, int agreeCount, int disagreeCount,
                     int totalMembers, int votedCount, String myChoice, long endTime, long resultDisplayEndTime)
    {
        this.id = id;
        this.groupId = groupId;
        this.topic = topic;
        this.creatorId = creatorId;
        this.status = status;
        this.createdAt = createdAt;
        this.agreeCount = agreeCount;
        this.disagreeCount = disagreeCount;
        this.totalMembers = totalMembers;
        this.votedCount = votedCount;
        this.myChoice = myChoice;
        this.endTime = endTime;
        this.resultDisplayEndTime = resultDisplayEndTime;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(other instanceof GroupVote)) return false;
        GroupVote vote = (GroupVote) other;
        if (!id.equals(vote.id)) return false;
        if (!groupId.equals(vote.groupId)) return false;
        if (!topic.equals(vote.topic)) return false;
        if (!creatorId.equals(vote.creatorId)) return false;
        if (!status.equals(vote.status)) return false;
        // Primitive fields compare with !=, while string fields use equals.
        if (createdAt != vote.createdAt) return false;
        if (agreeCount != vote.agreeCount) return false;
        if (disagreeCount != vote.disagreeCount) return false;
        if (totalMembers != vote.totalMembers) return false;
        if (votedCount != vote.votedCount) return false;
        if (!myChoice.equals(vote.myChoice)) return false;
        if (endTime != vote.endTime) return false;
        if (resultDisplayEndTime != vote.resultDisplayEndTime) return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        int result = id.hashCode();
        result = 31 * result + groupId.hashCode();
        result = 31 * result + topic.hashCode();
        result = 31 * result + creatorId.hashCode();
        result = 31 * result + status.hashCode();
        // Long.hashCode folds the high and low 32 bits of the value.
        result = 31 * result + Long.hashCode(createdAt);
        // The int counts are added directly as their own hash.
        result = 31 * result + agreeCount;
        result = 31 * result + disagreeCount;
        result = 31 * result + totalMembers;
        result = 31 * result + votedCount;
        result = 31 * result + myChoice.hashCode();
        result = 31 * result + Long.hashCode(endTime);
        result = 31 * result + Long.hashCode(resultDisplayEndTime);
        return result;
    }

    @Override
    public final String toString()
    {
        return "GroupVote(id=" + id + ", groupId=" + groupId + ", topic=" + topic +
               ", creatorId=" + creatorId + ", status=" + status + ", createdAt=" + createdAt +
               ", agreeCount=" + agreeCount + ", disagreeCount=" + disagreeCount +
               ", totalMembers=" + totalMembers + ", votedCount=" + votedCount +
               ", myChoice=" + myChoice + ", endTime=" + endTime +
               ", resultDisplayEndTime=" + resultDisplayEndTime + ")";
    }
}
