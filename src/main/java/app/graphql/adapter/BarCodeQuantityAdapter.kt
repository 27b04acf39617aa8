/*
 * Converts between an Extra9 value and a JSON object with the string keys barCode and
 * quantityDesc, reading the keys in any order and requiring both. The reader or writer must
 * already be inside the object, since neither method opens or closes it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Extra9
import com.apollographql.apollo.api.missingField
public object BarCodeQuantityAdapter : Adapter<Extra9> {
    /**
     * Each name's position in this list is the number matched in fromJson: 0 is barCode and 1 is
     * quantityDesc.
     */
    public val RESPONSE_NAMES: List<String> = listOf("barCode", "quantityDesc")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra9 {
        var barCode: String? = null
        var quantityDesc: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> barCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quantityDesc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A key that never appeared leaves its variable null, so missingField throws and no Extra9
        // is built.
        return Extra9(
            barCode = barCode ?: missingField(reader, "barCode"),
            quantityDesc = quantityDesc ?: missingField(reader, "quantityDesc")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Extra9,
    ) {
        writer.name("barCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.barCode)
        writer.name("quantityDesc")
        StringAdapter.toJson(writer, customScalarAdapters, value.quantityDesc)
    }
}
