/*
 * Part of the Compose stand-in: BorderStroke (foundation) under the invented name border.Stroke,
 * the lowest class of its chain (see border.BorderStroke), so one stroke fits any of its names.
 */
package border;

public class Stroke extends stroke.BorderSpec {
    public Stroke(float width, long color) {
        super(width, color);
    }
}
