/*
 * Part of the Compose stand-in: RowScope (foundation-layout; obfuscated u.t0_2) under the
 * invented name app.layout.LayoutScope, the scope a Row gives its content lambda. It is one of
 * the names of one thing: the row scope stand-in is to implement it.
 */
package app.layout;

public interface LayoutScope {
}
