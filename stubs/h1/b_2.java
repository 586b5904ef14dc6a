/*
 * Part of the Compose stand-in: ui's KeyEvent (a value class over the platform
 * android.view.KeyEvent) boxed, under the obfuscated name h1.b_2; a is the platform event.
 */
package h1;

import android.view.KeyEvent;

public final class b_2 {
    public final KeyEvent a;

    public b_2(KeyEvent a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).a.equals(this.a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.a + ")";
    }
}
