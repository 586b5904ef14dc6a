/*
 * Part of the Compose stand-in: ui's Alignment values under the invented name uibase.Alignments
 * (Center, CenterVertically, Start, Top; the u0.a_2 objects).
 */
package uibase;

public final class Alignments {
    public static final app.ui.AlignmentValue CENTER = u0.a_2.j;
    public static final app.ui.AlignmentValue CENTER_VERTICALLY = u0.a_2.p;
    public static final app.ui.AlignmentValue START = u0.a_2.q;
    public static final app.ui.AlignmentValue TOP = u0.a_2.o;

    private Alignments() {
    }
}
