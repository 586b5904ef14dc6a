/*
 * Part of the Compose stand-in: foundation's Arrangement values under the invented name
 * foundationlayout.Arrangements (Top, Start, SpaceBetween; the u.i_2 objects).
 */
package foundationlayout;

public final class Arrangements {
    public static final u.c_2 TOP = u.i_2.c;
    public static final u.c_2 START = u.i_2.a;
    public static final u.c_2 SPACE_BETWEEN = u.i_2.f;

    private Arrangements() {
    }
}
