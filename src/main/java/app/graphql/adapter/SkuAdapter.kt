/*
 * Converts a ConstrainedItem to and from a JSON object with nine fields. The scalars defaultCount,
 * id, isDefault, isDisabled and name are required. The nested constraint, extra, inventoryInfo and
 * priceInfo objects are optional, each read and written by its own adapter wrapped in obj() and
 * nullable(). fromJson accepts fields in any order and checks only the required ones afterwards.
 * toJson always emits every name in list order, writing null where an optional object is absent.
 */
package app.graphql.adapter

import app.order3.ConstrainedItem
import app.order3.Constraint4
import app.order3.Extra2
import app.order3.InventoryInfo5
import app.order3.PriceAlternatives
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SkuAdapter : Adapter<ConstrainedItem> {
    /**
     * The when in fromJson matches on positions in this list, so inserting or reordering a name
     * shifts every later branch number.
     */
    val RESPONSE_NAMES = listOf("constraint", "defaultCount", "extra", "id", "inventoryInfo", "isDefault", "isDisabled", "name", "priceInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConstrainedItem {
        var constraint: Constraint4? = null
        var defaultCount: Int? = null
        var extra: Extra2? = null
        var id: String? = null
        var inventoryInfo: InventoryInfo5? = null
        var isDefault: Boolean? = null
        var isDisabled: Boolean? = null
        var name: String? = null
        var priceInfo: PriceAlternatives? = null
        loop@
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null instead of failing. An absent
                // "constraint" also leaves it null, and no missing-field check follows for it.
                0 -> constraint = CountConstraintResultAdapter2.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> defaultCount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> extra = BarCodeQuantityDescAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> inventoryInfo = StockRecordAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                // Required flags use BooleanAdapter without nullable(). A field that never appears
                // stays null and is caught by the checks after the loop.
                5 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceInfo = AlternativesAdapter6.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    break@loop
                }
            }
        }
        // Only defaultCount, id, isDefault, isDisabled and name are checked. The four nested
        // objects pass through as null when absent.
        if (defaultCount == null) {
            throwMissingField(reader, "defaultCount")
        }
        if (id == null) {
            throwMissingField(reader, "id")
        }
        if (isDefault == null) {
            throwMissingField(reader, "isDefault")
        }
        if (isDisabled == null) {
            throwMissingField(reader, "isDisabled")
        }
        if (name == null) {
            throwMissingField(reader, "name")
        }
        // Positional arguments in RESPONSE_NAMES order, so ConstrainedItem's parameter order must
        // match this list.
        return ConstrainedItem(constraint, defaultCount, extra, id, inventoryInfo, isDefault, isDisabled, name, priceInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConstrainedItem) {
        writer.name("constraint")
        CountConstraintResultAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.constraint)
        writer.name("defaultCount")
        // The local aliases let one IntAdapter, one StringAdapter for id and name, and one
        // BooleanAdapter for both flags serve the writes below.
        val intAdapter = IntAdapter
        intAdapter.toJson(writer, customScalarAdapters, value.defaultCount)
        writer.name("extra")
        BarCodeQuantityDescAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
        writer.name("id")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("inventoryInfo")
        StockRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inventoryInfo)
        writer.name("isDefault")
        val booleanAdapter = BooleanAdapter
        booleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
        writer.name("isDisabled")
        booleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled)
        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("priceInfo")
        // When priceInfo is null, the name is still written and followed by JSON null, so the
        // output always carries all nine keys.
        AlternativesAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.priceInfo)
    }
}
