/*
 * Part of the Compose stand-in: foundation-layout's Arrangement object under the invented name
 * arrangement.Arrangement. Its values are those of u.i_2 (the obfuscated Arrangement).
 */
package arrangement;

public final class Arrangement {
    /** Arrangement.Center. */
    public static final u.c_2 center = u.i_2.d;

    private Arrangement() {
    }

    /** spacedBy(space): a gap of space dp between neighbouring children. */
    public static u.f_2 spacedBy(float space) {
        return u.i_2.h(space);
    }
}
