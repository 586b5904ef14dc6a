/*
 * Part of the Compose stand-in: Arrangement.HorizontalOrVertical (foundation-layout) under its
 * obfuscated name u.c_2: an arrangement that a Row and a Column both take (see u.i_2). Every
 * arrangement the stand-in makes is one; it extends app.layout.ArrangementValue, so it goes into a
 * variable of any arrangement name the code uses.
 */
package u;

public interface c_2 extends d, b_2, app.layout.ArrangementValue {
}
