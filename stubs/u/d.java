/*
 * Part of the Compose stand-in: Arrangement.Horizontal (foundation-layout) under its obfuscated
 * name u.d: how a Row spaces its children along the width. The stand-in places nothing; an
 * arrangement is a value that a Row's measure policy is given (see u.i_2).
 */
package u;

public interface d {
}
