package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.MealPlanInventoryInfo
import app.ui5.throwMissingField

/**
 * Same five-field shape as StockLevelAdapter, but here "id" maps to a property also named id in
 * MealPlanInventoryInfo.
 */
object StockSummaryAdapter : ResponseAdapter<MealPlanInventoryInfo> {
    /**
     * The list order defines the indices 0..4 used in the when, so both must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "remainingStock", "sold", "stockOut", "totalStock")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanInventoryInfo {
        var id: String? = null
        var remainingStock: Int? = null
        var sold: Int? = null
        var stockOut: Boolean? = null
        var totalStock: Int? = null

        // Any other index ends the loop. A duplicated key overwrites the value read earlier.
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

        // Every field is required. For example, an object lacking "stockOut" fails even when the
        // other four are present.
        return MealPlanInventoryInfo(
            id = id ?: throwMissingField(reader, "id"),
            remainingStock = remainingStock ?: throwMissingField(reader, "remainingStock"),
            sold = sold ?: throwMissingField(reader, "sold"),
            stockOut = stockOut ?: throwMissingField(reader, "stockOut"),
            totalStock = totalStock ?: throwMissingField(reader, "totalStock")
        )
    }

    /**
     * Writes fields in list order into an already opened object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanInventoryInfo) {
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
