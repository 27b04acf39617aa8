/*
 * Converts between a JSON object of eight fields and an Item. Each nested object (extra,
 * inventoryInfo, limitStrategy, mealPointInfo and priceInfo) is handled by its own adapter wrapped
 * with obj(). fromJson keeps every field in a nullable local as selectName matches it. Once
 * selectName returns an index outside fieldNames, it builds the Item, sending every field except
 * mealPointInfo through throwMissingField when null. toJson writes the fields in fieldNames order,
 * and BuilderHelpers.writeBooleanAdapter handles isDisabled together with the limitStrategy name.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.Extra9
import app.order3.InventoryInfo13
import app.order3.Item
import app.order3.LimitStrategy
import app.order3.MealPointInfo
import app.order3.PriceInfo
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProductDetailAdapter : Adapter<Item> {
    /**
     * The when branches in fromJson match by position in this list, so index 5 is limitStrategy.
     * The list and the branches must change together.
     */
    val fieldNames = ListUtils.listOf("affectedItems", "extra", "id", "inventoryInfo", "isDisabled",
        "limitStrategy", "mealPointInfo", "priceInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
        var affectedItems: ArrayList<String>? = null
        var extra: Extra9? = null
        var id: String? = null
        var inventoryInfo: InventoryInfo13? = null
        var isDisabled: Boolean? = null
        var limitStrategy: LimitStrategy? = null
        var mealPointInfo: MealPointInfo? = null
        var priceInfo: PriceInfo? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    val affectedItemsAdapter = StringAdapter
                    affectedItems = BuilderHelpers.beginList<String>(reader)
                    // Strings are read one at a time until hasNext is false. An empty array leaves
                    // a non-null empty list, which satisfies the required check.
                    while (reader.hasNext()) {
                        affectedItems.add(affectedItemsAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                1 -> extra = BarCodeQuantityAdapter.obj()
                    .fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> inventoryInfo = StockInfoAdapter3.obj()
                    .fromJson(reader, customScalarAdapters)
                4 -> isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> limitStrategy = IdRangeAdapter7.obj()
                    .fromJson(reader, customScalarAdapters)
                // mealPointInfo is the only optional field. nullable() turns a JSON null into
                // null, and an absent key also leaves the field null.
                6 -> mealPointInfo = MealPointPriceSummaryAdapter2.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                7 -> priceInfo = AlternativesAdapter7.obj()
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
        val affectedItemsAdapter = StringAdapter
        val affectedItems = value.affectedItems
        writer.beginArray()
        for (item in affectedItems) {
            affectedItemsAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("extra")
        val extraAdapter = BarCodeQuantityAdapter.obj()
        extraAdapter.toJson(writer, customScalarAdapters, value.extra)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("inventoryInfo")
        StockInfoAdapter3.obj().toJson(writer, customScalarAdapters, value.inventoryInfo)
        writer.name("isDisabled")
        val booleanAdapter = BooleanAdapter
        // The next field's name, "limitStrategy", goes to writeBooleanAdapter instead of a
        // writer.name call. The limitStrategy value written on the next line therefore relies on
        // this call running directly before it.
        BuilderHelpers.writeBooleanAdapter(value.isDisabled, booleanAdapter, writer, customScalarAdapters, "limitStrategy")
        IdRangeAdapter7.obj().toJson(writer, customScalarAdapters, value.limitStrategy)
        writer.name("mealPointInfo")
        // This uses the same nullable wrapper as the read side, so a null mealPointInfo is written
        // as JSON null.
        MealPointPriceSummaryAdapter2.obj().nullable()
            .toJson(writer, customScalarAdapters, value.mealPointInfo)
        writer.name("priceInfo")
        AlternativesAdapter7.obj().toJson(writer, customScalarAdapters, value.priceInfo)
    }
}
