/*
 * Converts an InventoryInfo8 stock record to and from a JSON object. The record has an id string,
 * three Int counts and a stockOut flag. fromJson reads the five fields by their index in
 * RESPONSE_NAMES, requires every one of them and then builds the record. toJson writes them back
 * in the same name order, using BuilderHelpers for the middle three so that each of those values
 * is followed by the next field's name.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.InventoryInfo8
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object StockItemAdapter : Adapter<InventoryInfo8> {
    @JvmField
    val RESPONSE_NAMES = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo8 {
        var id: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The counts are read independently; nothing here relates them, so sold 3 with
                // remainingStock 10 and totalStock 5 is kept exactly as given.
                1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All five fields are required, and the checks run in list order, id first and totalStock
        // last.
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
        // Arguments are positional and start with remainingStock, followed by id, sold, totalStock
        // and stockOut, which is not the RESPONSE_NAMES order. Moving an argument here changes
        // which value lands in which parameter.
        return InventoryInfo8(remainingStock, id, sold, totalStock, stockOut)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo8) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("remainingStock")
        // each helper call writes the value, then the name of the next field
        BuilderHelpers.writeIntAdapter(value.remainingStock, IntAdapter, writer, customScalarAdapters, "sold")
        BuilderHelpers.writeIntAdapter(value.sold, IntAdapter, writer, customScalarAdapters, "stockOut")
        BuilderHelpers.writeBooleanAdapter(value.stockOut, BooleanAdapter, writer, customScalarAdapters, "totalStock")
        // The writeBooleanAdapter call above already wrote the name totalStock, so only the value
        // is written here, closing the five fields.
        IntAdapter.toJson(writer, customScalarAdapters, value.totalStock)
    }
}
