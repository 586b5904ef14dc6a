/*
 * Stand-in for javax.inject.Provider (a dependency a datatransport factory reads) under the
 * invented name app.deps.ValueSource. It is also an app.inject.Supplier, the other name the
 * sources give the same interface.
 */
package app.deps;

public interface ValueSource extends app.inject.Supplier {
}
