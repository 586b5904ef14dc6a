package app.call;

/**
 * The element or value type of one of the meeting screen's states that EndMeetingCoroutine.kt
 * resets; no line of the first commit builds or reads one.
 */
public final class GroupMemberInfo {
}
