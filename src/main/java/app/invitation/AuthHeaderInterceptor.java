package app.invitation;

import com.apollographql.apollo.api.ApolloRequest;

public final class AuthHeaderInterceptor implements M4.a_2 {
    public final int variant;
    public final String authorization;

    public AuthHeaderInterceptor(String str, int i) {
        this.variant = i;
        this.authorization = str;
    }

    @Override
    public final Bh.i a(ApolloRequest authRequest, F0.n_2 chain) {
        ApolloRequest.Builder builder;
        // Every variant does the same thing: it builds a request with the stored Authorization
        // value and passes it down the chain. The variant never changes the result.
        switch (this.variant) {
            case 0:
                builder = authRequest.b();
                builder.a("Authorization", this.authorization);
                return chain.k(builder.b());
            case 1:
                builder = authRequest.b();
                builder.a("Authorization", this.authorization);
                return chain.k(builder.b());
            case 2:
                builder = authRequest.b();
                builder.a("Authorization", this.authorization);
                return chain.k(builder.b());
            case 3:
                builder = authRequest.b();
                builder.a("Authorization", this.authorization);
                return chain.k(builder.b());
            case 4:
                builder = authRequest.b();
                builder.a("Authorization", this.authorization);
                return chain.k(builder.b());
            case 5:
                builder = authRequest.b();
                builder.a("Authorization", this.authorization);
                return chain.k(builder.b());
            default:
                builder = authRequest.b();
                builder.a("Authorization", this.authorization);
                return chain.k(builder.b());
        }
    }
}
