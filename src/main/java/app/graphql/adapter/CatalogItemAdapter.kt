package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.Image10
import app.order3.UndeliveredProduct3
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Required fields are count, id, infos, name, refundFlag and uniqueNo. The other seven may be
 * absent and stay null in the result.
 */
object CatalogItemAdapter : ResponseAdapter<UndeliveredProduct3> {
    val fieldNames = ListUtils.of("count", "countText", "extraValues", "id", "image", "infos",
        "mealPointTotal", "name", "priceText", "refundFlag", "uniqueNo", "unitMealPoint", "unitPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndeliveredProduct3 {
        var count: Int? = null
        var countText: String? = null
        var extraValues: List<Any?>? = null
        var id: String? = null
        var image: Image10? = null
        var infos: ArrayList<Any?>? = null
        var mealPointTotal: Long? = null
        var name: String? = null
        var priceText: String? = null
        var refundFlag: Boolean? = null
        var uniqueNo: String? = null
        var unitMealPoint: Long? = null
        var unitPrice: String? = null
        while (true) {
            // Indexes 0 to 12 follow fieldNames order, which is alphabetical. Adding a name there
            // shifts every later index in this when.
            when (reader.selectName(fieldNames)) {
                0 -> count = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> countText = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> {
                    val extraValuesAdapter = Adapters.notNull(ColorValueAdapter10)
                    extraValues = BuilderHelpers.fromJsonType(extraValuesAdapter, reader, customScalarAdapters)
                }
                3 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // The nullable wrapper accepts an explicit null for image, leaving it null like an
                // absent field.
                4 -> image = Adapters.nullable(Adapters.notNull(ImageSetAdapter6)).fromJson(reader, customScalarAdapters)
                5 -> {
                    val infosAdapter = Adapters.stringAdapter
                    // There is no beginArray call here; emptyListFrom is paired with the endArray
                    // below. An empty array still counts as present for the required infos.
                    infos = BuilderHelpers.emptyListFrom(reader)
                    while (reader.hasNext()) {
                        infos.add(infosAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                6 -> mealPointTotal = Adapters.nullable(Adapters.longAdapter).fromJson(reader, customScalarAdapters)
                7 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceText = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> refundFlag = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> uniqueNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                11 -> unitMealPoint = Adapters.nullable(Adapters.longAdapter).fromJson(reader, customScalarAdapters)
                12 -> unitPrice = Adapters.nullable(Adapters.stringAdapter).fromJson(reader, customScalarAdapters)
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
        val intAdapter = Adapters.intAdapter
        // No name call precedes the countText value below. "countText" is handed to this helper
        // for that slot, so these lines must stay together and in this order.
        BuilderHelpers.writeIntAdapter(value.count, intAdapter, writer, customScalarAdapters, "countText")
        val optionalStringAdapter = Adapters.optionalStringAdapter
        optionalStringAdapter.toJson(writer, customScalarAdapters, value.countText)
        writer.name("extraValues")
        val extraValuesAdapter = Adapters.notNull(ColorValueAdapter10)
        BuilderHelpers.toAdapterFromType(extraValuesAdapter).toJson(writer, customScalarAdapters, value.extraValues)
        writer.name("id")
        val stringAdapter = Adapters.stringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        Adapters.nullable(Adapters.notNull(ImageSetAdapter6)).toJson(writer, customScalarAdapters, value.image)
        // infos is required, so it is written as a plain array with no null handling.
        writer.name("infos")
        val infos = value.infos
        writer.beginArray()
        for (o1 in infos) {
            stringAdapter.toJson(writer, customScalarAdapters, o1)
        }
        writer.endArray()
        writer.name("mealPointTotal")
        val longAdapter = Adapters.longAdapter
        Adapters.nullable(longAdapter).toJson(writer, customScalarAdapters, value.mealPointTotal)
        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("priceText")
        optionalStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
        writer.name("refundFlag")
        val booleanAdapter = Adapters.booleanAdapter
        // Same pairing as count: "uniqueNo" is passed here, and the next line writes its value
        // without a name call.
        BuilderHelpers.writeBooleanAdapter(value.refundFlag, booleanAdapter, writer, customScalarAdapters, "uniqueNo")
        stringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
        writer.name("unitMealPoint")
        Adapters.nullable(longAdapter).toJson(writer, customScalarAdapters, value.unitMealPoint)
        writer.name("unitPrice")
        Adapters.nullable(stringAdapter).toJson(writer, customScalarAdapters, value.unitPrice)
    }
}
