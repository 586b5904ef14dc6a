/*
 * Stand-in for javax.inject.Provider (as Google datatransport's factories implement it) under the
 * invented name app.inject.Supplier: get returns a new or shared instance.
 */
package app.inject;

public interface Supplier {
    Object get();
}
