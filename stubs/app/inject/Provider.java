/*
 * Stand-in for javax.inject.Provider under the invented name app.inject.Provider. It is also an
 * app.inject.Supplier, the other name the sources give the same interface.
 */
package app.inject;

public interface Provider extends Supplier {
}
