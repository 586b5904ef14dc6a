/*
 * Part of the Compose stand-in: the Android text input session of Compose ui under an obfuscated
 * name; a is the view the input connection belongs to. The plain tree makes none.
 */
package app.compat;

public class h0_2 {
    public android.view.View a;
}
