package app.dispatch;

import app.di.ApplicationComponent;
import app.di.ServiceFactory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Helpers of the hand-kept component code.
 */
public final class InternalUtils {
    private InternalUtils() {
    }

    /**
     * The application component's binding with the given index: built by ServiceFactory on the
     * first get() and kept, so each binding is one instance for the whole application.
     */
    public static Provider provider(ApplicationComponent component, int index) {
        return DoubleCheck.provider(new ServiceFactory(component, index));
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }
}
