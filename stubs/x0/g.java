/*
 * Part of the Compose stand-in: FocusDirection (ui focus) under an obfuscated name; k is the
 * direction used to enter a node (Enter).
 */
package x0;

public final class g {
    public static final g k = new g(7);

    public final int value;

    public g(int value) {
        this.value = value;
    }
}
