/*
 * Part of the Compose stand-in: the mutable state under its obfuscated name i0.t0_2 (see i0.z1_2).
 */
package i0;

public interface t0_2 extends z1_2 {
}
