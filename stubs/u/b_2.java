/*
 * Part of the Compose stand-in: Arrangement.Vertical (foundation-layout) under its obfuscated
 * name u.b_2: how a Column spaces its children along the height (see u.i_2).
 */
package u;

public interface b_2 {
}
