/*
 * Maps a cart summary JSON object with eight fields to a Summary3 and back. Strings, booleans and
 * an int use the standard scalar adapters. mealPointInfo is a nested object read through
 * MealPointPricesAdapter7 wrapped by obj() and nullable(). fromJson collects the fields in any
 * order and requires every field except mealPointInfo, and toJson writes all eight in the
 * RESPONSE_FIELDS order.
 */
package app.graphql.adapter

import app.order3.MealPointInfo3
import app.order3.Summary3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PriceSummaryAdapter3 : Adapter<Summary3> {
  /**
   * Each index here is a branch number in fromJson; for example, itemsCount is 4 and totalPrice is
   * 7. Adding a field means adding a name, a branch, a required check if needed and a write in
   * toJson, all at matching positions.
   */
  private val RESPONSE_FIELDS = listOf("actualPrice", "cartVersion", "isHiddenPrice", "isNeedSync", "itemsCount", "mealPointInfo", "originalIsHiddenPrice", "totalPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Summary3 {
    var actualPrice: String? = null
    var cartVersion: String? = null
    var isHiddenPrice: Boolean? = null
    var isNeedSync: Boolean? = null
    var itemsCount: Int? = null
    var mealPointInfo: MealPointInfo3? = null
    var originalIsHiddenPrice: Boolean? = null
    var totalPrice: String? = null
    while(true) {
      // A name seen twice overwrites the earlier value, and any result outside 0 to 7 ends the
      // loop.
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cartVersion = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isNeedSync = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // IntAdapter reads the count as a JSON number into an Int.
        4 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets this field hold JSON null, and obj() opens and closes the nested object
        // around MealPointPricesAdapter7.
        5 -> mealPointInfo = MealPointPricesAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> originalIsHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // mealPointInfo is absent from these checks, so an object lacking it still yields a Summary3
    // with mealPointInfo null.
    if (actualPrice == null) throwMissingField(reader, "actualPrice")
    if (cartVersion == null) throwMissingField(reader, "cartVersion")
    if (isHiddenPrice == null) throwMissingField(reader, "isHiddenPrice")
    if (isNeedSync == null) throwMissingField(reader, "isNeedSync")
    if (itemsCount == null) throwMissingField(reader, "itemsCount")
    if (originalIsHiddenPrice == null) throwMissingField(reader, "originalIsHiddenPrice")
    if (totalPrice == null) throwMissingField(reader, "totalPrice")
    return Summary3(
        actualPrice = actualPrice!!,
        cartVersion = cartVersion!!,
        isHiddenPrice = isHiddenPrice!!,
        isNeedSync = isNeedSync!!,
        itemsCount = itemsCount!!,
        mealPointInfo = mealPointInfo,
        originalIsHiddenPrice = originalIsHiddenPrice!!,
        totalPrice = totalPrice!!
    )
  }

  /**
   * Only name/value pairs are written; the caller opens and closes the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Summary3) {
    writer.name("actualPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
    writer.name("cartVersion")
    StringAdapter.toJson(writer, customScalarAdapters, value.cartVersion)
    writer.name("isHiddenPrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isHiddenPrice)
    writer.name("isNeedSync")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isNeedSync)
    writer.name("itemsCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
    writer.name("mealPointInfo")
    // nullable() writes JSON null when mealPointInfo is null, so the name is still followed by a
    // value.
    MealPointPricesAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.mealPointInfo)
    writer.name("originalIsHiddenPrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.originalIsHiddenPrice)
    writer.name("totalPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
  }
}
