package app.call;

/**
 * A chat screen's listener for the block-list status: onMessage gets the status text,
 * onToggled whether blocking is now on.
 */
public interface StatusListener {
    void onMessage(String text);

    void onToggled(boolean enabled);
}
