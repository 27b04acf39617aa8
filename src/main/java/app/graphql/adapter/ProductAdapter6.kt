/*
 * Converts a product JSON object with thirteen keys to a Product5 and back, using the app's own
 * Adapters and ResponseAdapter types rather than Apollo's. fromJson reads the keys in any order,
 * then checks only count, id, infos, name, refundFlag and uniqueNo through missingField. The seven
 * other fields may stay null when their keys are absent. toJson writes all thirteen keys in
 * RESPONSE_NAMES order, pairing each key with the adapter used to read it.
 */
package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Product5
import app.order3.ProductImage2
import app.model3.ProductInfoSource
import app.ui5.missingField

object ProductAdapter6 : ResponseAdapter<Product5> {
  /**
   * Branch numbers 0 to 12 in fromJson follow this list's order; for example, index 9 is
   * refundFlag.
   */
  val RESPONSE_NAMES = listOf("count", "countText", "extraValues", "id", "image",
      "infos", "mealPointTotal", "name", "priceText", "refundFlag", "uniqueNo", "unitMealPoint",
      "unitPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product5 {
    var count: Int? = null
    var countText: String? = null
    var extraValues: List<ProductInfoSource>? = null
    var id: String? = null
    var image: ProductImage2? = null
    // Typed to accept what Adapters.string.listFromJson yields; elements may be null, and only the
    // list itself is checked for presence below.
    var infos: MutableList<String?>? = null
    var mealPointTotal: Long? = null
    var name: String? = null
    var priceText: String? = null
    var refundFlag: Boolean? = null
    var uniqueNo: String? = null
    var unitMealPoint: Long? = null
    var unitPrice: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = Adapters.int.fromJson(reader, customScalarAdapters)
        1 -> countText = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        // Each element is read with the non-null ProductInfoAdapter2, yet extraValues is not among
        // the required keys, so a missing key leaves it null.
        2 -> extraValues = Adapters.nonNull(ProductInfoAdapter2).listFromJson(reader, customScalarAdapters)
        3 -> id = Adapters.string.fromJson(reader, customScalarAdapters)
        // The inner nonNull adapter reads the image object, and the outer nullable adapter lets a
        // JSON null through as null.
        4 -> image = Adapters.Companion.nullable(Adapters.nonNull(ProductImageAdapter2)).fromJson(reader, customScalarAdapters)
        5 -> infos = Adapters.string.listFromJson(reader, customScalarAdapters)
        // mealPointTotal and unitMealPoint are read as Long, unlike count, which is read as an
        // Int.
        6 -> mealPointTotal = Adapters.Companion.nullable(Adapters.long).fromJson(reader, customScalarAdapters)
        7 -> name = Adapters.string.fromJson(reader, customScalarAdapters)
        8 -> priceText = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        9 -> refundFlag = Adapters.boolean.fromJson(reader, customScalarAdapters)
        10 -> uniqueNo = Adapters.string.fromJson(reader, customScalarAdapters)
        11 -> unitMealPoint = Adapters.Companion.nullable(Adapters.long).fromJson(reader, customScalarAdapters)
        12 -> unitPrice = Adapters.Companion.nullable(Adapters.string).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: a product with count 2, id, infos [], name, refundFlag false and uniqueNo, but no
    // price or image keys, passes every check here. It yields a Product5 whose countText,
    // extraValues, image, mealPointTotal, priceText, unitMealPoint and unitPrice are null.
    if (count == null) {
      missingField(reader, "count")
    }

    if (id == null) {
      missingField(reader, "id")
    }

    if (infos == null) {
      missingField(reader, "infos")
    }

    if (name == null) {
      missingField(reader, "name")
    }

    if (refundFlag == null) {
      missingField(reader, "refundFlag")
    }

    if (uniqueNo == null) {
      missingField(reader, "uniqueNo")
    }

    return Product5(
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
      unitPrice = unitPrice,
    )
  }

  /**
   * Writes keys and values only; the caller opens and closes the enclosing object around this
   * call.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Product5,
  ) {
    writer.name("count")
    Adapters.int.toJson(writer, customScalarAdapters, value.count)

    writer.name("countText")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.countText)

    writer.name("extraValues")
    Adapters.nonNull(ProductInfoAdapter2).listToJson(writer, customScalarAdapters,
        value.extraValues)

    writer.name("id")
    Adapters.string.toJson(writer, customScalarAdapters, value.id)

    writer.name("image")
    Adapters.Companion.nullable(Adapters.nonNull(ProductImageAdapter2)).toJson(writer,
        customScalarAdapters, value.image)

    writer.name("infos")
    Adapters.string.listToJson(writer, customScalarAdapters, value.infos)

    writer.name("mealPointTotal")
    Adapters.Companion.nullable(Adapters.long).toJson(writer, customScalarAdapters,
        value.mealPointTotal)

    writer.name("name")
    Adapters.string.toJson(writer, customScalarAdapters, value.name)

    writer.name("priceText")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.priceText)

    writer.name("refundFlag")
    Adapters.boolean.toJson(writer, customScalarAdapters, value.refundFlag)

    writer.name("uniqueNo")
    Adapters.string.toJson(writer, customScalarAdapters, value.uniqueNo)

    writer.name("unitMealPoint")
    Adapters.Companion.nullable(Adapters.long).toJson(writer, customScalarAdapters, value.unitMealPoint)

    writer.name("unitPrice")
    Adapters.Companion.nullable(Adapters.string).toJson(writer, customScalarAdapters, value.unitPrice)
  }
}
