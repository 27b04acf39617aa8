/*
 * Converts an undelivered product between GraphQL response JSON and UndeliveredProduct2. fromJson
 * reads thirteen fields in any order. It records in a boolean flag whether each required field was
 * seen, and only then builds the object. Optional fields have no flag and simply stay null when
 * absent or null. toJson writes all thirteen keys back in the same order, mapping the JSON key
 * "id" to and from the productId property.
 */
package app.graphql.adapter

import app.order3.ImageListWithDefault
import app.order3.UndeliveredProduct2
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

/**
 * UndeliveredProduct
 * @see app.order3.UndeliveredProduct2
 */
public object CartProductAdapter2 : Adapter<UndeliveredProduct2> {
  /**
   * The `when` indices in fromJson follow this list, for example "refundFlag" is 9 and "unitPrice"
   * is 12, so inserting a name means renumbering every later branch.
   */
  private val RESPONSE_NAMES: List<String> = listOf("count", "countText", "extraValues",
      "id", "image", "infos", "mealPointTotal", "name", "priceText", "refundFlag",
      "uniqueNo", "unitMealPoint", "unitPrice")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UndeliveredProduct2 {
    // These six flags mark the required fields (count, id, infos, name, refundFlag, uniqueNo).
    // Each flag is set only after its non-null adapter has read a value, so a set flag means the
    // matching variable is non-null.
    var __count = false
    var __id = false
    var __infos = false
    var __name = false
    var __refundFlag = false
    var __uniqueNo = false
    var count: Int? = null
    var countText: String? = null
    var extraValues: List<app.order3.ExtraValue3>? = null
    var id: String? = null
    var image: ImageListWithDefault? = null
    var infos: List<String>? = null
    var mealPointTotal: Long? = null
    var name: String? = null
    var priceText: String? = null
    var refundFlag: Boolean? = null
    var uniqueNo: String? = null
    var unitMealPoint: Long? = null
    var unitPrice: String? = null
    // The loop ends on any index outside 0..12, such as -1 once no listed name remains.
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> {
                count = IntAdapter.fromJson(reader, customScalarAdapters)
                __count = true
            }
            1 -> {
                countText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            2 -> {
                // Both the list and its absence are allowed (nullable outside), but each element
                // must be a non-null object read by ColorValueAdapter12.
                extraValues = ColorValueAdapter12.obj().list().nullable().fromJson(reader, customScalarAdapters)
            }
            3 -> {
                // The JSON key "id" is stored into the productId property in the result.
                id = StringAdapter.fromJson(reader, customScalarAdapters)
                __id = true
            }
            4 -> {
                image = ImageSetAdapter8.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            5 -> {
                // A list of non-null strings. A null list or a null element fails while reading,
                // not at the missing-field check.
                infos = StringAdapter.list().fromJson(reader, customScalarAdapters)
                __infos = true
            }
            6 -> {
                mealPointTotal = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
            }
            7 -> {
                name = StringAdapter.fromJson(reader, customScalarAdapters)
                __name = true
            }
            8 -> {
                priceText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            }
            9 -> {
                refundFlag = BooleanAdapter.fromJson(reader, customScalarAdapters)
                __refundFlag = true
            }
            10 -> {
                uniqueNo = StringAdapter.fromJson(reader, customScalarAdapters)
                __uniqueNo = true
            }
            11 -> {
                unitMealPoint = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
            }
            12 -> {
                unitPrice = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
            }
            else -> break
        }
    }
    // The checks run in list order, so when several required fields are missing, the error names
    // the first one in this sequence, for example "count" before "uniqueNo".
    if (!__count) {
        missingField(reader, "count")
    }
    if (!__id) {
        missingField(reader, "id")
    }
    if (!__infos) {
        missingField(reader, "infos")
    }
    if (!__name) {
        missingField(reader, "name")
    }
    if (!__refundFlag) {
        missingField(reader, "refundFlag")
    }
    if (!__uniqueNo) {
        missingField(reader, "uniqueNo")
    }
    // Each `!!` relies on its flag check above: missingField never returns, so reaching this point
    // means every required variable was assigned a non-null value.
    return UndeliveredProduct2(
      count = count!!,
      countText = countText,
      extraValues = extraValues,
      productId = id!!,
      image = image,
      infos = infos!!,
      mealPointTotal = mealPointTotal,
      name = name!!,
      priceText = priceText,
      refundFlag = refundFlag!!,
      uniqueNo = uniqueNo!!,
      unitMealPoint = unitMealPoint,
      unitPrice = unitPrice
    )
  }

  /**
   * Keys are written in the same order as RESPONSE_NAMES. The nullable fields are always written,
   * with null values included rather than skipped.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UndeliveredProduct2,
  ) {
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("countText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.countText)
    writer.name("extraValues")
    ColorValueAdapter12.obj().list().nullable().toJson(writer, customScalarAdapters,
        value.extraValues)
    writer.name("id")
    // productId goes out under the key "id", the name fromJson expects, so a written object can be
    // read back.
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("image")
    ImageSetAdapter8.obj().nullable().toJson(writer, customScalarAdapters,
        value.image)
    writer.name("infos")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.infos)
    writer.name("mealPointTotal")
    LongAdapter.nullable().toJson(writer, customScalarAdapters,
        value.mealPointTotal)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("priceText")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.priceText)
    writer.name("refundFlag")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.refundFlag)
    writer.name("uniqueNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.uniqueNo)
    writer.name("unitMealPoint")
    LongAdapter.nullable().toJson(writer, customScalarAdapters,
        value.unitMealPoint)
    writer.name("unitPrice")
    StringAdapter.nullable().toJson(writer, customScalarAdapters,
        value.unitPrice)
  }
}
