package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Product5
import app.order3.ProductImage2
import app.model3.ProductInfoSource
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

/**
 * Maps a Product5. count, id, infos, name, refundFlag and uniqueNo are required; the other seven
 * names may be absent and then stay null.
 */
object ProductAdapter6 : Adapter<Product5> {
  val RESPONSE_NAMES = listOf("count", "countText", "extraValues", "id", "image",
      "infos", "mealPointTotal", "name", "priceText", "refundFlag", "uniqueNo", "unitMealPoint",
      "unitPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product5 {
    var count: Int? = null
    var countText: String? = null
    var extraValues: List<ProductInfoSource>? = null
    var id: String? = null
    var image: ProductImage2? = null
    var infos: List<String>? = null
    var mealPointTotal: Long? = null
    var name: String? = null
    var priceText: String? = null
    var refundFlag: Boolean? = null
    var uniqueNo: String? = null
    var unitMealPoint: Long? = null
    var unitPrice: String? = null

    while (true) {
      // Branch numbers are positions in the alphabetical RESPONSE_NAMES, so inserting a name
      // shifts every later index and the list and branches must change together. A repeated name
      // keeps the last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // extraValues is not checked below, so an absent key leaves it null even though each
        // element goes through nonNull.
        2 -> extraValues = ProductInfoAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> image = ProductImageAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        5 -> infos = StringAdapter.list().fromJson(reader, customScalarAdapters)
        // mealPointTotal and unitMealPoint are read as Long, while count is Int.
        6 -> mealPointTotal = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> unitMealPoint = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        12 -> unitPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Checked only after the whole object is read, so the keys may arrive in any order.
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
   * Writes all thirteen names in RESPONSE_NAMES order, whether or not a value is null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Product5,
  ) {
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name("countText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)

    writer.name("extraValues")
    ProductInfoAdapter2.obj().list().toJson(writer, customScalarAdapters,
        value.extraValues)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("image")
    ProductImageAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.image)

    writer.name("infos")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.infos)

    writer.name("mealPointTotal")
    LongAdapter.nullable().toJson(writer, customScalarAdapters,
        value.mealPointTotal)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("priceText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.priceText)

    writer.name("refundFlag")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.refundFlag)

    writer.name("uniqueNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)

    writer.name("unitMealPoint")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.unitMealPoint)

    writer.name("unitPrice")
    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.unitPrice)
  }
}
