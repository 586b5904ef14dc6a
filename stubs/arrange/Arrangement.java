/*
 * Part of the Compose stand-in: the Arrangement object (foundation-layout; obfuscated u.i_2) under
 * the invented name arrange.Arrangement. Each field is the one u.i_2 value of that name (Start, End, Top, Center,
 * SpaceBetween, SpaceEvenly), typed u.c_2, which extends app.layout.ArrangementValue and so goes into
 * a variable of any arrangement name; spacedBy is u.i_2.h.
 */
package arrange;

public final class Arrangement {
    public static final u.c_2 spaceBetween = u.i_2.f;
    public static final u.c_2 start = u.i_2.a;

    private Arrangement() {
    }

    /** spacedBy(space): a gap of space dp between neighbouring children. */
    public static u.f_2 spacedBy(float space) {
        return u.i_2.h(space);
    }
}
