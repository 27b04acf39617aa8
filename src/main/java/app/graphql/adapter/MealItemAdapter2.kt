/*
 * Converts one meal order item, a JSON object with thirteen keys, into Product3 and back. fromJson
 * keeps one nullable slot per key and fills it through the matching scalar or nested adapter, in
 * whatever order the keys arrive. It then builds Product3, sending count, id, infos, name,
 * refundFlag and uniqueNo to throwMissingField when they are absent and passing the other seven
 * through as null. Extra values go through ColorOptionAdapter and the image through
 * ImageSetVariantAdapter, both wrapped by obj() and nullable(). toJson writes all thirteen keys in
 * RESPONSE_NAMES order, nulls included.
 */
package app.graphql.adapter

import app.order3.CdnImageGroup
import app.order3.ExtraValue3
import app.order3.Product3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.order3.ExtraValue5

object MealItemAdapter2 : Adapter<Product3> {
  /**
   * The branch numbers in fromJson are indices into this list; for example, "refundFlag" is 9.
   * Inserting a name therefore shifts every later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("count", "countText", "extraValues", "id", "image", "infos", "mealPointTotal", "name", "priceText", "refundFlag", "uniqueNo", "unitMealPoint", "unitPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Product3 {
    var count: Int? = null
    var countText: String? = null
    var extraValues: List<ExtraValue5>? = null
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
    // A key seen twice keeps its last value. An empty object leaves every slot null, so the first
    // required check, count, is the one that fires.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list as a whole may be null, but the elements inside it are not nullable.
        2 -> extraValues = ColorOptionAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> image = ImageSetVariantAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // Unlike extraValues, infos has no nullable() wrapper, so it is required.
        5 -> infos = StringAdapter.list().fromJson(reader, customScalarAdapters)
        6 -> mealPointTotal = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> unitMealPoint = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        // unitPrice uses StringAdapter.nullable(), where countText and priceText use
        // NullableStringAdapter. Both accept a JSON null.
        12 -> unitPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The JSON keys "id" and "name" land in productId and productName, and toJson maps them back
    // to the same keys.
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
    // No beginObject or endObject call is made here; the surrounding braces come from whatever
    // wraps this adapter, such as obj().
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("countText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
    writer.name("extraValues")
    // Nullable fields are written as explicit JSON nulls, so every key is present even when its
    // value is absent.
    ColorOptionAdapter.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.extraValues)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("image")
    ImageSetVariantAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.image)
    writer.name("infos")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.infos)
    writer.name("mealPointTotal")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.mealPointTotal)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.productName)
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
