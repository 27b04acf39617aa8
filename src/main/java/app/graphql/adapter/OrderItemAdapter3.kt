package app.graphql.adapter

import app.order3.UndeliveredProduct
import app.ui5.throwMissingField
import java.io.IOException

/**
 * Reads and writes UndeliveredProduct. count, id, infos, name, refundFlag and uniqueNo are
 * required. The other seven fields may be absent and end up null.
 */
object OrderItemAdapter3 : ResponseAdapter<UndeliveredProduct> {


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndeliveredProduct {
        var count: Int? = null

        var countText: String? = null

        var extraValues: List<TintValue>? = null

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
            // Branch numbers 0 to 12 index RESPONSE_NAMES, so inserting a name shifts every later
            // branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = Adapters.intAdapter.fromJson(reader, customScalarAdapters)

                1 -> countText = nullableStringAdapter.fromJson(reader, customScalarAdapters)

                // extraValues stays nullable in the result. It is read with fromJsonType and
                // written with toAdapterFromType, a pair that must change together.
                2 -> extraValues = fromJsonType(Adapters.notNull(TintValueAdapter), reader, customScalarAdapters)

                3 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

                4 -> image = Adapters.nullable(Adapters.notNull(CdnImageSetAdapter5)).fromJson(reader, customScalarAdapters)

                5 -> infos = Adapters.list(Adapters.stringAdapter).fromJson(reader, customScalarAdapters)

                // Meal points are read as Long, not Int. toJson reuses one nullable long adapter
                // for both mealPointTotal and unitMealPoint.
                6 -> mealPointTotal = Adapters.nullable(Adapters.longAdapter).fromJson(reader, customScalarAdapters)

                7 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

                8 -> priceText = nullableStringAdapter.fromJson(reader, customScalarAdapters)

                9 -> refundFlag = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)

                10 -> uniqueNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

                11 -> unitMealPoint = Adapters.nullable(Adapters.longAdapter).fromJson(reader, customScalarAdapters)

                12 -> unitPrice = Adapters.nullable(Adapters.stringAdapter).fromJson(reader, customScalarAdapters)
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

        writer.name("count")
        // No writer.name comes before countText. That key goes to writeIntAdapter with count, and
        // the next call writes its value.
        writeIntAdapter(value.count, Adapters.intAdapter, writer, customScalarAdapters, "countText")
        val nullableString = nullableStringAdapter

        nullableString.toJson(writer, customScalarAdapters, value.countText)


        writer.name("extraValues")
        toAdapterFromType(Adapters.notNull(TintValueAdapter)).toJson(writer, customScalarAdapters, value.extraValues)


        writer.name("id")
        val stringAdapter = Adapters.stringAdapter

        stringAdapter.toJson(writer, customScalarAdapters, value.id)


        writer.name("image")
        Adapters.nullable(Adapters.notNull(CdnImageSetAdapter5)).toJson(writer, customScalarAdapters, value.image)


        // infos is read as a non-null list, so its array is written element by element. An empty
        // list produces an empty array.
        writer.name("infos")
        val infos = value.infos

        val iterator = infos.iterator()

        writer.beginArray()

        while (iterator.hasNext()) {
            val item = iterator.next()

            stringAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()



        writer.name("mealPointTotal")
        val nullableLong = Adapters.nullable(Adapters.longAdapter)

        nullableLong.toJson(writer, customScalarAdapters, value.mealPointTotal)


        writer.name("name")
        stringAdapter.toJson(writer, customScalarAdapters, value.name)


        writer.name("priceText")
        nullableString.toJson(writer, customScalarAdapters, value.priceText)


        writer.name("refundFlag")
        // The key "uniqueNo" is handed to writeBooleanAdapter with refundFlag, and the next line
        // writes its value directly.
        writeBooleanAdapter(value.refundFlag, Adapters.booleanAdapter, writer, customScalarAdapters, "uniqueNo")

        stringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)


        writer.name("unitMealPoint")
        nullableLong.toJson(writer, customScalarAdapters, value.unitMealPoint)


        writer.name("unitPrice")
        Adapters.nullable(stringAdapter).toJson(writer, customScalarAdapters, value.unitPrice)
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
