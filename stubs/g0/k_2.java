/*
 * Part of the Compose stand-in: a foundation text selection holder under an obfuscated name; t
 * and u hold its two layout values (g2.h_2, g2.i_2). The plain tree makes none.
 */
package g0;

public class k_2 {
    public androidx.compose.runtime.MutableState t;
    public androidx.compose.runtime.MutableState u;
}
