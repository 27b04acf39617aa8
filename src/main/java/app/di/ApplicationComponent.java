/*
 * Application-wide dependency container. It keeps the AppModule and thirty-one Provider fields,
 * indexed 0 to 30, each created by InternalUtils.provider from this component and its index.
 * Getter methods hand those providers out under binding names. retainedComponentBuilder starts the
 * chain downward: it builds a SubComponentImpl over this component, and that in turn builds each
 * activity's ComponentImpl. The providers are assigned only in the constructor, so each getter
 * returns the same Provider object for the component's whole life.
 */
package app.di;

import app.context.AppModule;

import app.module.ModuleMarker;

import app.holder.ComponentProvider;

import app.owner.ComponentMarker;

import javax.inject.Provider;

import com.apollographql.apollo.ApolloClient;

import okhttp3.logging.HttpLoggingInterceptor;

import app.auth4.AuthManager;
import app.auth4.SessionManager;
import app.auth4.TokenStore;
import app.cart2.CartManager;
import app.delivery2.AddressRepository;
import app.event2.OrderRepository;
import app.feed.FeedStore;
import app.groups.MealGroupChangedRepository;
import app.invitation.InvitationRepository;
import app.launch.MutableStateHolder;
import app.lorrara.model.BrivoRaStateHolder;
import app.meal.MealRepository;
import app.mealplan.DiningFlags;
import app.orders.RefreshOrderFlagRepository;
import survey.SurveyState;
import tracking.ApiHeaders;

