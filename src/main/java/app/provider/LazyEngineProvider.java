/*
 * Shared function object whose invoke touches EngineProviders.INSTANCE and then returns the value
 * held by BaseChargeDetailFragment.instance, cast to that type.
 */
package app.provider;

import app.charge.BaseChargeDetailFragment;

public final class LazyEngineProvider implements Uf.a_2 {
    public static final LazyEngineProvider INSTANCE = new LazyEngineProvider();

    @Override
    public final Object invoke() {
        // Reading the field initialises the holder class first.
        EngineProviders module = EngineProviders.INSTANCE;
        return (BaseChargeDetailFragment) BaseChargeDetailFragment.instance.getValue();
    }
}
