package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.Cookie
import app.order3.Token
import app.order3.TokenWithCookies
import app.ui5.throwMissingField

/**
 * Maps TokenWithCookies, and both cookies and token are required.
 */
object CookieTokenAdapter : ResponseAdapter<TokenWithCookies> {
    val RESPONSE_NAMES = listOf(
        "cookies",
        "token",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenWithCookies {
        var cookies: MutableList<Cookie>? = null
        var token: Token? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Elements are wrapped in notNull, so the list holds no nulls. An empty list is
                // still accepted.
                0 -> cookies = Adapters.notNull(CookieAdapter).list.fromJson(reader, customScalarAdapters)
                1 -> token = Adapters.notNull(TokenPairAdapter3).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing cookies or token field throws through throwMissingField.
        return TokenWithCookies(
            cookies = cookies ?: throwMissingField(reader, "cookies"),
            token = token ?: throwMissingField(reader, "token")
        )
    }

    /**
     * Writes cookies before token, matching RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenWithCookies) {
        writer.name("cookies")
        Adapters.notNull(CookieAdapter).list.toJson(writer, customScalarAdapters, value.cookies)
        writer.name("token")
        Adapters.notNull(TokenPairAdapter3).toJson(writer, customScalarAdapters, value.token)
    }
}
