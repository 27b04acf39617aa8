/*
 * Converts InventoryInfo10 to and from JSON: a string id, three Int counts and a stockOut flag,
 * all required. fromJson stores each value in its own nullable local, whatever order the names
 * arrive in, checks them in list order and then builds the result with named arguments. toJson
 * writes the five names back in that same order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.InventoryInfo10
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object StockInfoAdapter5 : Adapter<InventoryInfo10> {
    /**
     * The index order here drives the numbered branches below: id is 0, remainingStock 1, sold 2,
     * stockOut 3 and totalStock 4.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "remainingStock",
        "sold",
        "stockOut",
        "totalStock"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo10 {
        var id: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The counts and the flag are copied as given and never compared, so totalStock
                // 10, sold 3, remainingStock 9 and stockOut true would all be accepted together.
                4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any one absent field fails the object; when several are absent, the error names the
        // first in this list.
        if (id == null) throwMissingField(reader, "id")
        if (remainingStock == null) throwMissingField(reader, "remainingStock")
        if (sold == null) throwMissingField(reader, "sold")
        if (stockOut == null) throwMissingField(reader, "stockOut")
        if (totalStock == null) throwMissingField(reader, "totalStock")
        return InventoryInfo10(
            id = id,
            remainingStock = remainingStock,
            sold = sold,
            stockOut = stockOut,
            totalStock = totalStock,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo10) {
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
