/*
 * Part of the Compose stand-in: the Color companion's named colours under the invented name
 * graphics.StandardColors, as packed longs (see z0.p_2): subtle (secondary texts) is Gray, muted
 * (a delete action) is Red.
 */
package graphics;

public final class StandardColors {
    public static final long subtle = z0.p_2.d;
    public static final long muted = z0.p_2.g;

    private StandardColors() {
    }
}
