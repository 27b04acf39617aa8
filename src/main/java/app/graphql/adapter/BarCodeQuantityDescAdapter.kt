/*
 * Converts an Extra2 to and from the members of a JSON object, reading barCode and quantityDesc in
 * whatever order they arrive and always writing them back as barCode then quantityDesc.
 */
package app.graphql.adapter

import app.order3.Extra2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BarCodeQuantityDescAdapter : Adapter<Extra2> {

    private val RESPONSE_KEYS: List<String> = listOf("barCode", "quantityDesc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra2 {
        var barCode: String? = null
        var quantityDesc: String? = null

        while (true) {
            // selectName returns the position of the matched key in RESPONSE_KEYS, so the list
            // order fixes these branch numbers; any index other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> barCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quantityDesc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A key seen twice keeps its last value.
        return Extra2(
            barCode = barCode ?: throwMissingField(reader, "barCode"),
            quantityDesc = quantityDesc ?: throwMissingField(reader, "quantityDesc")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Extra2
    ) {
        writer.name("barCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.barCode)
        writer.name("quantityDesc")
        StringAdapter.toJson(writer, customScalarAdapters, value.quantityDesc)
    }
}
