/*
 * Maps a Product7 between Kotlin and a thirteen-field JSON object, read inside braces the caller
 * has opened. Six fields are required and reach missingField when absent. The other seven accept
 * JSON null and also stay null when the key never appears. Nested values are delegated: extra
 * values go to ColorValueAdapter as a nullable list of objects, and the image goes to
 * PaymentMethodItemAdapter as a nullable object, while infos is unrolled by hand as an array of
 * strings. toJson writes all thirteen names in the RESPONSE_NAMES order, emitting JSON null for
 * absent optional values.
 */
package app.graphql.adapter

import app.order3.ImageInfo3
import app.order3.ExtraValue11
import app.order3.Product7
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object OrderItemAdapter : Adapter<Product7> {
    /**
     * Each name's index is its branch number in fromJson; for example, "refundFlag" is 9 and
     * "unitPrice" is 12.
     */
    val RESPONSE_NAMES = listOf("count", "countText", "extraValues", "id", "image", "infos",
        "mealPointTotal", "name", "priceText", "refundFlag", "uniqueNo", "unitMealPoint", "unitPrice")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product7 {
        var count: Int? = null
        var countText: String? = null
        var extraValues: List<ExtraValue11>? = null
        var id: String? = null
        var image: ImageInfo3? = null
        var infos: ArrayList<String>? = null
        var mealPointTotal: Long? = null
        var name: String? = null
        var priceText: String? = null
        var refundFlag: Boolean? = null
        var uniqueNo: String? = null
        var unitMealPoint: Long? = null
        var unitPrice: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts both a JSON null and a string, so countText is
                // null whether it is sent as null or the key is absent.
                1 -> countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The wrapping order matters: obj() opens and closes each element object, list()
                // reads the array, and nullable() lets the whole array be JSON null.
                2 -> extraValues =
                    ColorValueAdapter.obj().list().nullable()
                        .fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> image =
                    PaymentMethodItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> {
                    val stringAdapter = StringAdapter
                    // infos is built by hand as a non-null array of non-null strings; an empty
                    // array yields an empty list and still counts as present.
                    reader.beginArray()
                    infos = ArrayList()
                    while (reader.hasNext()) {
                        infos.add(stringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                // mealPointTotal and unitMealPoint are read as Long rather than Int, and
                // nullable() lets each be JSON null.
                6 -> mealPointTotal =
                    LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> unitMealPoint =
                    LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                // StringAdapter.nullable() reads the same way as the NullableStringAdapter used
                // for countText and priceText.
                12 -> unitPrice =
                    StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the six required fields fall back to missingField; the seven optional ones pass
        // through as read, possibly null.
        return Product7(count = count ?: missingField(reader, "count"),
            countText = countText, extraValues = extraValues, id = id ?: missingField(reader, "id"),
            image = image, infos = infos ?: missingField(reader, "infos"),
            mealPointTotal = mealPointTotal, name = name ?: missingField(reader, "name"),
            priceText = priceText, refundFlag = refundFlag ?: missingField(reader, "refundFlag"),
            uniqueNo = uniqueNo ?: missingField(reader, "uniqueNo"),
            unitMealPoint = unitMealPoint, unitPrice = unitPrice)
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Product7,
    ) {
        writer.name("count");
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("countText");
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
        writer.name("extraValues");
        ColorValueAdapter.obj().list().nullable().toJson(writer,
            customScalarAdapters, value.extraValues)
        writer.name("id");
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image");
        PaymentMethodItemAdapter.obj().nullable().toJson(writer, customScalarAdapters,
            value.image)
        writer.name("infos");
        // The array is written element by element with the same string adapter used for id,
        // mirroring the manual read of infos.
        writer.beginArray()
        for (item in value.infos) {
            stringAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("mealPointTotal");
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.mealPointTotal)
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("priceText");
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
        writer.name("refundFlag");
        BooleanAdapter.toJson(writer, customScalarAdapters, value.refundFlag)
        writer.name("uniqueNo");
        stringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
        writer.name("unitMealPoint");
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.unitMealPoint)
        writer.name("unitPrice");
        // The nullable wrappers write JSON null for a null value, so every name written here
        // always carries a value.
        stringAdapter.nullable().toJson(writer, customScalarAdapters, value.unitPrice)
    }
}
