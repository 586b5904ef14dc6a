package app.call;

/**
 * The outcome of an install that MainActivityCallback (its last kind) receives and hands to the
 * UI thread. Callers only pass it on, so it has no members here.
 */
public final class InstallResult {
}
