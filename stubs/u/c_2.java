/*
 * Part of the Compose stand-in: Arrangement.HorizontalOrVertical (foundation-layout) under its
 * obfuscated name u.c_2: an arrangement that a Row and a Column both take (see u.i_2).
 */
package u;

public interface c_2 extends d, b_2 {
}
