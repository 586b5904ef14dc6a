/*
 * Part of the Compose stand-in: ui's PathNode.VerticalTo under the invented name
 * app.vector.VerticalLine (see d1.b0_2, which it extends).
 */
package app.vector;

public class VerticalLine extends d1.b0_2 {
    public VerticalLine(float y) {
        super(y);
    }
}
