package app.call;

/**
 * An entry of the meeting page's logs, which MeetingLockToggler.kt only hands on (as the element
 * type of the log states); no line of the first commit builds or reads one.
 */
public final class MeetingCallLog {
}
