/*
 * Maps Product9 between JSON and Kotlin, mixing scalar fields with a nullable list of
 * ColorValueAdapter4 objects and an optional CdnImageSetAdapter3 image. fromJson fills thirteen
 * nullable locals as selectName matches their names, then checks only six of them (count, id,
 * infos, name, refundFlag, uniqueNo) against throwMissingField. The other seven stay null when the
 * JSON omits them or sends null. toJson writes all thirteen names in list order, using nullable
 * adapters for the optional ones, and expects its caller to open and close the surrounding object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object CartProductAdapter : Adapter<app.order3.Product9> {
    /**
     * Indices 0 to 12 below follow this alphabetical list, so adding a field means adding its name
     * here and renumbering every later branch.
     */
    private val RESPONSE_NAMES = listOf("count", "countText", "extraValues", "id", "image", "infos", "mealPointTotal", "name", "priceText", "refundFlag", "uniqueNo", "unitMealPoint", "unitPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.Product9 {
        var count: Int? = null
        var countText: String? = null
        var extraValues: List<app.order3.ExtraValue13>? = null
        var id: String? = null
        var image: app.order3.DefaultImage? = null
        var infos: List<String>? = null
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
                1 -> countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The adapter is built from the inside out: obj() reads one object, list() reads
                // an array of them, and nullable() lets the whole array be null.
                2 -> extraValues = ColorValueAdapter4.obj().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> image = CdnImageSetAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                // Unlike extraValues, the infos array itself is required and each element is read
                // as a string.
                5 -> infos = StringAdapter.list().fromJson(reader, customScalarAdapters)
                // Point values are read as Long and may be null; mealPointTotal is taken as given
                // and is not computed from unitMealPoint and count.
                6 -> mealPointTotal = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> unitMealPoint = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                // unitPrice uses StringAdapter.nullable() while priceText uses
                // NullableStringAdapter, and both give a null String for a JSON null.
                12 -> unitPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Required fields fall back to throwMissingField only when their local is still null, so a
        // present false refundFlag or a count of 0 is kept as is.
        return app.order3.Product9(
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
     * Every field is written, including null optional ones, so the output always holds all
     * thirteen names whatever the input omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.Product9) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("countText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
        writer.name("extraValues")
        ColorValueAdapter4.obj().list().nullable().toJson(writer, customScalarAdapters, value.extraValues)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        CdnImageSetAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.image)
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
}
