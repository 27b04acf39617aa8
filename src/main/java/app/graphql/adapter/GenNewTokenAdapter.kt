package app.graphql.adapter

import app.graphql.runtime.AdapterRuntime.Adapters
import app.graphql.runtime.AdapterRuntime.CustomScalarAdapters
import app.graphql.runtime.AdapterRuntime.ResponseAdapter
import app.graphql.runtime.JsonStreams.JsonReader
import app.graphql.runtime.JsonStreams.JsonWriter
import app.order3.GenNewTokenData
import app.order3.TokenWithCookies
import app.ui5.throwMissingField

internal object GenNewTokenAdapter : ResponseAdapter<GenNewTokenData> {
    /**
     * Index 0 in fromJson refers to this entry. Any other selectName result ends the loop.
     */
    val fieldNames = listOf("genNewTokenWithCookiesV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenNewTokenData {
        var genNewTokenWithCookiesV1: TokenWithCookies? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                0 -> genNewTokenWithCookiesV1 = Adapters.notNull(CookieTokenAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing field throws, and throwMissingField never returns, so the local is non-null
        // below.
        if (genNewTokenWithCookiesV1 == null) {
            reader.throwMissingField("genNewTokenWithCookiesV1")
        }
        // The JSON key genNewTokenWithCookiesV1 maps to the property genNewTokenWithCookies,
        // without the suffix. toJson writes the suffixed key back.
        return GenNewTokenData(
            genNewTokenWithCookies = genNewTokenWithCookiesV1
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GenNewTokenData
    ) {
        writer.name("genNewTokenWithCookiesV1")
        Adapters.notNull(CookieTokenAdapter).toJson(writer, customScalarAdapters, value.genNewTokenWithCookies)
    }
}
