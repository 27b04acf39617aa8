package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AccessToken
import app.order3.AuthTokenPair
import app.order3.RefreshToken
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Maps the access and refresh tokens. Both are required nested objects, and each is read by its
 * own adapter.
 */
object TokenPairAdapter : ResponseAdapter<AuthTokenPair> {
    val FIELD_NAMES = ListUtils.listOf("accessToken", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthTokenPair {
        var accessToken: AccessToken? = null
        var refreshToken: RefreshToken? = null

        // Keys may come in either order. A repeated key replaces the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> accessToken = Adapters.obj(AuthTokenAdapter).fromJson(reader, customScalarAdapters)
                1 -> refreshToken = Adapters.obj(TokenAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Either token missing throws here, so a pair with only one token is never built.
        return AuthTokenPair(
            accessToken = accessToken ?: throwMissingField(reader, "accessToken"),
            refreshToken = refreshToken ?: throwMissingField(reader, "refreshToken")
        )
    }

    /**
     * Writes only the two name/value pairs. No object brackets are written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthTokenPair) {
        writer.name("accessToken")
        Adapters.obj(AuthTokenAdapter).toJson(writer, customScalarAdapters, value.accessToken)

        writer.name("refreshToken")
        Adapters.obj(TokenAdapter).toJson(writer, customScalarAdapters, value.refreshToken)
    }
}
