/*
 * Part of the Compose stand-in: ui-graphics SolidColor under the invented name
 * app.graphics.SolidFill (see z0.i0_2, which it extends).
 */
package app.graphics;

public class SolidFill extends z0.i0_2 {
    public SolidFill(long value) {
        super(value);
    }
}
