/*
 * Maps an InventoryInfo12 stock record to and from JSON: an id string, three integer counts read
 * with IntAdapter and a stockOut flag. All five fields are required. fromJson collects them in any
 * key order, and toJson writes them in the order of RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.order3.InventoryInfo12
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object StockInfoAdapter7 : Adapter<InventoryInfo12> {
    /**
     * Each index in this list matches one when branch below.
     */
    private val RESPONSE_NAMES = ListUtils.listOf("id","remainingStock","sold","stockOut","totalStock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo12 {
        var id: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null

        while (true) {
            // Keys outside the list are skipped, and a repeated key keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A count of 0 or a stockOut of false is kept as read; only an absent key fails.
        if (id == null) {
            throwMissingField(reader, "id")
        }
        if (remainingStock == null) {
            throwMissingField(reader, "remainingStock")
        }
        if (sold == null) {
            throwMissingField(reader, "sold")
        }
        if (stockOut == null) {
            throwMissingField(reader, "stockOut")
        }
        if (totalStock == null) {
            throwMissingField(reader, "totalStock")
        }

        // No relation between the numbers is checked. remainingStock 3, sold 7 and totalStock 10
        // are stored as read, and so would counts that do not add up, or stockOut false with
        // remainingStock 0.
        return InventoryInfo12(
            id = id,
            remainingStock = remainingStock,
            sold = sold,
            stockOut = stockOut,
            totalStock = totalStock
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo12) {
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