import app.dispatch.InternalUtils;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ApplicationComponent implements Marker2, ModuleMarker, ComponentProvider, ComponentMarker {
    public final AppModule appModule;
    /**
     * Each field's number is the index passed to InternalUtils.provider. Indexes 5, 7, 8, 10, 12,
     * 17 and 20 have no getter below, so they are reached only through their public fields.
     */
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider provider15;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    public final Provider provider29;
    public final Provider provider30;
    /**
     * A field initializer sets self before the constructor body runs, so the anonymous builder in
     * retainedComponentBuilder can hand this component to every SubComponentImpl it builds.
     */
    public final ApplicationComponent self = this;

    /**
     * The providers are assigned in a fixed order that is not numeric: 1 before 0, 10 before 7, 5
     * before 4, 12 before 11, 17 before 16 and 20 before 19. Each InternalUtils.provider call
     * receives this while the fields assigned after it are still null.
     */
    public ApplicationComponent(AppModule appModule) {
        this.appModule = appModule;
        this.provider1 = InternalUtils.provider(this, 1);
        this.provider0 = InternalUtils.provider(this, 0);
        this.provider2 = InternalUtils.provider(this, 2);
        this.provider3 = InternalUtils.provider(this, 3);
        this.provider6 = InternalUtils.provider(this, 6);
        this.provider8 = InternalUtils.provider(this, 8);
        this.provider9 = InternalUtils.provider(this, 9);
        this.provider10 = InternalUtils.provider(this, 10);
        this.provider7 = InternalUtils.provider(this, 7);
        this.provider5 = InternalUtils.provider(this, 5);
        this.provider4 = InternalUtils.provider(this, 4);
        this.provider12 = InternalUtils.provider(this, 12);
        this.provider11 = InternalUtils.provider(this, 11);
        this.provider13 = InternalUtils.provider(this, 13);
        this.provider14 = InternalUtils.provider(this, 14);
        this.provider15 = InternalUtils.provider(this, 15);
        this.provider17 = InternalUtils.provider(this, 17);
        this.provider16 = InternalUtils.provider(this, 16);
        this.provider18 = InternalUtils.provider(this, 18);
        this.provider20 = InternalUtils.provider(this, 20);
        this.provider19 = InternalUtils.provider(this, 19);
        this.provider21 = InternalUtils.provider(this, 21);
        this.provider22 = InternalUtils.provider(this, 22);
        this.provider23 = InternalUtils.provider(this, 23);
        this.provider24 = InternalUtils.provider(this, 24);
        this.provider25 = InternalUtils.provider(this, 25);
        this.provider26 = InternalUtils.provider(this, 26);
        this.provider27 = InternalUtils.provider(this, 27);
        this.provider28 = InternalUtils.provider(this, 28);
        this.provider29 = InternalUtils.provider(this, 29);
        this.provider30 = InternalUtils.provider(this, 30);
    }

    /**
     * The user agent binding (index 3), under the name the startup initializer reads.
     */
    public Provider getUserAgentProvider() {
        // Index 3 has only this getter; none of the getProvide names returns it.
        return provider3;
    }

    /**
     * The bindings under the names SwitchingProvider reads them by. Of the five GraphQL clients,
     * "default" is 4 (access token), "user" 11 (OAuth token, refreshed), "guest" 16 (device headers
     * only) and "order" 19 (device and locale headers); 7 only serves the token refresh.
     */
    public AppModule getApplicationContextModule() { return appModule; }
    /**
     * Each getter returns a field fixed in the constructor, so repeated calls give the same
     * Provider. The two OrderDetailRepository getters return types from different packages, backed
     * by indexes 14 and 15.
     */
    public Provider<AuthManager> getProvideAuthManagerProvider() { return provider0; }
    public Provider<SessionManager> getProvideSessionManagerProvider() { return provider1; }
    public Provider<ApiHeaders> getProvideApiHeadersProvider() { return provider2; }
    /**
     * Four getters return Provider<ApolloClient> (indexes 4, 11, 16 and 19), so a caller must pick
     * by getter name; the type alone does not tell them apart.
     */
    public Provider<ApolloClient> getProvideApolloClientProvider() { return provider4; }
    public Provider<HttpLoggingInterceptor> getProvideHttpLoggingInterceptorProvider() { return provider6; }
    public Provider<TokenStore> getProvideTokenStoreProvider() { return provider9; }
    public Provider<ApolloClient> getProvideUserApolloClientProvider() { return provider11; }
    public Provider<AddressRepository> getProvideAddressRepositoryProvider() { return provider13; }
    public Provider<app.aftersales.OrderDetailRepository> getProvideOrderDetailRepositoryProvider2() { return provider14; }
    public Provider<app.orderdetail.OrderDetailRepository> getProvideCachedOrderDetailRepositoryProvider5() { return provider15; }
    public Provider<ApolloClient> getProvideGuestApolloClientProvider() { return provider16; }
    public Provider<MutableStateHolder> getProvideMutableStateHolderProvider() { return provider18; }
    public Provider<ApolloClient> getProvideOrderApolloClientProvider() { return provider19; }
    public Provider<InvitationRepository> getProvideInvitationRepositoryProvider() { return provider21; }
    public Provider<OrderRepository> getProvideOrderRepositoryProvider() { return provider22; }
    public Provider<CartManager> getProvideCartManagerProvider() { return provider23; }
    public Provider<DiningFlags> getProvideDiningFlagsProvider() { return provider24; }
    public Provider<MealRepository> getProvideMealRepositoryProvider() { return provider25; }
    public Provider<RefreshOrderFlagRepository> getProvideRefreshOrderFlagRepositoryProvider5() { return provider26; }
    public Provider<MealGroupChangedRepository> getProvideMealGroupChangedRepositoryProvider() { return provider27; }
    public Provider<FeedStore> getProvideFeedStoreProvider() { return provider28; }
    public Provider<SurveyState> getProvideSurveyStateProvider() { return provider29; }
    public Provider<BrivoRaStateHolder> getProvideBrivoRaStateHolderProvider() { return provider30; }

    /** Each activity's retained component (SubComponentImpl), over this one. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new builder. savedStateHandleHolder ignores the holder it is given and
        // returns the same builder, so build() receives nothing from it.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                // Each build() makes a fresh SubComponentImpl over this component and nothing is
                // cached. Two calls therefore give two retained components that share the same
                // application providers.
                return new SubComponentImpl(self);
            }
        };
    }
}
