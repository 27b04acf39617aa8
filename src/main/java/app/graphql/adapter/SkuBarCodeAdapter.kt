/*
 * Converts a barCode and quantityDesc pair, both plain strings, to and from BarCodeQuantityPair.
 * It uses the same keys and the same required-field rules as ItemBarCodeAdapter, but produces a
 * different data type and is publicly visible. fromJson accepts the keys in either order. toJson
 * always writes barCode before quantityDesc.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BarCodeQuantityPair
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object SkuBarCodeAdapter : Adapter<BarCodeQuantityPair> {
    val responseNames: List<String> = listOf("barCode", "quantityDesc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BarCodeQuantityPair {
        var barCode: String? = null
        var quantityDesc: String? = null

        // The loop exits on the first index that is not 0 or 1. A duplicated key overwrites the
        // value read before it.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> barCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quantityDesc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Checks run in responseNames order, so when both keys are absent, barCode is the field
        // reported.
        if (barCode == null) {
            throwMissingField(reader, "barCode")
        }

        if (quantityDesc == null) {
            throwMissingField(reader, "quantityDesc")
        }

        return BarCodeQuantityPair(
            barCode = barCode,
            quantityDesc = quantityDesc,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BarCodeQuantityPair,
    ) {
        writer.name("barCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.barCode)
        writer.name("quantityDesc")
        StringAdapter.toJson(writer, customScalarAdapters, value.quantityDesc)
    }
}
