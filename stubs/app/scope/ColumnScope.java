/*
 * Part of the Compose stand-in: ColumnScope (foundation-layout; obfuscated u.t_2) under the
 * invented name app.scope.ColumnScope, one more name of the column scope: the scope object of a column
 * (u.t_2.INSTANCE) should implement it.
 */
package app.scope;

public interface ColumnScope {
}
