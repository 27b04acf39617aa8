/*
 * Converts the InventoryInfo13 stock record between JSON and Kotlin for Apollo's GraphQL layer,
 * with five required fields: a string id, three integer counts and a stock-out flag. fromJson
 * collects whatever keys arrive into nullable slots, checks each, and builds the record with named
 * arguments. toJson writes the same five keys in RESPONSE_KEYS order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.InventoryInfo13
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object StockInfoAdapter3 : Adapter<InventoryInfo13> {
    /**
     * The index each key has here is the branch number in fromJson's when, so the two must change
     * together.
     */
    private val RESPONSE_KEYS = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo13 {
        var idValue: String? = null;
        var remainingStockValue: Int? = null;
        var soldValue: Int? = null;
        var stockOutValue: Boolean? = null;
        var totalStockValue: Int? = null;
        loop@while(true) {
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    idValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                1 -> {
                    // The three counts are read independently. For remainingStock 3, sold 7 and
                    // totalStock 10, nothing here checks that they add up, and stockOut is taken
                    // as sent rather than derived from remainingStock.
                    remainingStockValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                2 -> {
                    soldValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                3 -> {
                    stockOutValue = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                4 -> {
                    totalStockValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        // A missing key and an unread slot are the same case here, since each slot starts null.
        if (idValue == null) throwMissingField(reader,"id")
        if (remainingStockValue == null) throwMissingField(reader,"remainingStock")
        if (soldValue == null) throwMissingField(reader,"sold")
        if (stockOutValue == null) throwMissingField(reader,"stockOut")
        if (totalStockValue == null) throwMissingField(reader,"totalStock")
        // Named arguments make this call independent of InventoryInfo13's parameter order, unlike
        // the positional calls in the other adapters.
        return InventoryInfo13(remainingStock = remainingStockValue, id = idValue, sold = soldValue, totalStock = totalStockValue, stockOut = stockOutValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InventoryInfo13
    ) {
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
