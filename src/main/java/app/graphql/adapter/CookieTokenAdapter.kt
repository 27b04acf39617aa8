/*
 * Reads a JSON object holding a cookies array and a token object into TokenWithCookies, and writes
 * it back. Each cookie is delegated to CookieAdapter and the token to TokenPairAdapter3, both
 * through obj(). Both keys are required, and neither adapter chain accepts null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.Cooky
import app.order3.Token
import app.order3.TokenWithCookies
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj
import app.order3.TokenPair
import com.apollographql.apollo.api.list

object CookieTokenAdapter : Adapter<TokenWithCookies> {
    val RESPONSE_NAMES = listOf(
        "cookies",
        "token",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenWithCookies {
        var cookies: List<Cooky>? = null
        var token: Token? = null

        // A duplicate key overwrites the earlier value. Anything that selectName does not map to 0
        // or 1 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cookies = CookieAdapter.obj().list().fromJson(reader, customScalarAdapters)
                1 -> token = TokenPairAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // These arguments are positional, so their order must follow the parameter order of the
        // TokenWithCookies constructor. An empty cookies array is accepted; only a key that never
        // appeared reaches throwMissingField.
        return TokenWithCookies(
            cookies ?: throwMissingField(reader, "cookies"),
            token ?: throwMissingField(reader, "token")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenWithCookies) {
        writer.name("cookies")
        CookieAdapter.obj().list().toJson(writer, customScalarAdapters, value.cookies)
        writer.name("token")
        TokenPairAdapter3.obj().toJson(writer, customScalarAdapters, value.token)
    }
}
