/*
 * Stand-in for androidx.core's Preconditions checks under the invented name
 * app.chat.ui.Preconditions: checkTrue throws IllegalArgumentException with the message when the
 * condition is false, checkDimension throws when the value is negative.
 */
package app.chat.ui;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkTrue(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static int checkDimension(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }
}
