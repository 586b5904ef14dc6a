/*
 * Part of the Compose stand-in: one slot of a subcomposition (ui layout) under an obfuscated
 * name; d marks it for recomposition. The plain tree makes none.
 */
package m1;

public class t_2 {
    public boolean d;
}
