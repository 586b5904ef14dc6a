package app.audio;

/** The call's audio as ReconnectWatchdog reads it: the issue it reports, null for none. */
public final class AudioState {
    public final NetworkIssue issue;

    public AudioState(NetworkIssue issue) {
        this.issue = issue;
    }
}
