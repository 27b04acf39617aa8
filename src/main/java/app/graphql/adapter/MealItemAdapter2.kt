package app.graphql.adapter

import app.order3.CdnImageGroup
import app.order3.ExtraValue3
import app.order3.Product3
import app.ui5.throwMissingField

/**
 * Maps a meal item object to Product3 and back. The JSON keys "id" and "name" fill productId and
 * productName.
 */
object MealItemAdapter2 : ResponseAdapter<Product3> {
  /**
   * selectName returns a position in this list, and the when branches below match on that
   * position. Reordering or inserting a name shifts every branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("count", "countText", "extraValues", "id", "image", "infos", "mealPointTotal", "name", "priceText", "refundFlag", "uniqueNo", "unitMealPoint", "unitPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product3 {
    // Every local starts null so a key missing from the response can be told apart from one that
    // is present. A repeated key overwrites the earlier value.
    var count: Int? = null
    var countText: String? = null
    var extraValues: List<ExtraValue3>? = null
    var id: String? = null
    var image: CdnImageGroup? = null
    var infos: List<String>? = null
    var mealPointTotal: Long? = null
    var name: String? = null
    var priceText: String? = null
    var refundFlag: Boolean? = null
    var uniqueNo: String? = null
    var unitMealPoint: Long? = null
    var unitPrice: String? = null
    // Any result that is not a position in RESPONSE_NAMES ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = Adapters.Int.fromJson(reader, customScalarAdapters)
        1 -> countText = Adapters.NullableString.fromJson(reader, customScalarAdapters)
        2 -> extraValues = Adapters.nullable(Adapters.nonNullList(ColorOptionAdapter)).fromJson(reader,
            customScalarAdapters)
        3 -> id = Adapters.String.fromJson(reader, customScalarAdapters)
        4 -> image = Adapters.nullable(Adapters.nonNull(ImageSetVariantAdapter)).fromJson(reader,
            customScalarAdapters)
        5 -> infos = Adapters.StringList.fromJson(reader, customScalarAdapters)
        6 -> mealPointTotal = Adapters.nullable(Adapters.Long).fromJson(reader, customScalarAdapters)
        7 -> name = Adapters.String.fromJson(reader, customScalarAdapters)
        8 -> priceText = Adapters.NullableString.fromJson(reader, customScalarAdapters)
        9 -> refundFlag = Adapters.Boolean.fromJson(reader, customScalarAdapters)
        10 -> uniqueNo = Adapters.String.fromJson(reader, customScalarAdapters)
        11 -> unitMealPoint = Adapters.nullable(Adapters.Long).fromJson(reader, customScalarAdapters)
        12 -> unitPrice = Adapters.nullable(Adapters.String).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // count, id, infos, name, refundFlag and uniqueNo are required, and throwMissingField throws
    // if any is still null. The other fields pass through as null.
    return Product3(
       count = count ?: throwMissingField(reader, "count"),
       countText = countText,
       extraValues = extraValues,
       productId = id ?: throwMissingField(reader, "id"),
       image = image,
       infos = infos ?: throwMissingField(reader, "infos"),
       mealPointTotal = mealPointTotal,
       productName = name ?: throwMissingField(reader, "name"),
       priceText = priceText,
       refundFlag = refundFlag ?: throwMissingField(reader, "refundFlag"),
       uniqueNo = uniqueNo ?: throwMissingField(reader, "uniqueNo"),
       unitMealPoint = unitMealPoint,
       unitPrice = unitPrice
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Product3,
  ) {
    // Every key is written, including null ones, in the same order as RESPONSE_NAMES, under the
    // JSON names rather than the Product3 property names.
    writer.name("count")
    Adapters.Int.toJson(writer, customScalarAdapters, value.count)
    writer.name("countText")
    Adapters.NullableString.toJson(writer, customScalarAdapters, value.countText)
    writer.name("extraValues")
    Adapters.nullable(Adapters.nonNullList(ColorOptionAdapter)).toJson(writer, customScalarAdapters,
        value.extraValues)
    writer.name("id")
    Adapters.String.toJson(writer, customScalarAdapters, value.productId)
    writer.name("image")
    Adapters.nullable(Adapters.nonNull(ImageSetVariantAdapter)).toJson(writer, customScalarAdapters,
        value.image)
    writer.name("infos")
    Adapters.StringList.toJson(writer, customScalarAdapters, value.infos)
    writer.name("mealPointTotal")
    Adapters.nullable(Adapters.Long).toJson(writer, customScalarAdapters, value.mealPointTotal)
    writer.name("name")
    Adapters.String.toJson(writer, customScalarAdapters, value.productName)
    writer.name("priceText")
    Adapters.NullableString.toJson(writer, customScalarAdapters, value.priceText)
    writer.name("refundFlag")
    Adapters.Boolean.toJson(writer, customScalarAdapters, value.refundFlag)
    writer.name("uniqueNo")
    Adapters.String.toJson(writer, customScalarAdapters, value.uniqueNo)
    writer.name("unitMealPoint")
    Adapters.nullable(Adapters.Long).toJson(writer, customScalarAdapters, value.unitMealPoint)
    writer.name("unitPrice")
    Adapters.nullable(Adapters.String).toJson(writer, customScalarAdapters, value.unitPrice)
  }
}
