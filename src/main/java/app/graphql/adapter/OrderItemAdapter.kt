package app.graphql.adapter

import app.order3.ImageInfo3
import app.order3.Product7

/**
 * Parses an order line into Product7. count, id, infos, name, refundFlag and uniqueNo are
 * required. Every other field may be JSON null or absent, and then stays null.
 */
object OrderItemAdapter : ResponseAdapter<Product7> {
    val RESPONSE_NAMES = listOf("count", "countText", "extraValues", "id", "image", "infos",
        "mealPointTotal", "name", "priceText", "refundFlag", "uniqueNo", "unitMealPoint", "unitPrice")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product7 {
        var count: Int? = null
        var countText: String? = null
        var extraValues: List<Any>? = null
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
                0 -> count = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                // countText and priceText accept JSON null, and an absent key leaves them null
                // too.
                1 -> countText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> extraValues =
                    Adapters.nullable(Adapters.list(Adapters.obj(ColorValueAdapter)))
                        .fromJson(reader, customScalarAdapters)
                3 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> image =
                    Adapters.nullable(Adapters.obj(PaymentMethodAdapter)).fromJson(reader, customScalarAdapters)
                // infos is read element by element into a fresh list, so a repeated key replaces
                // the earlier list instead of appending to it. Elements use the non-null
                // StringAdapter.
                5 -> {
                    val stringAdapter = Adapters.StringAdapter
                    reader.beginArray()
                    infos = ArrayList()
                    while (reader.hasNext()) {
                        infos.add(stringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                // Meal points are read as Long, while count is an Int.
                6 -> mealPointTotal =
                    Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters)
                7 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> refundFlag = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> uniqueNo = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> unitMealPoint =
                    Adapters.nullable(Adapters.LongAdapter).fromJson(reader, customScalarAdapters)
                12 -> unitPrice =
                    Adapters.nullable(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A required field still null at the end of the object fails through missingField, which
        // is given the wire key.
        return Product7(count = count ?: reader.missingField("count"),
            countText = countText, extraValues = extraValues, id = id ?: reader.missingField("id"),
            image = image, infos = infos ?: reader.missingField("infos"),
            mealPointTotal = mealPointTotal, name = name ?: reader.missingField("name"),
            priceText = priceText, refundFlag = refundFlag ?: reader.missingField("refundFlag"),
            uniqueNo = uniqueNo ?: reader.missingField("uniqueNo"),
            unitMealPoint = unitMealPoint, unitPrice = unitPrice)
    }

    /**
     * Writes every field in RESPONSE_NAMES order, including null ones.
     */
    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Product7,
    ) {
        writer.name("count");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("countText");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
        writer.name("extraValues");
        Adapters.nullable(Adapters.list(Adapters.obj(ColorValueAdapter))).toJson(writer,
            customScalarAdapters, value.extraValues)
        writer.name("id");
        val stringAdapter = Adapters.StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image");
        Adapters.nullable(Adapters.obj(PaymentMethodAdapter)).toJson(writer, customScalarAdapters,
            value.image)
        writer.name("infos");
        // infos is written as a plain array, so an empty list produces [] rather than null.
        writer.beginArray()
        for (item in value.infos) {
            stringAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("mealPointTotal");
        Adapters.nullable(Adapters.LongAdapter).toJson(writer, customScalarAdapters, value.mealPointTotal)
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("priceText");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
        writer.name("refundFlag");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.refundFlag)
        writer.name("uniqueNo");
        stringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
        writer.name("unitMealPoint");
        Adapters.nullable(Adapters.LongAdapter).toJson(writer, customScalarAdapters, value.unitMealPoint)
        writer.name("unitPrice");
        // A null unitPrice is written as JSON null, the same form fromJson accepts.
        Adapters.nullable(stringAdapter).toJson(writer, customScalarAdapters, value.unitPrice)
    }
}
