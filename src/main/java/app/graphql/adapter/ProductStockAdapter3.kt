/*
 * Parses a stock record into InventoryInfo2 and serializes it back with the same five keys in the
 * same order: an id, three integer counts and a stockOut flag. All five fields are required and
 * copied as read. Nothing checks that remainingStock, sold and totalStock agree with each other or
 * with stockOut. Only the object's members are read and written, so the adapter is used through
 * obj() or by a caller already inside the object.
 */
package app.graphql.adapter

import app.order3.InventoryInfo2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object ProductStockAdapter3 : Adapter<InventoryInfo2> {

    /**
     * Branch indexes 0 to 4 in fromJson follow this order, so keys and branches change together.
     */
    val RESPONSE_KEYS: List<String> = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo2 {
        var id: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter reads a JSON integer as is. No range check is made here, so a
                // negative or inconsistent count passes through unchanged.
                1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Reached once the object has no more names. For input with id a,
                    // remainingStock 3, sold 2 and stockOut false but no totalStock, totalStock
                    // stays null and missingField throws naming it.
                    return InventoryInfo2(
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo2) {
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
