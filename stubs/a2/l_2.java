/*
 * Part of the Compose stand-in: ui-graphics' DrawContext under the obfuscated name a2.l_2: F is
 * the drawing area's Size (a packed long, see y0.f_2), M sets it, E is its transform
 * (Transform: h(dx, dy) translates the drawing, e runs the drawing in the current frame).
 */
package a2;

public interface l_2 {
    Transform E();

    long F();

    void M(long size);

    interface Transform {
        void h(float dx, float dy);

        void e();
    }
}
