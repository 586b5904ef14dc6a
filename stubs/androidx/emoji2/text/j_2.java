/*
 * Stand-in for androidx.emoji2.text.EmojiCompat under the obfuscated name j_2: a() is get(), the
 * configured instance; b() its load state (0 loading, 1 succeeded, 2 failed); g(callback)
 * registers a callback run once loading ends. Nothing in the app configures EmojiCompat (init is
 * never called), so a() throws as the library's get() does before init.
 */
package androidx.emoji2.text;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    private static j_2 instance;

    private int loadState;
    private final List<c2.f_2> callbacks = new ArrayList<>();

    private j_2() {
    }

    public static j_2 a() {
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    public int b() {
        return this.loadState;
    }

    public void g(c2.f_2 callback) {
        this.callbacks.add(callback);
    }
}
