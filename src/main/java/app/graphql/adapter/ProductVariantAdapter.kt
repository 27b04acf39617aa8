/*
 * Converts a CartItem3 to and from a JSON object with nine fields. defaultCount, id, isDefault,
 * isDisabled and name are required scalars. constraint, extra, inventoryInfo and priceInfo are
 * optional nested objects, each delegated to its own adapter wrapped with obj() and nullable().
 * fromJson gathers fields in whatever order they arrive and then checks only the five required
 * ones. toJson writes all nine names in RESPONSE_NAMES order and emits null for any absent
 * optional object.
 */
package app.graphql.adapter

import app.order3.CartItem3
import app.order3.Constraint6
import app.order3.InventoryInfo8
import app.order3.PriceAlternatives2
import app.order3.ProductExtra2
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

object ProductVariantAdapter : Adapter<CartItem3> {
    /**
     * A name's index here is its branch number in fromJson, so adding a field means appending a
     * name here and a branch with the next number there.
     */
    val RESPONSE_NAMES = listOf(
        "constraint",
        "defaultCount",
        "extra",
        "id",
        "inventoryInfo",
        "isDefault",
        "isDisabled",
        "name",
        "priceInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem3 {
        var constraint: Constraint6? = null
        var defaultCount: Int? = null
        var extra: ProductExtra2? = null
        var id: String? = null
        var inventoryInfo: InventoryInfo8? = null
        var isDefault: Boolean? = null
        var isDisabled: Boolean? = null
        var name: String? = null
        var priceInfo: PriceAlternatives2? = null
        loop@
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // With nullable(), a JSON null yields null. A field that never appears also leaves
                // constraint null, and neither case is reported as missing.
                0 -> constraint = CountConstraintWrapperAdapter2.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                // The scalar adapters here are not wrapped in nullable(). The check after the loop
                // only catches a field that never arrived.
                1 -> defaultCount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> extra = ItemBarCodeAdapter2.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> inventoryInfo = StockItemAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                5 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceInfo = AlternativeGroupAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> {
                    break@loop
                }
            }
        }
        // Only these five fields are checked. The four nested objects may legitimately stay null.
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
        // The arguments are positional and follow RESPONSE_NAMES order, so a change to CartItem3's
        // parameter order needs the same change here.
        return CartItem3(constraint, defaultCount, extra, id, inventoryInfo, isDefault, isDisabled, name, priceInfo)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem3) {
        writer.name("constraint")
        CountConstraintWrapperAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.constraint)
        writer.name("defaultCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.defaultCount)
        writer.name("extra")
        ItemBarCodeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.extra)
        writer.name("id")
        // This one local alias serves both string fields, id and name, and booleanAdapter below
        // serves both flags.
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("inventoryInfo")
        StockItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.inventoryInfo)
        writer.name("isDefault")
        val booleanAdapter = BooleanAdapter
        booleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
        writer.name("isDisabled")
        booleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled)
        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("priceInfo")
        // A null priceInfo is written as JSON null, so the "priceInfo" key appears in the output
        // either way.
        AlternativeGroupAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.priceInfo)
    }
}
