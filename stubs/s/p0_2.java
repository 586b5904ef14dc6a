/*
 * Part of the Compose stand-in: Orientation (foundation gestures) under its obfuscated name
 * s.p0_2: the axis a list or a scrollable runs along.
 */
package s;

public enum p0_2 {
    Vertical,
    Horizontal
}
