/*
 * Part of the Compose stand-in: the Arrangement object (foundation-layout) under its obfuscated
 * name u.i_2: a Start, b End (Row), c Top (Column), d Center, e SpaceEvenly, f SpaceBetween
 * (either), h(space) spacedBy. Every value is a u.c_2 (so it goes into a variable of any
 * arrangement name, see app.layout.ArrangementValue). The values are handed to the Row and
 * Column measure policies (u.s0_2, u.s_2) and kept; the stand-in places nothing.
 */
package u;

public final class i_2 {
    public static final c_2 a = new Named("Start");
    public static final c_2 b = new Named("End");
    public static final c_2 c = new Named("Top");
    public static final c_2 d = new Named("Center");
    public static final c_2 e = new Named("SpaceEvenly");
    public static final c_2 f = new Named("SpaceBetween");

    private i_2() {
    }

    /** spacedBy(space): a gap of space dp between neighbouring children. */
    public static f_2 h(float space) {
        return new f_2(space);
    }

    /** One of the fixed arrangements, known by its name. */
    private static final class Named implements c_2 {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return "Arrangement#" + this.name;
        }
    }
}
