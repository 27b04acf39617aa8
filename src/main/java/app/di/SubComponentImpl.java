package app.di;

import javax.inject.Provider;
import app.provider.ProviderUtils;

import app.holder.ServiceProvider;
import app.holder.SubComponentCreator;

import app.owner.ComponentMarker;

/**
 * Holds its parent component and one provider wrapped once at construction.
 */
public final class SubComponentImpl implements SubComponentCreator, ServiceProvider, ComponentMarker {
    public final ApplicationComponent parent;
    public final Provider provider;
    public final SubComponentImpl self = this;

    public SubComponentImpl(ApplicationComponent parent) {
        this.parent = parent;
        this.provider = ProviderUtils.singleton(new ConfigProvider());
    }
}
