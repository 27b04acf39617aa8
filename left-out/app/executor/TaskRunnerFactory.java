// Not built: a generated DI factory of Google's data transport (Firebase) internals; nothing in the app builds it.
package app.executor;

import java.util.concurrent.Executor;

import app.cache.RunnerCache;
import app.config.RunnerConfig;

/**
 * Holds four providers and, on every get(), asks each one for its current value and builds a new
 * TaskRunner from those values.
 */
public final class TaskRunnerFactory implements H5.Factory {
    public final app.provider.BaseBean cacheProvider;
    public final app.provider.BaseBean configProvider;
    public final app.provider.BaseBean executorProvider;
    public final app.favourite.FavouriteFragment storeProvider;

    public TaskRunnerFactory(app.provider.BaseBean executorProvider, app.provider.BaseBean configProvider, app.favourite.FavouriteFragment storeProvider, app.provider.BaseBean cacheProvider) {
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Values are fetched in executor, config, store, cache order and cast to the TaskRunner
        // constructor's parameter types, so a provider yielding the wrong type fails with
        // ClassCastException when the runner is built.
        Object obj = this.executorProvider.get();
        Object obj2 = this.configProvider.get();
        Object obj3 = this.storeProvider.get();
        Object obj4 = this.cacheProvider.get();
        return new TaskRunner((Executor) obj, (RunnerConfig) obj2, (AddressRemarkConfig) obj3, (RunnerCache) obj4);
    }
}
