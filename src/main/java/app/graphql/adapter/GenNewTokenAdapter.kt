/*
 * Wraps the genNewTokenWithCookiesV1 result in a GenNewTokenData, reading and writing it through
 * CookieTokenAdapter. The nested object uses obj() without nullable(), so fromJson does not turn a
 * JSON null there into a null result. An absent field is reported by throwMissingField. toJson
 * emits the one field name and hands the object body to the same adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.GenNewTokenData
import app.order3.TokenWithCookies
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

internal object GenNewTokenAdapter : Adapter<GenNewTokenData> {
    val fieldNames = listOf("genNewTokenWithCookiesV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenNewTokenData {
        var genNewTokenWithCookiesV1: TokenWithCookies? = null

        loop@while(true) {
            when(reader.selectName(fieldNames)) {
                // obj() supplies the beginObject and endObject around CookieTokenAdapter's own
                // field loop.
                0 -> genNewTokenWithCookiesV1 = CookieTokenAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (genNewTokenWithCookiesV1 == null) {
            throwMissingField(reader, "genNewTokenWithCookiesV1")
        }
        return GenNewTokenData(
            genNewTokenWithCookiesV1 = genNewTokenWithCookiesV1
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GenNewTokenData
    ) {
        writer.name("genNewTokenWithCookiesV1")
        CookieTokenAdapter.obj().toJson(writer, customScalarAdapters, value.genNewTokenWithCookiesV1)
    }
}
