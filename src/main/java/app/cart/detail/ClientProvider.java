/*
 * Static helpers that resolve a string resource id, either through a Composer or, without one,
 * through the application context, plus one that attaches a page location to an Apollo client by
 * delegating to RequestHelpersKt.
 */
package app.cart.detail;

import app.res.StringResources;
import com.lorrara.android.common.MyApplication;
import androidx.compose.runtime.Composer;
import api.input.PageLocation;
import com.apollographql.apollo.ApolloClient;

public abstract class ClientProvider
{
    /**
     * Unlike the other composer variants, this one reads the id through BindCardAdapter's
     * resources for this composer rather than through StringResources.
     */
    public static final String getString(Composer composer, int i) {
        return BindCardAdapter.resourcesOf(composer).getString(i);
    }
    /** The same string under the other names the compiled-form screens call. */
    public static final String getString3(Composer composer, int i) {
        return StringResources.get(composer, i);
    }

    public static final String resolveString(Composer composer, int i) {
        return StringResources.get(composer, i);
    }

    public static final String stringResource(Composer composer, int i) {
        return StringResources.get(composer, i);
    }

    public static final String b(Composer composer, int i) {
        return StringResources.get(composer, i);
    }

    /** Outside a composer (the Kotlin screens): the string from the application's resources. */
    public static final String getString3(int i) {
        // Reads from the static application context, so it works outside a composition but needs
        // that context to be set before the first call.
        return MyApplication.appContext.getString(i);
    }

    public static final String getString(int i) {
        return MyApplication.appContext.getString(i);
    }

    public static final ApolloClient withPageLocation(ApolloClient client, PageLocation pageLocation) {
        return RequestHelpersKt.withPageLocation(client, pageLocation);
    }
}
