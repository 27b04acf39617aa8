package app.graphql.adapter

import app.order3.InventoryInfo12
import app.ui5.ListUtils
import app.ui5.throwMissingField

object StockInfoAdapter7 : ResponseAdapter<InventoryInfo12> {
    /**
     * This order must match the when branches, from id at 0 to totalStock at 4.
     */
    private val RESPONSE_NAMES = ListUtils.fieldNames("id","remainingStock","sold","stockOut","totalStock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InventoryInfo12 {
        var id: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null

        while (true) {
            // A repeated key overwrites the earlier value; any index outside 0 to 4 stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> remainingStock = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> sold = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> stockOut = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalStock = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All five fields are required. The checks run in this order, so when several are absent
        // the first failing one here decides which field is reported.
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

        // The counts and stockOut are copied as read; nothing here checks that sold plus
        // remainingStock equals totalStock, or that stockOut agrees with remainingStock.
        return InventoryInfo12(
            id = id,
            remainingStock = remainingStock,
            sold = sold,
            stockOut = stockOut,
            totalStock = totalStock
        )
    }

    /**
     * Fields are written in RESPONSE_NAMES order; no object start or end is written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InventoryInfo12) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("remainingStock")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.remainingStock)
        writer.name("sold")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.sold)
        writer.name("stockOut")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.stockOut)
        writer.name("totalStock")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalStock)
    }
}
