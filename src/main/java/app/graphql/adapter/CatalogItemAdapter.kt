/*
 * Reads and writes an UndeliveredProduct3 as a flat JSON object of thirteen fields. Each key is
 * dispatched by its position in fieldNames, either to a scalar adapter or to a nested adapter:
 * ColorValueAdapter10 for extraValues and ImageSetAdapter6 for image. fromJson collects every
 * field into a nullable local. When selectName returns an index outside the list, it checks the
 * six required fields: count, id, infos, name, refundFlag and uniqueNo. toJson emits the fields in
 * fieldNames order and leans on BuilderHelpers for extraValues and for the count and refundFlag
 * pairs.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.Image10
import app.order3.ExtraValue10
import app.order3.UndeliveredProduct3
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CatalogItemAdapter : Adapter<UndeliveredProduct3> {
    /**
     * The when in fromJson matches on positions in this list, so index 9 is refundFlag. Inserting
     * or reordering a name shifts every later branch.
     */
    val fieldNames = ListUtils.listOf("count", "countText", "extraValues", "id", "image", "infos",
        "mealPointTotal", "name", "priceText", "refundFlag", "uniqueNo", "unitMealPoint", "unitPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndeliveredProduct3 {
        var count: Int? = null
        var countText: String? = null
        var extraValues: List<ExtraValue10>? = null
        var id: String? = null
        var image: Image10? = null
        var infos: ArrayList<String>? = null
        var mealPointTotal: Long? = null
        var name: String? = null
        var priceText: String? = null
        var refundFlag: Boolean? = null
        var uniqueNo: String? = null
        var unitMealPoint: Long? = null
        var unitPrice: String? = null
        // Each pass reads one field, and a key seen twice keeps its last value. Keys may arrive in
        // any order: {"id":"a","count":2} gives index 3, then 0.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    val extraValuesAdapter = ColorValueAdapter10.obj()
                    // extraValues is optional, so if its key never appears it stays null and
                    // reaches the constructor as null.
                    extraValues = BuilderHelpers.fromJsonType(extraValuesAdapter, reader, customScalarAdapters)
                }
                3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null for image into a Kotlin null instead of handing it
                // to ImageSetAdapter6.
                4 -> image = ImageSetAdapter6.obj().nullable().fromJson(reader, customScalarAdapters)
                5 -> {
                    val infosAdapter = StringAdapter
                    // There is no beginArray call here; beginList is paired with the endArray
                    // below. An empty array still counts as present for the required infos.
                    infos = BuilderHelpers.beginList<String>(reader)
                    while (reader.hasNext()) {
                        infos.add(infosAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                6 -> mealPointTotal = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> unitMealPoint = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Both unitPrice and priceText accept null, here through StringAdapter.nullable()
                // and above through NullableStringAdapter. The remaining optional fields are
                // passed to the constructor unchecked.
                12 -> unitPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> return UndeliveredProduct3(count ?: throwMissingField(reader, "count"),
                    countText, extraValues, id ?: throwMissingField(reader, "id"),
                    image, infos ?: throwMissingField(reader, "infos"),
                    mealPointTotal, name ?: throwMissingField(reader, "name"),
                    priceText, refundFlag ?: throwMissingField(reader, "refundFlag"),
                    uniqueNo ?: throwMissingField(reader, "uniqueNo"),
                    unitMealPoint, unitPrice)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UndeliveredProduct3) {
        writer.name("count")
        val intAdapter = IntAdapter
        // No writer.name call comes before the countText value below. Instead, "countText" is
        // handed to writeIntAdapter along with count, so this call must stay directly before the
        // countText write.
        BuilderHelpers.writeIntAdapter(value.count, intAdapter, writer, customScalarAdapters, "countText")
        val optionalStringAdapter = NullableStringAdapter
        optionalStringAdapter.toJson(writer, customScalarAdapters, value.countText)
        writer.name("extraValues")
        val extraValuesAdapter = ColorValueAdapter10.obj()
        // extraValues goes through the adapter that toAdapterFromType builds from the
        // obj()-wrapped ColorValueAdapter10, mirroring fromJsonType on the read side.
        BuilderHelpers.toAdapterFromType(extraValuesAdapter).toJson(writer, customScalarAdapters, value.extraValues)
        writer.name("id")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        ImageSetAdapter6.obj().nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("infos")
        val infos = value.infos
        writer.beginArray()
        // An empty infos list still writes an empty array, so the required field stays present on
        // a round trip.
        for (item in infos) {
            stringAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("mealPointTotal")
        val longAdapter = LongAdapter
        longAdapter.nullable().toJson(writer, customScalarAdapters, value.mealPointTotal)
        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("priceText")
        optionalStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
        writer.name("refundFlag")
        val booleanAdapter = BooleanAdapter
        // As with count, the next field's name "uniqueNo" is passed to writeBooleanAdapter rather
        // than written by writer.name. The uniqueNo value on the next line therefore depends on
        // this call coming first.
        BuilderHelpers.writeBooleanAdapter(value.refundFlag, booleanAdapter, writer, customScalarAdapters, "uniqueNo")
        stringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
        writer.name("unitMealPoint")
        longAdapter.nullable().toJson(writer, customScalarAdapters, value.unitMealPoint)
        writer.name("unitPrice")
        stringAdapter.nullable().toJson(writer, customScalarAdapters, value.unitPrice)
    }
}
