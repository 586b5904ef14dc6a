/*
 * Part of the Compose stand-in: ui's KeyEvent.type on Android under the obfuscated name h1.c_2:
 * a(event) is the KeyEventType of the platform event: KeyDown (2) for ACTION_DOWN, KeyUp (1) for
 * ACTION_UP, Unknown (0) for any other action.
 */
package h1;

import android.view.KeyEvent;

public final class c_2 {
    private c_2() {
    }

    public static int a(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
