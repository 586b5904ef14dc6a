/*
 * Part of the Compose stand-in: foundation's clickable constants under an obfuscated name; b is
 * the tap indication delay, the platform's tap timeout (ms).
 */
package r;

public final class y_2 {
    public static final int b = android.view.ViewConfiguration.getTapTimeout();

    private y_2() {
    }
}
