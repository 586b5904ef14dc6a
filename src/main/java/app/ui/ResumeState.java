package app.ui;

/**
 * What the meeting screen resumes to (the state EndMeetingCoroutine.kt clears through
 * MainActivity.refreshState); no line of the first commit builds or reads one.
 */
public final class ResumeState {
}
