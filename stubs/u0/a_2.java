/*
 * Part of the Compose stand-in: Alignment.Companion (ui) under its obfuscated name u0.a_2, the
 * named alignments. Box (two-dimensional, u0.d): f TopStart, g TopCenter, h TopEnd, i CenterStart,
 * j Center, k CenterEnd, m BottomCenter, n BottomEnd. Row (vertical, u0.c_2): o Top,
 * p CenterVertically. Column (horizontal, u0.b_2): q Start, r CenterHorizontally, s End.
 */
package u0;

public final class a_2 {
    public static final d f = new d(-1.0F, -1.0F);
    public static final d g = new d(0.0F, -1.0F);
    public static final d h = new d(1.0F, -1.0F);
    public static final d i = new d(-1.0F, 0.0F);
    public static final d j = new d(0.0F, 0.0F);
    public static final d k = new d(1.0F, 0.0F);
    public static final d m = new d(0.0F, 1.0F);
    public static final d n = new d(1.0F, 1.0F);
    public static final c_2 o = new c_2(-1.0F);
    public static final c_2 p = new c_2(0.0F);
    public static final b_2 q = new b_2(-1.0F);
    public static final b_2 r = new b_2(0.0F);
    public static final b_2 s = new b_2(1.0F);

    private a_2() {
    }
}
