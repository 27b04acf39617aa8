/*
 * Reads and writes AuthTokenPair, made of a required accessToken object and a required
 * refreshToken object, each delegated to its own adapter wrapped by obj(). fromJson stores each
 * token as its name appears and checks after the loop that both were seen. toJson writes
 * accessToken before refreshToken.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AccessToken
import app.order3.AuthTokenPair
import app.order3.RefreshToken
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object TokenPairAdapter : Adapter<AuthTokenPair> {
    val FIELD_NAMES = ListUtils.listOf("accessToken", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthTokenPair {
        var accessToken: AccessToken? = null
        var refreshToken: RefreshToken? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The two tokens have distinct types, AccessToken and RefreshToken, so each has
                // its own adapter. AuthTokenAdapter is reached through its instance member, while
                // TokenAdapter is used as an object itself.
                0 -> accessToken = AuthTokenAdapter.instance.obj().fromJson(reader, customScalarAdapters)
                1 -> refreshToken = TokenAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AuthTokenPair(
            accessToken = accessToken ?: throwMissingField(reader, "accessToken"),
            refreshToken = refreshToken ?: throwMissingField(reader, "refreshToken")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthTokenPair) {
        writer.name("accessToken")
        AuthTokenAdapter.instance.obj().toJson(writer, customScalarAdapters, value.accessToken)

        writer.name("refreshToken")
        TokenAdapter.obj().toJson(writer, customScalarAdapters, value.refreshToken)
    }
}
