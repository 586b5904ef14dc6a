/*
 * Part of the Compose stand-in: a foundation node under an obfuscated name whose z gives a
 * Boolean. The plain tree makes none.
 */
package s;

public class i0_2 {
    public kotlin.jvm.functions.Function0 z;
}
