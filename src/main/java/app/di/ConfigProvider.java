package app.di;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ConfigProvider implements Provider {
    @Override
    public final Object get() {
        // Returns a new instance on each get. SubComponentImpl wraps this provider in
        // DoubleCheck.provider. Hilt's retained manager clears it as a RetainedLifecycleImpl.
        return new RetainedLifecycleImpl();
    }
}
