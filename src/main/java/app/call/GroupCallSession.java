package app.call;

/**
 * The group call this client is in, as MessageManager.getGroupCallSession() gives it: the
 * meeting id of the group call (null when none).
 */
public final class GroupCallSession {
    public volatile String meetingId;
}
