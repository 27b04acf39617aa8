/*
 * Decodes and encodes an InProgressAftersaleProduct, an object of thirteen keys of which six are
 * required and the rest may be absent or null. fromJson collects every key into a nullable local
 * while selectName walks the object, then builds the product and rejects only missing required
 * keys. toJson writes all thirteen keys in FIELD_NAMES order, emitting null for empty optional
 * ones. Nested values go to ColorValueAdapter6 for extraValues and ImageSetAdapter3 for image.
 */
package app.graphql.adapter

import app.order3.CdnImageBundle
import app.order3.ColorValue
import app.order3.InProgressAftersaleProduct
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
import app.order3.ExtraValue6

object ProductAdapter5 : Adapter<InProgressAftersaleProduct> {
  /**
   * Index order matters: selectName returns these positions, branches 0 to 12 decode by them, and
   * the required-field checks cite FIELD_NAMES[0], [3], [5], [7], [9] and [10].
   */
  val FIELD_NAMES = listOf(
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
      "unitPrice"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InProgressAftersaleProduct {
    // Locals start null so the constructor call can tell an absent key from a present one; a
    // repeated key keeps its last value.
    var count: Int? = null
    var countText: String? = null
    var extraValues: List<ExtraValue6>? = null
    var id: String? = null
    var image: CdnImageBundle? = null
    var infos: List<String>? = null
    var mealPointTotal: Long? = null
    var name: String? = null
    var priceText: String? = null
    var refundFlag: Boolean? = null
    var uniqueNo: String? = null
    var unitMealPoint: Long? = null
    var unitPrice: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> 
          count = IntAdapter.fromJson(reader, customScalarAdapters)
        // countText and priceText go through NullableStringAdapter, while unitPrice at index 12
        // uses StringAdapter.nullable(). Both accept a JSON null and yield null.
        1 -> 
          countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // extraValues is a nullable list of objects, each decoded by ColorValueAdapter6; a present
        // empty array yields an empty list, not null.
        2 -> 
          extraValues = ColorValueAdapter6.obj().list().nullable().fromJson(reader, customScalarAdapters)
        3 -> 
          id = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> 
          image = ImageSetAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        // infos is a required list of non-null strings, so an empty array passes but a missing key
        // does not.
        5 -> 
          infos = StringAdapter.list().fromJson(reader, customScalarAdapters)
        6 -> 
          mealPointTotal = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        7 -> 
          name = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> 
          priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> 
          refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
        10 -> 
          uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)
        11 -> 
          unitMealPoint = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
        12 -> 
          unitPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Worked case: an object lacking only refundFlag arrives here with refundFlag null and calls
    // throwMissingField with FIELD_NAMES[9]. Optional fields such as image or mealPointTotal pass
    // through as null with no check.
    return InProgressAftersaleProduct(
      count = count ?: throwMissingField(reader, FIELD_NAMES[0]),
      countText = countText,
      extraValues = extraValues,
      id = id ?: throwMissingField(reader, FIELD_NAMES[3]),
      image = image,
      infos = infos ?: throwMissingField(reader, FIELD_NAMES[5]),
      mealPointTotal = mealPointTotal,
      name = name ?: throwMissingField(reader, FIELD_NAMES[7]),
      priceText = priceText,
      refundFlag = refundFlag ?: throwMissingField(reader, FIELD_NAMES[9]),
      uniqueNo = uniqueNo ?: throwMissingField(reader, FIELD_NAMES[10]),
      unitMealPoint = unitMealPoint,
      unitPrice = unitPrice
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InProgressAftersaleProduct
  ) {
    // toJson expects the caller to have opened the object. It validates nothing, since the value's
    // property types already rule out null for the required fields.
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)

    writer.name("countText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)

    writer.name("extraValues")
    ColorValueAdapter6.obj().list().nullable().toJson(writer, customScalarAdapters, value.extraValues)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("image")
    ImageSetAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.image)

    writer.name("infos")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.infos)

    writer.name("mealPointTotal")
    LongAdapter.nullable().toJson(writer, customScalarAdapters, value.mealPointTotal)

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
