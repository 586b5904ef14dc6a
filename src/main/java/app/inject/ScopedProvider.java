/*
 * Caches the first result of a delegate factory. of returns an existing ScopedProvider as it is
 * rather than wrapping it twice. get computes the value once with double-checked locking on
 * volatile fields, then drops the delegate.
 */
package app.inject;

import app.inject.Provider;

public final class ScopedProvider implements Provider {
  public static final Object UNINITIALIZED = new Object();

  public volatile Factory delegate;
  public volatile Object instance;

  public static Provider of(Factory delegate) {
    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    }
    ScopedProvider scopedProvider = new ScopedProvider();
    scopedProvider.instance = UNINITIALIZED;
    scopedProvider.delegate = delegate;
    return scopedProvider;
  }

  @Override
  public final Object get() {
    Object result = instance;
    // Only a read of UNINITIALIZED takes the lock; the recheck inside stops two waiting threads
    // from both calling the delegate.
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          Object currentInstance = instance;
          // A recursive get from delegate.get() on this thread may already have stored a value; if
          // that value differs from the result, get throws.
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          instance = result;
          delegate = null;
        }
      }
    }
    return result;
  }
}
