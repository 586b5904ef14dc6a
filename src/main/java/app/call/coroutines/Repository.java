package app.call.coroutines;

import android.view.KeyEvent;

/**
 * The key mapping a MessageComposer dispatches through: map gives a key's command number (0 for
 * none). No line shows which key gives which command, so mapping one fails, naming the class.
 */
public final class Repository {
    public final int map(KeyEvent event) {
        throw new IllegalStateException("Repository.map");
    }
}
