/*
 * Maps a JSON object holding barCode and quantityDesc strings to ExtraInfo5 and back. Both fields
 * are mandatory on read, and toJson writes only the name/value pairs, leaving the enclosing braces
 * to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ExtraInfo5
import com.apollographql.apollo.api.missingField
public object BarCodeQuantityInfoAdapter : Adapter<ExtraInfo5> {
    public val RESPONSE_NAMES: List<String> = listOf("barCode", "quantityDesc")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraInfo5 {
        var barCode: String? = null
        var quantityDesc: String? = null

        // Each pass asks selectName for the next key's index in RESPONSE_NAMES. A repeated key
        // overwrites the earlier value, and any result other than 0 or 1 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> barCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quantityDesc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ExtraInfo5(
            barCode = barCode ?: missingField(reader, "barCode"),
            quantityDesc = quantityDesc ?: missingField(reader, "quantityDesc")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ExtraInfo5,
    ) {
        // Keys are written in the fixed order barCode then quantityDesc, whatever order fromJson
        // met them in.
        writer.name("barCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.barCode)
        writer.name("quantityDesc")
        StringAdapter.toJson(writer, customScalarAdapters, value.quantityDesc)
    }
}
