/*
 * Part of the Compose stand-in: the named alignments (Alignment.Companion, ui; obfuscated u0.a_2)
 * under the invented name app.ui.Alignment. Each field is the one u0.a_2 value of that name: Box
 * alignments (TopStart, Center, ...), a Row's vertical ones (Top, CenterVertically) and a
 * Column's horizontal ones (Start, CenterHorizontally, End). Typed app.ui.AlignmentValue, so they
 * go into any alignment variable. Where the code's name is not the Compose name, the comment at
 * the field says which alignment it is, from the layout it is given to.
 * It is also an alignment name itself (app.ui.AlignmentValue extends it).
 */
package app.ui;

public interface Alignment {
    app.ui.AlignmentValue CENTER_HORIZONTALLY = u0.a_2.r;
    app.ui.AlignmentValue CenterVertically = u0.a_2.p;
    app.ui.AlignmentValue Start = u0.a_2.q;
    app.ui.AlignmentValue TOP_START = u0.a_2.f;
}
