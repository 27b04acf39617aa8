/*
 * Converts one JSON object of cart-item fields into a Product and back. fromJson walks the
 * object's keys once, matching each against RESPONSE_NAMES. It hands each value to a scalar
 * adapter, or to KeyValueEntryAdapter2 or ColorValueAdapter9 for nested objects, and then builds
 * the Product. toJson writes the thirteen keys in a fixed order. Neither method opens or closes
 * the object itself, so the reader or writer must already be inside it, which obj() arranges by
 * wrapping the call in beginObject and endObject.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import app.order3.Image4
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.ExtraValue14
import app.order3.ImageCdnInfo
import app.order3.Product
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object CartItemAdapter10 : Adapter<Product> {
    /**
     * Each name's position is the index that selectName returns and that the when branches in
     * fromJson switch on. Inserting or reordering a name therefore means renumbering those
     * branches. toJson writes its keys as literal strings and never reads this list.
     */
    val RESPONSE_NAMES = listOf(
        "count",
        "countText",
        "extraValues",
        "id",
        "image",
        "infos",
        "mealPointTotal",
        "name",
        "priceText",
        "refundFlag",
        "uniqueNo",
        "unitMealPoint",
        "unitPrice",
    )

    /**
     * Every field starts as null, so a key that never appears can be detected after the loop. A
     * repeated key simply overwrites the earlier value. Which fields may stay null is decided in
     * the constructor call below, not here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
        var count: Int? = null
        var countText: String? = null
        var extraValues: List<ExtraValue14>? = null
        var id: String? = null
        var image: Image4? = null
        var infos: List<String>? = null
        var mealPointTotal: Long? = null
        var name: String? = null
        var priceText: String? = null
        var refundFlag: Boolean? = null
        var uniqueNo: String? = null
        var unitMealPoint: Long? = null
        var unitPrice: String? = null

        // selectName skips keys that are not in RESPONSE_NAMES. Any result outside 0..12 hits else
        // and ends the loop, which happens once the object has no more known keys.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> extraValues = extraValues(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable() adapters accept JSON null and leave the field null, which has the
                // same effect as an absent key.
                4 -> image = KeyValueEntryAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                // infos must be an array of non-null strings. The list itself is required, but an
                // empty array is accepted and yields an empty list.
                5 -> infos = StringAdapter.list().fromJson(reader, customScalarAdapters)
                6 -> mealPointTotal = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> unitMealPoint = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                12 -> unitPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Six fields are required: count, id, infos, name, refundFlag and uniqueNo. If any is
        // still null, throwMissingField is called with the reader and that key. The other seven
        // may stay null; for example, an item with no priceText key yields priceText = null.
        return Product(
            count = count ?: throwMissingField(reader, "count"),
            countText = countText,
            extraValues = extraValues,
            id = id ?: throwMissingField(reader, "id"),
            image = image,
            infos = infos ?: throwMissingField(reader, "infos"),
            mealPointTotal = mealPointTotal,
            name = name ?: throwMissingField(reader, "name"),
            priceText = priceText,
            refundFlag = refundFlag ?: throwMissingField(reader, "refundFlag"),
            uniqueNo = uniqueNo ?: throwMissingField(reader, "uniqueNo"),
            unitMealPoint = unitMealPoint,
            unitPrice = unitPrice
        )
    }

    /**
     * All thirteen keys are written even when a nullable value is null, so the output always
     * carries the same key set. The order is fixed by these calls alone.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("countText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
        writer.name("extraValues")
        extraValues(writer, customScalarAdapters, value.extraValues)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        KeyValueEntryAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("infos")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.infos)
        writer.name("mealPointTotal")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.mealPointTotal)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("priceText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
        writer.name("refundFlag")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.refundFlag)
        writer.name("uniqueNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
        writer.name("unitMealPoint")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.unitMealPoint)
        writer.name("unitPrice")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.unitPrice)
    }

    /**
     * Reads extraValues as a nullable array of non-null ExtraValue14 objects through
     * ColorValueAdapter9. A JSON null gives null, and [] gives an empty list.
     */
    private fun extraValues(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<ExtraValue14>? {
        return ColorValueAdapter9.obj().list().nullable().fromJson(reader, customScalarAdapters)
    }

    /**
     * This is the writing counterpart and uses the same adapter chain, so both directions treat
     * this field alike.
     */
    private fun extraValues(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<ExtraValue14>?) {
        ColorValueAdapter9.obj().list().nullable().toJson(writer, customScalarAdapters, value)
    }
}
