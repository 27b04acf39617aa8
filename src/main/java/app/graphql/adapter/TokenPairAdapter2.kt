/*
 * Converts a pair of tokens to TokenPair and back. Each token is a nested object handled by its
 * own adapter wrapped in obj(): TokenInfoAdapter for the access token and TokenAdapter2 for the
 * refresh token. fromJson takes the two keys in any order and requires both. toJson writes the
 * access token first.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AccessToken2
import app.order3.RefreshToken2
import app.order3.TokenPair
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

internal object TokenPairAdapter2 : Adapter<TokenPair> {
    val responseNames: List<String> = listOf("accessToken", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenPair {
        var accessToken: AccessToken2? = null
        var refreshToken: RefreshToken2? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // Each key maps to a different adapter, so a mix-up between the two branches would
                // decode a token with the wrong model.
                0 -> accessToken = TokenInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> refreshToken = TokenAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both tokens are required, and the access token is checked first.
        if (accessToken == null) {
            throwMissingField(reader, "accessToken")
        }
        if (refreshToken == null) {
            throwMissingField(reader, "refreshToken")
        }

        return TokenPair(
            accessToken = accessToken,
            refreshToken = refreshToken,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenPair) {
        writer.name("accessToken")
        TokenInfoAdapter.obj().toJson(writer, customScalarAdapters, value.accessToken)

        // The refresh token is written with the same adapter that fromJson uses for it, which
        // keeps the round trip symmetric.
        writer.name("refreshToken")
        TokenAdapter2.obj().toJson(writer, customScalarAdapters, value.refreshToken)
    }
}
