/*
 * Part of the Compose stand-in: the Arrangement object (foundation-layout; obfuscated u.i_2) under
 * the invented name layout.Arrangements. Each field is the one u.i_2 value of that name (Start, End, Top, Center,
 * SpaceBetween, SpaceEvenly), typed u.c_2, which extends app.layout.ArrangementValue and so goes into
 * a variable of any arrangement name; spacedBy is u.i_2.h.
 */
package layout;

public final class Arrangements {
    public static final u.c_2 START = u.i_2.a;
    public static final u.c_2 TOP = u.i_2.c;
    public static final u.c_2 horizontalStart = u.i_2.a;
    public static final u.c_2 spaceBetween = u.i_2.f;
    public static final u.c_2 spaceEvenly = u.i_2.e;
    public static final u.c_2 start = u.i_2.a;
    public static final u.c_2 top = u.i_2.c;
    public static final u.c_2 verticalTop = u.i_2.c;

    private Arrangements() {
    }

    /** spacedBy(space): a gap of space dp between neighbouring children. */
    public static u.f_2 spacedBy(float space) {
        return u.i_2.h(space);
    }
}
