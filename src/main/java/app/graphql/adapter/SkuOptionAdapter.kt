package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Constraint8
import app.order3.Extra7
import app.order3.InventoryInfo12
import app.order3.Item5
import app.order3.PriceAlternativeInfo
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Maps one SKU option. defaultCount, id, isDefault, isDisabled and name are required. constraint,
 * extra, inventoryInfo and priceInfo may stay null.
 */
object SkuOptionAdapter : ResponseAdapter<Item5> {
    /**
     * Indexes 0 to 8 in fromJson follow this order. Inserting a name here shifts every later
     * branch.
     */
    val FIELD_NAMES =
        ListUtils.listOf("constraint", "defaultCount", "extra", "id", "inventoryInfo", "isDefault", "isDisabled", "name", "priceInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item5 {
        var constraint: Constraint8? = null
        var defaultCount: Int? = null
        var extra: Extra7? = null
        var id: String? = null
        var inventoryInfo: InventoryInfo12? = null
        var isDefault: Boolean? = null
        var isDisabled: Boolean? = null
        var name: String? = null
        var priceInfo: PriceAlternativeInfo? = null

        // Keys may come in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> constraint = Adapters.nullable(Adapters.obj(CountConstraintWrapperAdapter5)).fromJson(reader, customScalarAdapters)
                1 -> defaultCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> extra = Adapters.nullable(Adapters.obj(BarCodeQuantityEntryAdapter)).fromJson(reader, customScalarAdapters)
                3 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> inventoryInfo = Adapters.nullable(Adapters.obj(StockInfoAdapter7)).fromJson(reader, customScalarAdapters)
                5 -> isDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isDisabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceInfo = Adapters.nullable(Adapters.obj(AlternativeListAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Optional fields pass through as null when absent. Any required one still null after the
        // loop throws with its JSON name.
        return Item5(
            constraint = constraint,
            defaultCount = defaultCount ?: throwMissingField(reader, "defaultCount"),
            extra = extra,
            id = id ?: throwMissingField(reader, "id"),
            inventoryInfo = inventoryInfo,
            isDefault = isDefault ?: throwMissingField(reader, "isDefault"),
            isDisabled = isDisabled ?: throwMissingField(reader, "isDisabled"),
            name = name ?: throwMissingField(reader, "name"),
            priceInfo = priceInfo
        )
    }

    /**
     * Writes only name/value pairs, in FIELD_NAMES order. No object brackets are written here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item5) {
        writer.name("constraint")
        // Each name is written even when its value is null.
        Adapters.nullable(Adapters.obj(CountConstraintWrapperAdapter5)).toJson(writer, customScalarAdapters, value.constraint)

        writer.name("defaultCount")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.defaultCount)

        writer.name("extra")
        Adapters.nullable(Adapters.obj(BarCodeQuantityEntryAdapter)).toJson(writer, customScalarAdapters, value.extra)

        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("inventoryInfo")
        Adapters.nullable(Adapters.obj(StockInfoAdapter7)).toJson(writer, customScalarAdapters, value.inventoryInfo)

        writer.name("isDefault")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

        writer.name("isDisabled")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled)

        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("priceInfo")
        Adapters.nullable(Adapters.obj(AlternativeListAdapter)).toJson(writer, customScalarAdapters, value.priceInfo)
    }
}
