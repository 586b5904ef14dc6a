/*
 * Part of the Compose stand-in: a measurable child of a layout (IntrinsicMeasurable, ui) under its
 * obfuscated name m1.b0_2; j() is its parent data (for a Row or Column child a u.r0_2, or null).
 * The plain tree measures nothing, so the stand-in makes none.
 */
package m1;

public interface b0_2 {
    Object j();
}
