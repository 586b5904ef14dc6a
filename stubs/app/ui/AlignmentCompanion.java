/*
 * Part of the Compose stand-in: the named alignments (Alignment.Companion, ui; obfuscated u0.a_2)
 * under the invented name app.ui.AlignmentCompanion. Each field is the one u0.a_2 value of that name: Box
 * alignments (TopStart, Center, ...), a Row's vertical ones (Top, CenterVertically) and a
 * Column's horizontal ones (Start, CenterHorizontally, End). Typed app.ui.AlignmentValue, so they
 * go into any alignment variable. Where the code's name is not the Compose name, the comment at
 * the field says which alignment it is, from the layout it is given to.
 */
package app.ui;

public final class AlignmentCompanion {
    public static final app.ui.AlignmentValue Center = u0.a_2.j;
    public static final app.ui.AlignmentValue CenterVertically = u0.a_2.p;
    /** CenterHorizontally: given to a Column. */
    public static final app.ui.AlignmentValue HORIZONTAL = u0.a_2.r;
    public static final app.ui.AlignmentValue Start = u0.a_2.q;
    public static final app.ui.AlignmentValue Top = u0.a_2.o;
    /** Start: given as a Column's alignment (the variable is named alignStart). */
    public static final app.ui.AlignmentValue VERTICAL = u0.a_2.q;
    /** TopStart: a Box's default. */
    public static final app.ui.AlignmentValue boxAlignment = u0.a_2.f;
    public static final app.ui.AlignmentValue center = u0.a_2.j;
    public static final app.ui.AlignmentValue centerHorizontally = u0.a_2.r;
    public static final app.ui.AlignmentValue centerVertically = u0.a_2.p;
    /** Start: a Column's default. */
    public static final app.ui.AlignmentValue columnAlignment = u0.a_2.q;
    public static final app.ui.AlignmentValue start = u0.a_2.q;
    public static final app.ui.AlignmentValue top = u0.a_2.o;

    private AlignmentCompanion() {
    }
}
