/*
 * Reads and writes a cart price summary, Summary4, as eight JSON fields. Seven of them are
 * required scalars, and mealPointInfo is an optional nested object handled by
 * MealPointPriceAdapter. fromJson stores each field in a nullable local as its name turns up, in
 * any order, then checks the required ones one by one and builds the result. toJson writes all
 * eight back in FIELD_NAMES order and leaves the enclosing object's braces to the caller.
 */
package app.graphql.adapter

import app.order3.MealPointSummary2
import app.order3.Summary4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

public object CartPriceAdapter : Adapter<Summary4> {
  /**
   * The branch numbers in fromJson are positions in this list, e.g. mealPointInfo is 5 and totalPrice is
   * 7. Inserting a name shifts every later index.
   */
  public val FIELD_NAMES: List<String> = listOf("actualPrice", "cartVersion", "isHiddenPrice",
      "isNeedSync", "itemsCount", "mealPointInfo", "originalIsHiddenPrice", "totalPrice")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Summary4 {
    var _actualPrice: String? = null
    var _cartVersion: String? = null
    var _isHiddenPrice: Boolean? = null
    var _isNeedSync: Boolean? = null
    var _itemsCount: Int? = null
    var _mealPointInfo: MealPointSummary2? = null
    var _originalIsHiddenPrice: Boolean? = null
    var _totalPrice: String? = null
    // Each matched name reads its value at once, so a repeated key overwrites the earlier value,
    // and any selectName result outside 0 to 7 ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _cartVersion = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _isHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> _isNeedSync = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj() reads a nested JSON object and nullable() lets an explicit null through, so
        // mealPointInfo may be null or absent without error.
        5 -> _mealPointInfo =
            MealPointPriceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> _originalIsHiddenPrice =
            BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> _totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in this fixed order, so when several fields are missing only the first is
    // reported, e.g. actualPrice before totalPrice. throwMissingField never returns, which lets
    // each checked local be used as non-null.
    val actualPrice_ = _actualPrice
    if (actualPrice_ == null) {
      throwMissingField(reader, "actualPrice")
    }
    val cartVersion_ = _cartVersion
    if (cartVersion_ == null) {
      throwMissingField(reader, "cartVersion")
    }
    val isHiddenPrice_ = _isHiddenPrice
    if (isHiddenPrice_ == null) {
      throwMissingField(reader, "isHiddenPrice")
    }
    val isNeedSync_ = _isNeedSync
    if (isNeedSync_ == null) {
      throwMissingField(reader, "isNeedSync")
    }
    val itemsCount_ = _itemsCount
    if (itemsCount_ == null) {
      throwMissingField(reader, "itemsCount")
    }
    val originalIsHiddenPrice_ = _originalIsHiddenPrice
    if (originalIsHiddenPrice_ == null) {
      throwMissingField(reader, "originalIsHiddenPrice")
    }
    val totalPrice_ = _totalPrice
    if (totalPrice_ == null) {
      throwMissingField(reader, "totalPrice")
    }
    // mealPointInfo has no check and is passed as read, so it stays null when its key never
    // appeared.
    return Summary4(actualPrice_, cartVersion_, isHiddenPrice_, isNeedSync_, itemsCount_,
        _mealPointInfo, originalIsHiddenPrice_, totalPrice_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Summary4,
  ) {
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
    // A null mealPointInfo is still written under its name as JSON null rather than left out.
    writer.name("mealPointInfo")
    // This uses the same wrapper chain as the read of mealPointInfo in fromJson.
    MealPointPriceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mealPointInfo)
    writer.name("originalIsHiddenPrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.originalIsHiddenPrice)
    writer.name("totalPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
  }
}
