/*
 * Part of the Compose stand-in: LayoutAwareModifierNode (ui) under its obfuscated name o1.v_2: a
 * modifier node told where its layout is placed; l0(coordinates) is onPlaced. The plain tree
 * places nothing, so the stand-in never calls it.
 */
package o1;

public interface v_2 {
    default void l0(m1.o_2 coordinates) {
    }
}
