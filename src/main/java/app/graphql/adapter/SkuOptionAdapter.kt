/*
 * Converts Item5, which has nine members, to and from JSON. Five required scalars are checked with
 * throwMissingField after the loop: defaultCount, id, isDefault, isDisabled and name. The four
 * object members (constraint, extra, inventoryInfo, priceInfo) go through obj().nullable(), and
 * whether absent or JSON null they end up null. toJson writes all nine names in the same order as
 * FIELD_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Constraint8
import app.order3.Extra7
import app.order3.InventoryInfo12
import app.order3.Item5
import app.order3.PriceAlternativeInfo
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SkuOptionAdapter : Adapter<Item5> {
    /**
     * Positions 0 to 8 in this list are the branch keys in fromJson. Inserting a name shifts every
     * later index, so the when must change with it.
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

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nullable() yields null for a JSON null without calling the object adapter, and
                // obj() handles the braces of a non-null object.
                0 -> constraint = CountConstraintWrapperAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> defaultCount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> extra = BarCodeQuantityEntryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> inventoryInfo = StockInfoAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // Like constraint, priceInfo stays null both when the member is absent and when it
                // is JSON null, so the result cannot tell the two cases apart.
                8 -> priceInfo = AlternativeListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only the five required members can fail here. For example, an object lacking isDisabled
        // but carrying everything else sends "isDisabled" to throwMissingField.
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item5) {
        writer.name("constraint")
        // A null value.constraint is written as JSON null, so every name is followed by a value
        // and the output always carries all nine members.
        CountConstraintWrapperAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.constraint)

        writer.name("defaultCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.defaultCount)

        writer.name("extra")
        BarCodeQuantityEntryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extra)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("inventoryInfo")
        StockInfoAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.inventoryInfo)

        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

        writer.name("isDisabled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("priceInfo")
        AlternativeListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.priceInfo)
    }
}
