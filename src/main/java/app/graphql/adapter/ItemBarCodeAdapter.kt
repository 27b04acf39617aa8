/*
 * Reads and writes the barCode and quantityDesc pair of an item as ProductExtra, with both values
 * as plain strings through StringAdapter. fromJson collects whichever of the two keys appear, in
 * any order, and then requires both of them. toJson always writes barCode first and quantityDesc
 * second.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ProductExtra
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object ItemBarCodeAdapter : Adapter<ProductExtra> {
    val responseNames: List<String> = listOf("barCode", "quantityDesc")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProductExtra {
        var barCode: String? = null
        var quantityDesc: String? = null
        // The keys can arrive in either order, because selectName returns each key's position in
        // responseNames. A key read twice keeps its last value.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> barCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> quantityDesc = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. An empty object reaches the barCode check first, so the
        // missing barCode is reported even when quantityDesc is also absent.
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
        // Output order follows responseNames, so a round trip keeps the key layout that fromJson
        // expects.
        writer.name("barCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.barCode)
        writer.name("quantityDesc")
        StringAdapter.toJson(writer, customScalarAdapters, value.quantityDesc)
    }
}
