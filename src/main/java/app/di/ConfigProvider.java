package app.di;

import javax.inject.Provider;

import viewmodel.PendingActions;

public final class ConfigProvider implements Provider {
    @Override
    public final Object get() {
        // Returns a new instance on each get. SubComponentImpl wraps this provider in
        // ProviderUtils.singleton.
        return new PendingActions();
    }
}
