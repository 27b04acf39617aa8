/*
 * Converts a cart price summary between GraphQL response JSON and Summary2. fromJson collects
 * eight fields in any order through the built-in scalar adapters and one nested adapter. It
 * requires every field except mealPointInfo before building the result. toJson writes all eight
 * keys back in the same order as the name list, and writes mealPointInfo even when it is null.
 */
package app.graphql.adapter

import app.order3.MealPointInfo2
import app.order3.Summary2
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object CartPriceAdapter6 : Adapter<Summary2> {
  /**
   * The `when` branches in fromJson depend on these positions, for example "itemsCount" is index 4
   * and "totalPrice" is 7.
   */
  private val RESPONSE_NAMES: List<String> = listOf("actualPrice", "cartVersion",
      "isHiddenPrice", "isNeedSync", "itemsCount", "mealPointInfo", "originalIsHiddenPrice",
      "totalPrice")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Summary2 {
    var actualPrice: String? = null
    var cartVersion: String? = null
    var isHiddenPrice: Boolean? = null
    var isNeedSync: Boolean? = null
    var itemsCount: Int? = null
    var mealPointInfo: MealPointInfo2? = null
    var originalIsHiddenPrice: Boolean? = null
    var totalPrice: String? = null
    // Keys may come in any order. Any index outside 0..7, including -1 once no listed name is
    // left, ends the loop.
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> cartVersion = StringAdapter.fromJson(reader,
                customScalarAdapters)
            // The non-null scalar adapters are used for every field except mealPointInfo, so a
            // JSON null in any of those fields is rejected while it is read.
            2 -> isHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> isNeedSync = BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
            // mealPointInfo is the only optional field. Both null and absent leave it null, and it
            // is not checked afterwards.
            5 -> mealPointInfo = PriceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            6 -> originalIsHiddenPrice = BooleanAdapter.fromJson(reader,
                customScalarAdapters)
            7 -> totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    // Each required field that never appeared makes missingField throw, so no Summary2 is ever
    // built with a default in place of a missing value.
    return Summary2(
      actualPrice = actualPrice ?: missingField(reader, "actualPrice"),
      cartVersion = cartVersion ?: missingField(reader, "cartVersion"),
      isHiddenPrice = isHiddenPrice ?: missingField(reader, "isHiddenPrice"),
      isNeedSync = isNeedSync ?: missingField(reader, "isNeedSync"),
      itemsCount = itemsCount ?: missingField(reader, "itemsCount"),
      mealPointInfo = mealPointInfo,
      originalIsHiddenPrice = originalIsHiddenPrice
          ?: missingField(reader, "originalIsHiddenPrice"),
      totalPrice = totalPrice ?: missingField(reader, "totalPrice")
    )
  }

  /**
   * Nothing here opens or closes the JSON object, so the writer must already be inside one when
   * this is called.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Summary2,
  ) {
    writer.name("actualPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
    writer.name("cartVersion")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.cartVersion)
    writer.name("isHiddenPrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isHiddenPrice)
    writer.name("isNeedSync")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNeedSync)
    writer.name("itemsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
    writer.name("mealPointInfo")
    PriceAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.mealPointInfo)
    writer.name("originalIsHiddenPrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.originalIsHiddenPrice)
    writer.name("totalPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
  }
}
