/*
 * Converts a cart price summary object to Summary and back. fromJson gathers eight keys into
 * nullable locals, requires all of them except mealPointInfo, and builds Summary with named
 * arguments. toJson writes the same eight keys in RESPONSE_KEYS order. Prices and cartVersion
 * travel as strings, not numbers, and mealPointInfo goes to MealPointPricesAdapter4 as an optional
 * nested object.
 */
package app.graphql.adapter

import app.order3.MealPointInfoData
import app.order3.Summary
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

object CartPriceAdapter5 : Adapter<Summary> {
  /**
   * Each key's index here equals its when branch in fromJson; "mealPointInfo" is 5 and
   * "totalPrice" is 7. Adding a key in the middle renumbers every branch after it.
   */
  private val RESPONSE_KEYS = listOf(
    "actualPrice",
    "cartVersion",
    "isHiddenPrice",
    "isNeedSync",
    "itemsCount",
    "mealPointInfo",
    "originalIsHiddenPrice",
    "totalPrice",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Summary {
    var actualPrice: String? = null
    var cartVersion: String? = null
    var isHiddenPrice: Boolean? = null
    var isNeedSync: Boolean? = null
    var itemsCount: Int? = null
    var mealPointInfo: MealPointInfoData? = null
    var originalIsHiddenPrice: Boolean? = null
    var totalPrice: String? = null

    // Keys may arrive in any order, and a key seen twice keeps its last value.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cartVersion = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isNeedSync = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        // With nullable(), a JSON null gives a null mealPointInfo. An absent key does too, since
        // this field has no presence check.
        5 -> mealPointInfo = MealPointPricesAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        6 -> originalIsHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // These seven checks cover every field except mealPointInfo. A required key missing from the
    // response is passed by its JSON name to throwMissingField.
    if (actualPrice == null) {
      throwMissingField(reader, "actualPrice")
    }
    if (cartVersion == null) {
      throwMissingField(reader, "cartVersion")
    }
    if (isHiddenPrice == null) {
      throwMissingField(reader, "isHiddenPrice")
    }
    if (isNeedSync == null) {
      throwMissingField(reader, "isNeedSync")
    }
    if (itemsCount == null) {
      throwMissingField(reader, "itemsCount")
    }
    if (originalIsHiddenPrice == null) {
      throwMissingField(reader, "originalIsHiddenPrice")
    }
    if (totalPrice == null) {
      throwMissingField(reader, "totalPrice")
    }
    return Summary(
      actualPrice = actualPrice,
      cartVersion = cartVersion,
      isHiddenPrice = isHiddenPrice,
      isNeedSync = isNeedSync,
      itemsCount = itemsCount,
      mealPointInfo = mealPointInfo,
      originalIsHiddenPrice = originalIsHiddenPrice,
      totalPrice = totalPrice,
    )
  }

  /**
   * Writes only names and values inside an object the caller has opened. isHiddenPrice and
   * originalIsHiddenPrice are emitted as two separate booleans, exactly as held.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Summary) {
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
    // A null mealPointInfo is written as an explicit JSON null rather than left out.
    MealPointPricesAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.mealPointInfo)
    writer.name("originalIsHiddenPrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.originalIsHiddenPrice)
    writer.name("totalPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
  }
}
