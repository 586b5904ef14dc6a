/*
 * Part of the Compose stand-in: ui's VectorComponent (the root of a vector image's drawing)
 * under the obfuscated name d1.f0_2, as far as the code touches it: c is the isDirty flag and e
 * the invalidate callback (a Function0) that runs when the image changes. The stand-in draws no
 * vectors, so nothing makes one; the type is here for the code that reads those fields.
 */
package d1;

public class f0_2 {
    public boolean c;
    public Object e;
}
