package app.audio;

/**
 * A problem the call's audio reports (AudioState.issue); ReconnectWatchdog counts these three as
 * a bad signal.
 */
public enum NetworkIssue {
    RECONNECTING,
    ICE_RESTART,
    FAILED
}
