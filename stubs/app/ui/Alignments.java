/*
 * Part of the Compose stand-in: the named alignments (Alignment.Companion, ui; obfuscated u0.a_2)
 * under the invented name app.ui.Alignments. Each field is the one u0.a_2 value of that name: Box
 * alignments (TopStart, Center, ...), a Row's vertical ones (Top, CenterVertically) and a
 * Column's horizontal ones (Start, CenterHorizontally, End). Typed app.ui.AlignmentValue, so they
 * go into any alignment variable. Where the code's name is not the Compose name, the comment at
 * the field says which alignment it is, from the layout it is given to.
 */
package app.ui;

public final class Alignments {
    public static final app.ui.AlignmentValue CENTER = u0.a_2.j;
    public static final app.ui.AlignmentValue CENTER_HORIZONTALLY = u0.a_2.r;
    public static final app.ui.AlignmentValue CENTER_VERTICALLY = u0.a_2.p;
    public static final app.ui.AlignmentValue START = u0.a_2.q;
    public static final app.ui.AlignmentValue TOP = u0.a_2.o;
    public static final app.ui.AlignmentValue TOP_START = u0.a_2.f;
    public static final app.ui.AlignmentValue center = u0.a_2.j;
    public static final app.ui.AlignmentValue start = u0.a_2.q;

    private Alignments() {
    }
}
