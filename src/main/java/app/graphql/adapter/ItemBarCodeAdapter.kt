package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ProductExtra
import app.ui5.throwMissingField

/**
 * barCode and quantityDesc are both required strings. An absent key for either fails the parse.
 */
internal object ItemBarCodeAdapter : ResponseAdapter<ProductExtra> {
    val responseNames: List<String> = listOf("barCode", "quantityDesc")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProductExtra {
        var barCode: String? = null
        var quantityDesc: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> barCode = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quantityDesc = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Checked in declaration order, so when both keys are absent the error names barCode.
        if (barCode == null) {
            throwMissingField(reader, "barCode")
        }
        if (quantityDesc == null) {
            throwMissingField(reader, "quantityDesc")
        }

        return ProductExtra(
            barCode = barCode,
            quantityDesc = quantityDesc
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProductExtra
    ) {
        // Field order matches responseNames.
        writer.name("barCode")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.barCode)
        writer.name("quantityDesc")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.quantityDesc)
    }
}
