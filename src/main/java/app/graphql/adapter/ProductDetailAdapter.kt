package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.Extra9
import app.order3.InventoryInfo13
import app.order3.Item
import app.order3.LimitStrategy
import app.order3.MealPointInfo
import app.order3.PriceInfo
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Every field is required except mealPointInfo, which may be absent or null and is passed through
 * as null.
 */
object ProductDetailAdapter : ResponseAdapter<Item> {
    val fieldNames = ListUtils.of("affectedItems", "extra", "id", "inventoryInfo", "isDisabled",
        "limitStrategy", "mealPointInfo", "priceInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        var affectedItems: ArrayList<Any?>? = null
        var extra: Extra9? = null
        var id: String? = null
        var inventoryInfo: InventoryInfo13? = null
        var isDisabled: Boolean? = null
        var limitStrategy: LimitStrategy? = null
        var mealPointInfo: MealPointInfo? = null
        var priceInfo: PriceInfo? = null
        while (true) {
            // Indexes 0 to 7 follow fieldNames order. Renaming or inserting a name there shifts
            // the branches below.
            when (reader.selectName(fieldNames)) {
                0 -> {
                    val affectedItemsAdapter = Adapters.stringAdapter
                    // There is no beginArray call; emptyListFrom pairs with the endArray below. An
                    // empty array still satisfies the required affectedItems.
                    affectedItems = BuilderHelpers.emptyListFrom(reader)
                    while (reader.hasNext()) {
                        affectedItems.add(affectedItemsAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                1 -> extra = Adapters.notNull(BarCodeQuantityAdapter)
                    .fromJson(reader, customScalarAdapters)
                2 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                3 -> inventoryInfo = Adapters.notNull(StockInfoAdapter3)
                    .fromJson(reader, customScalarAdapters)
                4 -> isDisabled = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> limitStrategy = Adapters.notNull(IdRangeAdapter7)
                    .fromJson(reader, customScalarAdapters)
                // Only mealPointInfo is wrapped in nullable; the other nested objects go through
                // notNull alone.
                6 -> mealPointInfo = Adapters.nullable(Adapters.notNull(MealPointPriceSummaryAdapter2))
                    .fromJson(reader, customScalarAdapters)
                7 -> priceInfo = Adapters.notNull(AlternativesAdapter7)
                    .fromJson(reader, customScalarAdapters)
                else -> return Item(affectedItems ?: throwMissingField(reader, "affectedItems"),
                    extra ?: throwMissingField(reader, "extra"), id ?: throwMissingField(reader, "id"),
                    inventoryInfo ?: throwMissingField(reader, "inventoryInfo"),
                    isDisabled ?: throwMissingField(reader, "isDisabled"),
                    limitStrategy ?: throwMissingField(reader, "limitStrategy"),
                    mealPointInfo, priceInfo ?: throwMissingField(reader, "priceInfo"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item) {
        writer.name("affectedItems")
        val affectedItemsAdapter = Adapters.stringAdapter
        val affectedItems = value.affectedItems
        writer.beginArray()
        for (o2 in affectedItems) {
            affectedItemsAdapter.toJson(writer, customScalarAdapters, o2)
        }
        writer.endArray()
        writer.name("extra")
        val extraAdapter = Adapters.notNull(BarCodeQuantityAdapter)
        extraAdapter.toJson(writer, customScalarAdapters, value.extra)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("inventoryInfo")
        Adapters.notNull(StockInfoAdapter3).toJson(writer, customScalarAdapters, value.inventoryInfo)
        writer.name("isDisabled")
        val booleanAdapter = Adapters.booleanAdapter
        // No name call follows for limitStrategy; its name is handed to this helper instead. This
        // line and the next must stay adjacent and in this order.
        BuilderHelpers.writeBooleanAdapter(value.isDisabled, booleanAdapter, writer, customScalarAdapters, "limitStrategy")
        Adapters.notNull(IdRangeAdapter7).toJson(writer, customScalarAdapters, value.limitStrategy)
        writer.name("mealPointInfo")
        Adapters.nullable(Adapters.notNull(MealPointPriceSummaryAdapter2))
            .toJson(writer, customScalarAdapters, value.mealPointInfo)
        writer.name("priceInfo")
        Adapters.notNull(AlternativesAdapter7).toJson(writer, customScalarAdapters, value.priceInfo)
    }
}
