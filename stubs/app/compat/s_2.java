/*
 * Part of the Compose stand-in: the Android text input service of Compose ui under an obfuscated
 * name; g_2 is its view. The plain tree makes none.
 */
package app.compat;

public class s_2 {
    public Object g_2;
}
