// Not built: Hilt's HiltViewModelFactory copied under the package 'viewmodel' over obfuscated lifecycle names; the app uses the real dagger.hilt HiltViewModelFactory (app/di/ActivityRetainedComponentImpl), and nothing names this copy.
package viewmodel;

import app.checkout.sdk.AddressRemarkConfig;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.o0_2;

import app.di.ComponentImpl;

import b.j_2;

import app.ui6.X3_2;

import io.sentry.j1_2;

import ue.b_2;

/**
 * Factory that refuses creation without extras for the classes in {@link #creators},
 * creates those classes through {@link #extrasFactory} when extras are given, and
 * delegates every other class to {@link #fallback}.
 */
public final class ViewModelFactory implements o0_2 {

    public static final AddressRemarkConfig sentinel = new AddressRemarkConfig();

    /** Classes this factory creates itself. */
    public final b_2 creators;

    /** Factory used for every class not in {@link #creators}. */
    public final o0_2 fallback;

    /** Creates the classes in {@link #creators} from creation extras. */
    public final E2.d_2 extrasFactory;


    public ViewModelFactory(b_2 creators, o0_2 fallback, j1_2 tags) {
        this.creators = creators;
        this.fallback = fallback;
        this.extrasFactory = new E2.d_2(tags, 1);
    }

    /**
     * Resolves the owner's {@link ViewModelFactoryProvider} and builds a factory from its component.
     */
    public static ViewModelFactory create(j_2 owner, o0_2 fallback) {
        // The cast to ComponentImpl throws ClassCastException if the owner's provider is another
        // implementation.
        ViewModelFactoryProvider provider = (ViewModelFactoryProvider) X3_2.b(ViewModelFactoryProvider.class, owner);
        ComponentImpl component = (ComponentImpl) provider;
        j1_2 creator = new j1_2(component.singletonComponent, component.retainedComponent, 2);
        return new ViewModelFactory(component.createFlagMap(), fallback, creator);
    }

    @Override
    public final m0_2 a(Class modelClass) {
        if (this.creators.containsKey(modelClass)) {
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        } else {
            return this.fallback.a(modelClass);
        }
    }

    @Override
    public final m0_2 c(Class modelClass, E2.e_2 extras) {
        boolean hasKey;
        // Membership in creators alone decides the route. The extras are passed unchanged to
        // whichever factory is chosen.
        hasKey = this.creators.containsKey(modelClass);
        if (!hasKey) {
            return this.fallback.c(modelClass, extras);
        }
        return this.extrasFactory.c(modelClass, extras);
    }
}
