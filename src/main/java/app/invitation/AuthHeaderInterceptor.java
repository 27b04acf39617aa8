/*
 * Apollo interceptor that adds an Authorization HTTP header to each outgoing GraphQL request and
 * passes the new request down the chain. The header value is the stored string exactly as given;
 * no prefix or formatting is added here. The variant number only selects a switch branch, and
 * every branch, including default, performs the same copy, add and proceed steps.
 */
package app.invitation;

import com.apollographql.apollo.api.ApolloRequest;
import com.apollographql.apollo.interceptor.ApolloInterceptor;
import com.apollographql.apollo.interceptor.ApolloInterceptorChain;
import kotlinx.coroutines.flow.Flow;

public final class AuthHeaderInterceptor implements ApolloInterceptor {
    /**
     * Any int is accepted; values 0 to 5 and all others lead to identical behaviour.
     */
    public final int variant;
    public final String authorization;

    public AuthHeaderInterceptor(String authorization, int variant) {
        this.variant = variant;
        this.authorization = authorization;
    }

    /** The invitation repository's form: the token alone. */
    public AuthHeaderInterceptor(String authorization) {
        this(authorization, 0);
    }

    @Override
    public final Flow intercept(ApolloRequest authRequest, ApolloInterceptorChain chain) {
        ApolloRequest.Builder builder;
        switch (this.variant) {
            case 0:
                // A new request is built from a builder rather than editing authRequest, so the
                // header rides only on the request handed to chain.proceed, whose Flow of
                // responses is returned.
                builder = authRequest.newBuilder();
                builder.addHttpHeader("Authorization", this.authorization);
                return chain.proceed(builder.build());
            case 1:
                builder = authRequest.newBuilder();
                builder.addHttpHeader("Authorization", this.authorization);
                return chain.proceed(builder.build());
            case 2:
                builder = authRequest.newBuilder();
                builder.addHttpHeader("Authorization", this.authorization);
                return chain.proceed(builder.build());
            case 3:
                builder = authRequest.newBuilder();
                builder.addHttpHeader("Authorization", this.authorization);
                return chain.proceed(builder.build());
            case 4:
                builder = authRequest.newBuilder();
                builder.addHttpHeader("Authorization", this.authorization);
                return chain.proceed(builder.build());
            case 5:
                builder = authRequest.newBuilder();
                builder.addHttpHeader("Authorization", this.authorization);
                return chain.proceed(builder.build());
            default:
                builder = authRequest.newBuilder();
                builder.addHttpHeader("Authorization", this.authorization);
                return chain.proceed(builder.build());
        }
    }
}
