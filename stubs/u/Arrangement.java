/*
 * Part of the Compose stand-in: the Arrangement object (foundation-layout; obfuscated u.i_2) under
 * the invented name u.Arrangement. c is Top, the u.i_2 value of that letter (a Column's default),
 * typed u.c_2, which goes into a variable of any arrangement name.
 */
package u;

public final class Arrangement {
    public static final c_2 c = i_2.c;

    private Arrangement() {
    }
}
