/*
 * Part of the Compose stand-in: the Arrangement object (foundation-layout; obfuscated u.i_2) under
 * the invented name app.layout.Arrangement. Each field is the one u.i_2 value of that name (Start, End, Top, Center,
 * SpaceBetween, SpaceEvenly), typed u.c_2, which extends app.layout.ArrangementValue and so goes into
 * a variable of any arrangement name; spacedBy is u.i_2.h.
 */
package app.layout;

public final class Arrangement {
    public static final u.c_2 Center = u.i_2.d;
    /** Top: a Column's default (given to a Column's measure policy). */
    public static final u.c_2 DEFAULT = u.i_2.c;
    public static final u.c_2 SpaceBetween = u.i_2.f;
    public static final u.c_2 TOP = u.i_2.c;
    public static final u.c_2 Top = u.i_2.c;
    public static final u.c_2 end = u.i_2.b;
    public static final u.c_2 start = u.i_2.a;

    private Arrangement() {
    }

    /** spacedBy(space): a gap of space dp between neighbouring children. */
    public static u.f_2 spacedBy(float space) {
        return u.i_2.h(space);
    }
}
