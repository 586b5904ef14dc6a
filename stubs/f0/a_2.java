/*
 * Part of the Compose stand-in: a foundation holder under an obfuscated name; m is its Boolean
 * toggle state. The plain tree makes none.
 */
package f0;

public class a_2 {
    public app.state.b1_2 m;
}
