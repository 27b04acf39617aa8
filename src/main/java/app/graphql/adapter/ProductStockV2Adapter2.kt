/*
 * Converts a StockInfo from and to JSON: an id plus remainingStock, sold, stockOut and totalStock.
 * It uses the same key set as ProductStockAdapter3 but produces a different type. fromJson holds
 * each value in a nullable local until the object ends, then requires every one of them. toJson
 * writes them back in RESPONSE_KEYS order. The enclosing braces are left to an obj() wrapper or
 * the caller.
 */
package app.graphql.adapter

import app.order3.StockInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ProductStockV2Adapter2 : Adapter<StockInfo> {

    /**
     * Positions here drive the when branches below, so adding or reordering keys needs a matching
     * branch change.
     */
    val RESPONSE_KEYS: List<String> = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StockInfo {
        var id: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null
        while (true) {
            // Keys not listed are skipped by selectName, and a key seen twice keeps its last
            // value.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // No field is optional. A JSON null in a required field makes its adapter
                    // fail, and an absent field makes missingField throw. Arguments are checked in
                    // the order written, so an object with only id fails on remainingStock first.
                    return StockInfo(
                        id = id ?: missingField(reader, "id"),
                        remainingStock = remainingStock ?: missingField(reader, "remainingStock"),
                        sold = sold ?: missingField(reader, "sold"),
                        stockOut = stockOut ?: missingField(reader, "stockOut"),
                        totalStock = totalStock ?: missingField(reader, "totalStock"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StockInfo) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("remainingStock")
        IntAdapter.toJson(writer, customScalarAdapters, value.remainingStock)
        writer.name("sold")
        IntAdapter.toJson(writer, customScalarAdapters, value.sold)
        writer.name("stockOut")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.stockOut)
        writer.name("totalStock")
        IntAdapter.toJson(writer, customScalarAdapters, value.totalStock)
    }
}
