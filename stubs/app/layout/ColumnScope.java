/*
 * Part of the Compose stand-in: ColumnScope (foundation-layout; obfuscated u.t_2, which implements this name) under the invented name app.layout.ColumnScope. It is one of the
 * names of one thing; see the aggregate type named below, which every value of it implements.
 */
package app.layout;

public interface ColumnScope {
}
