/*
 * Part of the Compose stand-in: ui graphics' Paint under the invented name graphics.Paint: the
 * colour (packed Color long) the code sets, kept as a value; nothing is drawn.
 */
package graphics;

public class Paint {
    public long color = z0.p_2.b;
}
