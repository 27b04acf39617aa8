/*
 * Deferred builder of an InitPasswordEffect from a list and an OAuth token, formatting the token
 * through AppDataStores.formatAuthHeader. Variant 0 targets this package's effect, 1 the
 * account.join one and any other value the app.auth3 one.
 */
package app.invitation;

import app.auth4.AppDataStores;

import com.lorrara.android.data.model.OAuthToken;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ResultFactory implements Function0 {
    public final int variant;
    public final List list;
    public final OAuthToken token;

    public ResultFactory(List list, OAuthToken oAuthToken, int i) {
        this.variant = i;
        this.list = list;
        this.token = oAuthToken;
    }

    @Override
    public final Object invoke() {
        String formatAuthHeader;
        switch (this.variant) {
            case 0:
                OAuthToken oAuthToken = this.token;
                // Only variant 0 checks for a null token and passes a null header in that case;
                // the other branches call formatAuthHeader directly.
                formatAuthHeader = oAuthToken != null ? AppDataStores.formatAuthHeader(oAuthToken) : null;
                return new InitPasswordEffect(this.list, formatAuthHeader);
            case 1:
                formatAuthHeader = AppDataStores.formatAuthHeader(this.token);
                return new account.join.InitPasswordEffect(this.list, formatAuthHeader);
            default:
                formatAuthHeader = AppDataStores.formatAuthHeader(this.token);
                return new app.auth3.InitPasswordEffect(this.list, formatAuthHeader);
        }
    }
}
