package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.Color10
import app.order3.ImageCdnInfo
import app.order3.Product
import app.ui5.throwMissingField

/**
 * Maps one Product. count, id, infos, name, refundFlag and uniqueNo are required. countText,
 * extraValues, image, mealPointTotal, priceText, unitMealPoint and unitPrice stay null when
 * absent.
 */
object CartItemAdapter10 : ResponseAdapter<Product> {
    /**
     * This list has thirteen names. The when branches in fromJson are numbered 0..12 by position
     * here, so the two must change together.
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product {
        var count: Int? = null
        var countText: String? = null
        var extraValues: List<Color10>? = null
        var id: String? = null
        var image: ImageCdnInfo? = null
        var infos: MutableList<String>? = null
        var mealPointTotal: Long? = null
        var name: String? = null
        var priceText: String? = null
        var refundFlag: Boolean? = null
        var uniqueNo: String? = null
        var unitMealPoint: Long? = null
        var unitPrice: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // count is read as an Int, while the meal-point amounts are read as Long.
                0 -> count = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> countText = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // extraValues goes through a private helper, so reading and writing share one
                // adapter chain.
                2 -> extraValues = extraValues(reader, customScalarAdapters)
                3 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> image = Adapters.nullable(Adapters.notNull(DefaultImageAdapter)).fromJson(reader, customScalarAdapters)
                // infos is a list of non-null strings. An empty list is accepted; only an absent
                // one throws.
                5 -> infos = Adapters.stringAdapter.list.fromJson(reader, customScalarAdapters)
                6 -> mealPointTotal = Adapters.nullable(Adapters.longAdapter).fromJson(reader, customScalarAdapters)
                7 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceText = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> refundFlag = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> uniqueNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                11 -> unitMealPoint = Adapters.nullable(Adapters.longAdapter).fromJson(reader, customScalarAdapters)
                12 -> unitPrice = Adapters.nullable(Adapters.stringAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each required field that was never read throws through throwMissingField, so a Product
        // is never built with a default in its place.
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
     * Field order matches RESPONSE_NAMES, and nullable fields are written even when null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Product) {
        writer.name("count")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("countText")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
        writer.name("extraValues")
        extraValues(writer, customScalarAdapters, value.extraValues)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        Adapters.nullable(Adapters.notNull(DefaultImageAdapter)).toJson(writer, customScalarAdapters, value.image)
        writer.name("infos")
        Adapters.stringAdapter.list.toJson(writer, customScalarAdapters, value.infos)
        writer.name("mealPointTotal")
        Adapters.nullable(Adapters.longAdapter).toJson(writer, customScalarAdapters, value.mealPointTotal)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("priceText")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
        writer.name("refundFlag")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.refundFlag)
        writer.name("uniqueNo")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
        writer.name("unitMealPoint")
        Adapters.nullable(Adapters.longAdapter).toJson(writer, customScalarAdapters, value.unitMealPoint)
        writer.name("unitPrice")
        Adapters.nullable(Adapters.stringAdapter).toJson(writer, customScalarAdapters, value.unitPrice)
    }

    /**
     * Both overloads wrap ColorValueAdapter9 the same way: the list itself may be null, but its
     * elements may not.
     */
    private fun extraValues(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<Color10>? {
        return Adapters.nullable(Adapters.notNull(ColorValueAdapter9).list).fromJson(reader, customScalarAdapters)
    }

    private fun extraValues(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<Color10>?) {
        Adapters.nullable(Adapters.notNull(ColorValueAdapter9).list).toJson(writer, customScalarAdapters, value)
    }
}
