package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.BarCodeQuantityPair
import app.ui5.throwMissingField

/**
 * Same shape as ItemBarCodeAdapter but produces BarCodeQuantityPair. Both strings are required.
 */
object SkuBarCodeAdapter : ResponseAdapter<BarCodeQuantityPair> {
    val responseNames: List<String> = listOf("barCode", "quantityDesc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BarCodeQuantityPair {
        var barCode: String? = null
        var quantityDesc: String? = null

        while (true) {
            // Index 0 is barCode and 1 is quantityDesc, matching responseNames. Anything else ends
            // the object.
            when (reader.selectName(responseNames)) {
                0 -> barCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quantityDesc = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only a missing value is rejected here. An empty string passes.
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
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.barCode)
        writer.name("quantityDesc")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.quantityDesc)
    }
}
