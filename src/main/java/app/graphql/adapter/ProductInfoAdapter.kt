package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AftersaleProduct
import app.order3.ColorValue
import app.order3.ImageInfo
import app.ui5.throwMissingField

/**
 * Converts an AftersaleProduct to and from its JSON response object. Reading and writing use the
 * same thirteen field names.
 */
public object ProductInfoAdapter : ResponseAdapter<AftersaleProduct> {
    /**
     * Each name's position is the index that selectName returns and that read switches on, from
     * "count" at 0 to "unitPrice" at 12. Inserting or reordering a name shifts every later branch.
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

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AftersaleProduct {
        var count: Int? = null
        var countText: String? = null
        var extraValues: List<ColorValue>? = null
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
        // Fields may arrive in any order. Each branch stores the value for its index, and any
        // result outside 0..12 ends the loop. A repeated name overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> count = Adapters.intAdapter.read(reader, customScalarAdapters)
                1 -> countText = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                2 -> extraValues = Adapters.nullable(Adapters.list(Adapters.obj(ColorValueAdapter))).read(reader, customScalarAdapters)
                3 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                4 -> image = Adapters.nullable(Adapters.obj(ImageSetAdapter)).read(reader, customScalarAdapters)
                5 -> infos = Adapters.list(Adapters.stringAdapter).read(reader, customScalarAdapters)
                6 -> mealPointTotal = Adapters.nullable(Adapters.longAdapter).read(reader, customScalarAdapters)
                7 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
                8 -> priceText = Adapters.nullableStringAdapter.read(reader, customScalarAdapters)
                9 -> refundFlag = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                10 -> uniqueNo = Adapters.stringAdapter.read(reader, customScalarAdapters)
                11 -> unitMealPoint = Adapters.nullable(Adapters.longAdapter).read(reader, customScalarAdapters)
                12 -> unitPrice = Adapters.nullable(Adapters.stringAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only the six non-nullable fields are checked, and only after the whole object has been
        // read. Nullable fields such as image, mealPointTotal or unitPrice stay null when absent
        // and are never reported.
        if (count == null) {
            throwMissingField(reader, "count")
        }
        if (id == null) {
            throwMissingField(reader, "id")
        }
        // infos must be present, but an empty array passes this check.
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

    /**
     * Writes every field in RESPONSE_NAMES order, including those whose value is null. No object
     * braces are opened or closed here.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AftersaleProduct) {
        writer.name("count")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.count)
        writer.name("countText")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.countText)
        writer.name("extraValues")
        Adapters.nullable(Adapters.list(Adapters.obj(ColorValueAdapter))).write(writer, customScalarAdapters, value.extraValues)
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("image")
        Adapters.nullable(Adapters.obj(ImageSetAdapter)).write(writer, customScalarAdapters, value.image)
        writer.name("infos")
        Adapters.list(Adapters.stringAdapter).write(writer, customScalarAdapters, value.infos)
        writer.name("mealPointTotal")
        Adapters.nullable(Adapters.longAdapter).write(writer, customScalarAdapters, value.mealPointTotal)
        writer.name("name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("priceText")
        Adapters.nullableStringAdapter.write(writer, customScalarAdapters, value.priceText)
        writer.name("refundFlag")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.refundFlag)
        writer.name("uniqueNo")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.uniqueNo)
        writer.name("unitMealPoint")
        Adapters.nullable(Adapters.longAdapter).write(writer, customScalarAdapters, value.unitMealPoint)
        writer.name("unitPrice")
        Adapters.nullable(Adapters.stringAdapter).write(writer, customScalarAdapters, value.unitPrice)
    }
}
