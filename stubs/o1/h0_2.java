/*
 * Part of the Compose stand-in: the lookahead pass delegate of a layout node (ui node) under an
 * obfuscated name; v is its flag. The plain tree makes none.
 */
package o1;

public class h0_2 {
    public boolean v;
}
