/*
 * Maps a JSON object with thirteen keys to an AftersaleProduct and back. fromJson gathers each key
 * into a nullable local as selectName matches RESPONSE_NAMES. It then requires only count, id,
 * infos, name, refundFlag and uniqueNo; the other seven may be absent or JSON null and stay null.
 * toJson writes all thirteen keys in list order, so absent optional fields come back out as
 * explicit nulls. Nested values use ColorValueAdapter for extraValues and ImageSetAdapter7 for
 * image, each wrapped in obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AftersaleProduct
import app.order3.ColorValue
import app.order3.ImageInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.order3.CdnImageSet
import app.order3.ExtraValue11

public object ProductInfoAdapter : Adapter<AftersaleProduct> {
    /**
     * The when in fromJson uses these positions, from 0 for count to 12 for unitPrice. Inserting a
     * name shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AftersaleProduct {
        var count: Int? = null
        var countText: String? = null
        var extraValues: List<ExtraValue11>? = null
        var id: String? = null
        var image: ImageInfo? = null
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
                // countText and priceText use NullableStringAdapter, while unitPrice uses
                // StringAdapter.nullable(). Both accept JSON null and yield null.
                1 -> countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() sits outside list() and obj(), so a JSON null gives a null
                // extraValues. Any array present must hold objects, one per ColorValueAdapter
                // read.
                2 -> extraValues = ColorValueAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> image = ImageSetAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                // infos has no nullable wrapper at either level. The key is required, the value
                // must be an array, and each element must be a string; an empty array is accepted.
                5 -> infos = StringAdapter.list().fromJson(reader, customScalarAdapters)
                // mealPointTotal and unitMealPoint are read as Long, so a value such as 3000000000
                // fits in them, whereas count is read through IntAdapter.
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
        // Only the six required fields are checked here. The seven nullable ones reach
        // AftersaleProduct unchanged, as null when their key was absent.
        if (count == null) {
            throwMissingField(reader, "count")
        }
        if (id == null) {
            throwMissingField(reader, "id")
        }
        if (infos == null) {
            throwMissingField(reader, "infos")
        }
        if (name == null) {
            throwMissingField(reader, "name")
        }
        if (refundFlag == null) {
            throwMissingField(reader, "refundFlag")
        }
        if (uniqueNo == null) {
            throwMissingField(reader, "uniqueNo")
        }
        return AftersaleProduct(
            count = count,
            countText = countText,
            extraValues = extraValues,
            id = id,
            image = image,
            infos = infos,
            mealPointTotal = mealPointTotal,
            name = name,
            priceText = priceText,
            refundFlag = refundFlag,
            uniqueNo = uniqueNo,
            unitMealPoint = unitMealPoint,
            unitPrice = unitPrice
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AftersaleProduct) {
        // Every key is written, including null ones. For example, a value read from an object
        // lacking countText is written back with "countText": null.
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("countText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
        writer.name("extraValues")
        ColorValueAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.extraValues)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        ImageSetAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.image)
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
