package app.listener;

/** Gets a value together with its position in a list. */
public interface IndexedCallback {
    void onResult(int position, Object value);
}
