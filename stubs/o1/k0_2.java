/*
 * Part of the Compose stand-in: LayoutNodeLayoutDelegate (ui node) under an obfuscated name: d
 * whether a remeasure is pending, o the measure pass (y: its flag), p the lookahead pass. The
 * plain tree makes none.
 */
package o1;

public class k0_2 {
    public boolean d;
    public final MeasurePass o = new MeasurePass();
    public h0_2 p;

    public static class MeasurePass {
        public boolean y;
    }
}
