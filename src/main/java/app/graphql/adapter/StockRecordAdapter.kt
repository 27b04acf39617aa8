/*
 * Converts an InventoryInfo5 stock record, with an id, remaining, sold and total counts and a
 * stockOut flag, to and from a JSON object. fromJson dispatches on each name's index in
 * RESPONSE_NAMES, requires all five fields and then builds the record with named arguments. toJson
 * writes the fields in RESPONSE_NAMES order. Its BuilderHelpers calls write a value and then the
 * next field's name, so the final IntAdapter call writes only the value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.InventoryInfo5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object StockRecordAdapter : Adapter<InventoryInfo5> {
    @JvmField
    val RESPONSE_NAMES = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo5 {
        var id: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // A name that repeats overwrites the earlier count; for example, two
                // remainingStock entries of 4 and 7 leave 7.
                1 -> remainingStock = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> sold = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> stockOut = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalStock = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is required, and the checks run in RESPONSE_NAMES order, id first and
        // totalStock last.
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
        // Named arguments bind each local to the parameter of the same name, so listing
        // remainingStock before id here does not change which value goes where.
        return InventoryInfo5(remainingStock = remainingStock, id = id, sold = sold, totalStock = totalStock, stockOut = stockOut)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo5) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("remainingStock")
        // each helper call writes the value, then the name of the next field
        BuilderHelpers.writeIntAdapter(value.remainingStock, IntAdapter, writer, customScalarAdapters, "sold")
        BuilderHelpers.writeIntAdapter(value.sold, IntAdapter, writer, customScalarAdapters, "stockOut")
        BuilderHelpers.writeBooleanAdapter(value.stockOut, BooleanAdapter, writer, customScalarAdapters, "totalStock")
        // The writeBooleanAdapter call above already wrote the name totalStock, so this call
        // writes only its value and ends the object's fields.
        IntAdapter.toJson(writer, customScalarAdapters, value.totalStock)
    }
}
