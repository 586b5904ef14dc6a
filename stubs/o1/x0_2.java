/*
 * Part of the Compose stand-in: NodeCoordinator (ui node) under an obfuscated name: o the wrapped
 * coordinator, U0 invalidates its layer, E the shared layer-update callback argument. The plain
 * tree has no coordinators and makes none.
 */
package o1;

public class x0_2 {
    public static final Object E = new Object();
    public x0_2 o;

    public void U0() {
    }
}
