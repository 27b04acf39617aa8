package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.InventoryInfo10
import app.ui5.throwMissingField

/**
 * Maps an InventoryInfo10 to and from a JSON object in which all five fields are required.
 */
object StockInfoAdapter5 : ResponseAdapter<InventoryInfo10> {
    /**
     * The when branches in fromJson match fields by their position in this list. Reordering or
     * inserting a name here shifts every index below it.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "remainingStock",
        "sold",
        "stockOut",
        "totalStock"
    )

    /**
     * Reads fields in any order from an object the caller has already entered. Any index outside
     * 0..4 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo10 {
        var id: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> remainingStock = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                2 -> sold = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                3 -> stockOut = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalStock = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Each field still null after the loop is reported by its JSON name.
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

    /**
     * Writes the five name/value pairs without braces of its own, so it must run inside an object
     * the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo10) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("remainingStock")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.remainingStock)
        writer.name("sold")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.sold)
        writer.name("stockOut")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.stockOut)
        writer.name("totalStock")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.totalStock)
    }
}
