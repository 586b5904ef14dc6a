/*
 * Part of the Compose stand-in: ui-graphics' SolidColor brush under the invented name
 * app.color.SolidColor; it extends app.graphics.SolidFill (z0.i0_2), the same brush.
 */
package app.color;

public class SolidColor extends app.graphics.SolidFill {
    public SolidColor(long value) {
        super(value);
    }
}
