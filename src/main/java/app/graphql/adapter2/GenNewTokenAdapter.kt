/*
 * Decodes and encodes the top-level response data by reading the single required "genNewToken"
 * member. The nested object goes to AuthTokensAdapter, which in turn hands "token" to
 * AuthTokenAdapter10, so one response passes through three adapters in that order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.GenNewToken
import app.model4.GenNewTokenData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object GenNewTokenAdapter: Adapter<GenNewTokenData> {
    private val RESPONSE_FIELDS = listOf("genNewToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenNewTokenData {
        var genNewToken: GenNewToken? = null
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                // obj() wraps AuthTokensAdapter so the nested object's braces are consumed here,
                // leaving AuthTokensAdapter to read only its members.
                0 -> genNewToken = AuthTokensAdapter.obj().fromJson(reader,customScalarAdapters)
                else -> {
                    // An object without a "genNewToken" member leaves the variable null, and the
                    // name is passed to throwMissingField.
                    if (genNewToken == null) throwMissingField(reader,"genNewToken")
                    return GenNewTokenData(genNewToken)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenNewTokenData) {
        writer.name("genNewToken")
        AuthTokensAdapter.obj().toJson(writer, customScalarAdapters, value.genNewToken)
    }
}
