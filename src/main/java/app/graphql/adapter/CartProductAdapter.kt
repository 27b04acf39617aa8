package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.ui5.throwMissingField

/**
 * Thirteen fields. Count, id, infos, name, refundFlag and uniqueNo are required, and the rest may
 * be absent or null.
 */
object CartProductAdapter : ResponseAdapter<app.order3.Product9> {
    /**
     * This order must match the when branch numbers in fromJson: index 0 is count and index 12 is
     * unitPrice.
     */
    private val RESPONSE_NAMES = listOf("count", "countText", "extraValues", "id", "image", "infos", "mealPointTotal", "name", "priceText", "refundFlag", "uniqueNo", "unitMealPoint", "unitPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.Product9 {
        var count: Int? = null
        var countText: String? = null
        var extraValues: List<app.order3.ColorOption>? = null
        var id: String? = null
        var image: app.order3.CdnImageSet? = null
        var infos: List<String>? = null
        var mealPointTotal: Long? = null
        var name: String? = null
        var priceText: String? = null
        var refundFlag: Boolean? = null
        var uniqueNo: String? = null
        var unitMealPoint: Long? = null
        var unitPrice: String? = null

        while (true) {
            // A repeated name overwrites the earlier value, and any index outside the list ends
            // the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> countText = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Elements are non-null, but the list itself may be null.
                2 -> extraValues = Adapters.notNull(ColorValueAdapter4).list().nullable().fromJson(reader, customScalarAdapters)
                3 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                4 -> image = Adapters.notNull(CdnImageSetAdapter3).nullable().fromJson(reader, customScalarAdapters)
                // This list is required and not wrapped in nullable(), so a null list fails while
                // an empty list is accepted.
                5 -> infos = Adapters.stringAdapter.list().fromJson(reader, customScalarAdapters)
                // Meal points are Long, so totals beyond the Int range still parse.
                6 -> mealPointTotal = Adapters.longAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                8 -> priceText = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> refundFlag = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> uniqueNo = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                11 -> unitMealPoint = Adapters.longAdapter.nullable().fromJson(reader, customScalarAdapters)
                // This field and countText and priceText all accept null, through
                // stringAdapter.nullable() here and nullableStringAdapter there.
                12 -> unitPrice = Adapters.stringAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Nullable fields pass through as read, so absent and explicit null both end up null.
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
     * Every name is written, including the nullable ones, so a field absent on input is written
     * back as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.Product9) {
        writer.name("count")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("countText")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
        writer.name("extraValues")
        Adapters.notNull(ColorValueAdapter4).list().nullable().toJson(writer, customScalarAdapters, value.extraValues)
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("image")
        Adapters.notNull(CdnImageSetAdapter3).nullable().toJson(writer, customScalarAdapters, value.image)
        writer.name("infos")
        Adapters.stringAdapter.list().toJson(writer, customScalarAdapters, value.infos)
        writer.name("mealPointTotal")
        Adapters.longAdapter.nullable().toJson(writer, customScalarAdapters, value.mealPointTotal)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("priceText")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)
        writer.name("refundFlag")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.refundFlag)
        writer.name("uniqueNo")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
        writer.name("unitMealPoint")
        Adapters.longAdapter.nullable().toJson(writer, customScalarAdapters, value.unitMealPoint)
        writer.name("unitPrice")
        Adapters.stringAdapter.nullable().toJson(writer, customScalarAdapters, value.unitPrice)
    }
}
