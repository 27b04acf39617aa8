package app.graphql.adapter2

import app.model4.Token2
import app.ui5.ListUtils
import app.ui5.throwMissingField

object TokenAdapter3 : ResponseAdapter<Token2> {
    /**
     * Indices 0 to 6 in the when below follow this order; inserting a name shifts every later
     * branch.
     */
    private val RESPONSE_NAMES = ListUtils.stringListOf(
        "accessToken",
        "expiry",
        "needResetPassword",
        "refreshToken",
        "refreshTokenExpiry",
        "tokenType",
        "x",
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token2 {
        var accessToken: String? = null
        var expiry: String? = null
        var needResetPassword: Boolean? = null
        var refreshToken: String? = null
        var refreshTokenExpiry: String? = null
        var tokenType: String? = null
        // needResetPassword and x are the only optional fields; they stay null when the key is
        // absent and pass through unchecked.
        var x: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> expiry = Adapters.stringAdapter.read(reader, customScalarAdapters)
                // Read with booleanAdapter, the same adapter write uses for this key, so keep the
                // two paired.
                2 -> needResetPassword = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                3 -> refreshToken = Adapters.stringAdapter.read(reader, customScalarAdapters)
                4 -> refreshTokenExpiry = Adapters.stringAdapter.read(reader, customScalarAdapters)
                5 -> tokenType = Adapters.stringAdapter.read(reader, customScalarAdapters)
                6 -> x = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // Checks run in argument order, so with several required keys absent the error names
        // accessToken first, then expiry, and so on.
        return Token2(

            accessToken = accessToken ?: throwMissingField(reader, "accessToken"),

            expiry = expiry ?: throwMissingField(reader, "expiry"),

            needResetPassword = needResetPassword,

            refreshToken = refreshToken ?: throwMissingField(reader, "refreshToken"),

            refreshTokenExpiry = refreshTokenExpiry ?: throwMissingField(reader, "refreshTokenExpiry"),

            tokenType = tokenType ?: throwMissingField(reader, "tokenType"),
            x = x,
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Token2) {
        writer.name("accessToken")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.accessToken)

        writer.name("expiry")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.expiry)

        // The key is written unconditionally, even though read treats it as optional.
        writer.name("needResetPassword")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.needResetPassword)

        writer.name("refreshToken")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.refreshToken)

        writer.name("refreshTokenExpiry")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.refreshTokenExpiry)

        writer.name("tokenType")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.tokenType)

        writer.name("x")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.x)
    }
}
