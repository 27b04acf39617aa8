/*
 * Maps an AvailableAftersaleProduct to and from a JSON object with thirteen fields. fromJson
 * dispatches on the index that selectName returns for RESPONSE_NAMES and reads each field with a
 * scalar, nullable or object adapter. It then requires six fields (count, id, infos, name,
 * refundFlag, uniqueNo) before calling the constructor with all thirteen in list order. toJson
 * writes the fields in that same order. At count and refundFlag it uses BuilderHelpers, which
 * writes a value together with the following name, and it writes infos as an array of
 * ColorTextAdapter5 objects.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import app.order3.ExtraValue5
import app.order3.SubTitle
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AvailableAftersaleProduct
import app.order3.BuilderHelpers
import app.order3.CdnImageSet
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ProductAdapter3 : Adapter<AvailableAftersaleProduct> {
    /**
     * Each name's position here is its branch number in the when of fromJson, so inserting or
     * reordering a name shifts every later branch.
     */
    @JvmField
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
        "unitPrice"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableAftersaleProduct {
        var count: Int? = null
        var countText: String? = null
        var extraValues: List<ExtraValue5>? = null
        var id: String? = null
        var image: CdnImageSet? = null
        var infos: ArrayList<SubTitle>? = null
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
                // extraValues is decoded by BuilderHelpers.fromJsonType using the object form of
                // ColorOptionAdapter. It is not among the checked fields, so an absent key leaves
                // it null.
                2 -> extraValues = BuilderHelpers.fromJsonType(ColorOptionAdapter.obj(), reader, customScalarAdapters)
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // image is optional: a JSON null and an absent key both end as a null image.
                4 -> image = ImageSetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> {
                    // opens the array and returns an empty list to fill
                    infos = BuilderHelpers.beginList<SubTitle>(reader)
                    while (reader.hasNext()) {
                        infos.add(ColorTextAdapter5.obj().fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                // mealPointTotal and unitMealPoint use the nullable wrapper around LongAdapter,
                // unlike count, which is read with the plain IntAdapter.
                6 -> mealPointTotal = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> unitMealPoint = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                // unitPrice uses StringAdapter.nullable(), while countText and priceText use
                // NullableStringAdapter. None of these three is checked below.
                12 -> unitPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only these six locals are checked; the other seven may stay null and go straight to the
        // constructor.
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
        // Arguments are positional and follow RESPONSE_NAMES order, with count first and unitPrice
        // last.
        return AvailableAftersaleProduct(
            count,
            countText,
            extraValues,
            id,
            image,
            infos,
            mealPointTotal,
            name,
            priceText,
            refundFlag,
            uniqueNo,
            unitMealPoint,
            unitPrice
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableAftersaleProduct) {
        writer.name("count")
        // writes the value, then the name of the next field
        BuilderHelpers.writeIntAdapter(value.count, IntAdapter, writer, customScalarAdapters, "countText")
        // The helper call above has already written the name countText, so this line writes only
        // its value.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
        writer.name("extraValues")
        // extraValues is written through BuilderHelpers.toAdapterFromType built on
        // ColorOptionAdapter.obj(), the same adapter that fromJson passes to fromJsonType.
        BuilderHelpers.toAdapterFromType(ColorOptionAdapter.obj()).toJson(writer, customScalarAdapters, value.extraValues)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        // A null image is written as a JSON null through the nullable wrapper, so the image name
        // is present in the output even when there is no image.
        ImageSetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("infos")
        // infos is written element by element, each subtitle as an object.
        writer.beginArray()
        for (info in value.infos) {
            ColorTextAdapter5.obj().toJson(writer, customScalarAdapters, info)
        }
        writer.endArray()
        writer.name("mealPointTotal")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.mealPointTotal)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("priceText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
        writer.name("refundFlag")
        BuilderHelpers.writeBooleanAdapter(value.refundFlag, BooleanAdapter, writer, customScalarAdapters, "uniqueNo")
        // No writer.name call comes before this value, because the refundFlag helper above already
        // wrote the name uniqueNo.
        StringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
        writer.name("unitMealPoint")
        LongAdapter.nullable().toJson(writer, customScalarAdapters, value.unitMealPoint)
        writer.name("unitPrice")
        // unitPrice is the last of the thirteen names, and every field, null or not, has been
        // written with its name.
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.unitPrice)
    }
}
