package H5;

import javax.inject.Provider;

/**
 * A {@link Provider} which wraps a {@link Factory} and caches the result so that the
 * factory is called only once and the value returned from the factory is reused for later
 * calls to {@link #get()}.
 */
public final class ScopedProvider implements Provider {

  /** Marker object indicating the instance is not initialized. */
  public static final Object UNINITIALIZED = new Object();

  /**
   * Volatile so the unlocked read in get sees a value published inside the synchronized block.
   */
  public volatile Object instance;
  public volatile Factory factory;


  public static Provider of(Factory delegate) {

    // A provider that is already scoped is returned unchanged rather than wrapped twice.
    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    }
    Provider result = new ScopedProvider();
    ((ScopedProvider)result).instance = UNINITIALIZED;
    ((ScopedProvider)result).factory = delegate;
    return result;
  }

  @Override
  public Object get() {
    // The fast path reads the volatile field once, without locking.
    Object result = instance;
    if (result == UNINITIALIZED) {
      // Check again under the lock; another thread may have initialized the instance meanwhile.
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = factory.get();

          // The factory may re-enter get on the same thread, since the lock is reentrant, and
          // store an instance. A different second result is an error.
          Object lastInstance = instance;
          // Recursive initialization is forbidden
          if (lastInstance != UNINITIALIZED && lastInstance != result) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + lastInstance
                            + " & "
                            + result
                            + ". "
                            + "This is likely due to a circular dependency.");
          }

          // The factory is no longer needed once the instance is cached.
          instance = result;
          // Dropping the factory lets it be collected. It is never read again, because instance is
          // no longer UNINITIALIZED.
          factory = null;

        }
      }
    }
    return result;
  }


}
