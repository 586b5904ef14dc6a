/*
 * Part of the Compose stand-in: ui's VectorPainter under the obfuscated name d1.p0_2, as far as
 * the code touches it: i is the invalidate counter (an int state) and l the count seen at the
 * last draw. The stand-in draws no vectors, so nothing makes one; the type is here for the code
 * that reads those fields.
 */
package d1;

public class p0_2 {
    public app.state.x0_2 i;
    public int l;
}
