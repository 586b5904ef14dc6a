package app.call;

/**
 * The error the update check hands to its onError callback: the message is the text shown to
 * the user (no network, timeout, server unreachable, bad response, server error).
 */
public final class VersionError extends Exception {
    public VersionError(String message) {
        super(message);
    }
}
