/*
 * Converts an UndeliveredProduct between GraphQL JSON and its Kotlin form. fromJson stores each of
 * thirteen fields in a nullable local as selectName matches its key, then builds the object.
 * count, id, infos, name, refundFlag and uniqueNo go to throwMissingField when absent, while the
 * other seven may stay null. extraValues is delegated to TintValueAdapter through BuilderHelpers,
 * and image to CdnImageSetAdapter5. toJson writes the fields back in RESPONSE_NAMES order, reusing
 * one StringAdapter, one NullableStringAdapter and one nullable LongAdapter across several fields.
 */
package app.graphql.adapter

import app.order3.UndeliveredProduct
import app.order3.BuilderHelpers.writeBooleanAdapter
import app.order3.BuilderHelpers.fromJsonType
import app.order3.BuilderHelpers.toAdapterFromType
import app.ui5.throwMissingField
import java.io.IOException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.NullableStringAdapter
import app.order3.ImageList
import app.order3.ExtraValue2
import app.order3.BuilderHelpers

object OrderItemAdapter3 : Adapter<UndeliveredProduct> {


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndeliveredProduct {
        var count: Int? = null

        var countText: String? = null

        var extraValues: List<ExtraValue2>? = null

        var id: String? = null

        var image: ImageList? = null

        var infos: List<String>? = null

        var mealPointTotal: Long? = null

        var name: String? = null

        var priceText: String? = null

        var refundFlag: Boolean? = null

        var uniqueNo: String? = null

        var unitMealPoint: Long? = null

        var unitPrice: String? = null
        while (true) {
            // selectName returns the key's position in RESPONSE_NAMES, so branch 9 is refundFlag
            // and branch 12 is unitPrice. The list and these numbers must change together.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)

                1 -> countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                // extraValues is read through fromJsonType rather than obj().list(), and whatever
                // that returns, null included, reaches the constructor with no check.
                2 -> extraValues = fromJsonType(TintValueAdapter.obj(), reader, customScalarAdapters)

                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                // A JSON null for image yields null via nullable(); only a non-null value is
                // parsed as an object.
                4 -> image = CdnImageSetAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)

                5 -> infos = StringAdapter.list().fromJson(reader, customScalarAdapters)

                // mealPointTotal and unitMealPoint are nullable Longs, unlike count, which is a
                // required Int.
                6 -> mealPointTotal = LongAdapter.nullable().fromJson(reader, customScalarAdapters)

                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

                8 -> priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                9 -> refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)

                10 -> uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)

                11 -> unitMealPoint = LongAdapter.nullable().fromJson(reader, customScalarAdapters)

                12 -> unitPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else ->
                    return UndeliveredProduct(
                        count ?: throwMissingField(reader, "count"),
                        countText,
                        extraValues,
                        id ?: throwMissingField(reader, "id"),
                        image,
                        infos ?: throwMissingField(reader, "infos"),
                        mealPointTotal,
                        name ?: throwMissingField(reader, "name"),
                        priceText,
                        refundFlag ?: throwMissingField(reader, "refundFlag"),
                        uniqueNo ?: throwMissingField(reader, "uniqueNo"),
                        unitMealPoint,
                        unitPrice
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndeliveredProduct) {

        // There is no writer.name("countText") call here; that key is passed to writeIntAdapter
        // instead, so writing the countText value on the next line depends on what that helper
        // leaves in the writer.
        writer.name("count")
        BuilderHelpers.writeIntAdapter(value.count, IntAdapter, writer, customScalarAdapters, "countText")
        val nullableString = NullableStringAdapter

        nullableString.toJson(writer, customScalarAdapters, value.countText)


        writer.name("extraValues")
        toAdapterFromType(TintValueAdapter.obj()).toJson(writer, customScalarAdapters, value.extraValues)


        writer.name("id")
        val stringAdapter = StringAdapter

        stringAdapter.toJson(writer, customScalarAdapters, value.id)


        writer.name("image")
        CdnImageSetAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.image)


        writer.name("infos")
        // infos is written one element at a time as a JSON array, which StringAdapter.list() reads
        // back; an empty list gives [].
        val infos = value.infos

        val iterator = infos.iterator()

        writer.beginArray()

        while (iterator.hasNext()) {
            val item = iterator.next()

            stringAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()



        writer.name("mealPointTotal")
        // One nullable Long adapter serves both mealPointTotal and unitMealPoint, and writes a
        // JSON null when the value is null.
        val nullableLong = LongAdapter.nullable()

        nullableLong.toJson(writer, customScalarAdapters, value.mealPointTotal)


        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)


        writer.name("priceText")
        nullableString.toJson(writer, customScalarAdapters, value.priceText)


        writer.name("refundFlag")
        // As with count, the next key, "uniqueNo", is passed to the helper rather than written
        // here, and the uniqueNo value follows straight after.
        writeBooleanAdapter(value.refundFlag, BooleanAdapter, writer, customScalarAdapters, "uniqueNo")

        stringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)


        writer.name("unitMealPoint")
        nullableLong.toJson(writer, customScalarAdapters, value.unitMealPoint)


        writer.name("unitPrice")
        // unitPrice is read with StringAdapter.nullable() and written the same way, so a null
        // stays null in both directions.
        stringAdapter.nullable().toJson(writer, customScalarAdapters, value.unitPrice)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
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
        "unitPrice")
}
