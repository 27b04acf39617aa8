package app.cart.detail;

import androidx.compose.runtime.Composer;
import api.input.PageLocation;
import com.apollographql.apollo.ApolloClient;

public abstract class ClientProvider
{
    public static final String getString(Composer composer, int i) {
        return BindCardAdapter.resourcesOf(composer).getString(i);
    }

    // The same string lookup under the names its other callers give it.
    public static final String getString3(Composer composer, int i) {
        return getString(composer, i);
    }

    public static final String resolveString(Composer composer, int i) {
        return getString(composer, i);
    }

    public static final String stringResource(Composer composer, int i) {
        return getString(composer, i);
    }

    public static final ApolloClient withPageLocation(ApolloClient client, PageLocation pageLocation) {
        return RequestHelpersKt.withPageLocation(client, pageLocation);
    }
}
