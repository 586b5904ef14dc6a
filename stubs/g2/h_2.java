/*
 * Part of the Compose stand-in: a ui value type under an obfuscated name that g0.k_2 holds. The
 * plain tree makes none.
 */
package g2;

public class h_2 {
}
