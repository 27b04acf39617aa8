/*
 * Converts a five-field stock JSON object to InventoryInfo and back. fromJson reads id as a
 * string, the three counts with IntAdapter and stockOut with BooleanAdapter, then requires all
 * five. toJson writes them back in fieldNames order and leaves the enclosing braces to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.InventoryInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object ProductStockAdapter2 : Adapter<InventoryInfo> {
    /**
     * Positions here are the branch numbers in fromJson; for example "sold" at index 2 is read by
     * branch 2.
     */
    val fieldNames: List<String> = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo {
        var id: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null
        // Loops once per recognised key; any other selectName result ends the loop.
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required here, so all five null checks run in list order after the object
        // has been read.
        if (id == null) throwMissingField(reader, "id")
        if (remainingStock == null) throwMissingField(reader, "remainingStock")
        if (sold == null) throwMissingField(reader, "sold")
        if (stockOut == null) throwMissingField(reader, "stockOut")
        if (totalStock == null) throwMissingField(reader, "totalStock")

        // Named arguments let this call list the fields in a different order from fieldNames
        // without changing which value goes where.
        return InventoryInfo(
            remainingStock = remainingStock,
            id = id,
            sold = sold,
            totalStock = totalStock,
            stockOut = stockOut!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo) {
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
