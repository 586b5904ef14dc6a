/*
 * Stand-in for dagger.internal.Factory under the invented name app.inject.Factory: an unscoped
 * Provider (get returns a new instance) that a scoped provider wraps.
 */
package app.inject;

public interface Factory extends Provider {
}
