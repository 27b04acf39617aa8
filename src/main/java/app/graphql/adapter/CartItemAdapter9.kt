/*
 * Converts a cart summary between GraphQL JSON and Summary6 in both directions. fromJson collects
 * the eight fields by name into local variables, checks that seven of them arrived, and then
 * builds Summary6. The nested meal-point object is handed to MealPointSummaryAdapter2 through
 * obj().nullable(), so it is the only field that may be null or absent. toJson writes the same
 * eight names in a fixed order, each with its matching scalar or object adapter. Neither method
 * opens or closes the surrounding JSON object, so the caller must already have the reader or
 * writer positioned inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MealPointTotal
import app.order3.Summary6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object CartItemAdapter9 : Adapter<Summary6> {

  /**
   * selectName returns a position in this list, and the when branches in fromJson are keyed by
   * those positions. Adding, removing or reordering a name must therefore be matched by
   * renumbering the branches.
   */
  public val RESPONSE_NAMES: List<String> = listOf("actualPrice", "cartVersion", "isHiddenPrice",
      "isNeedSync", "itemsCount", "mealPointInfo", "originalIsHiddenPrice", "totalPrice")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Summary6 {
    var actualPrice: String? = null
    var cartVersion: String? = null
    var isHiddenPrice: Boolean? = null
    var isNeedSync: Boolean? = null
    var itemsCount: Int? = null
    var mealPointInfo: MealPointTotal? = null
    var originalIsHiddenPrice: Boolean? = null
    var totalPrice: String? = null
    // Keys may arrive in any order, and a repeated key overwrites the earlier value. Any result
    // outside 0 to 7 ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> actualPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> cartVersion = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> isHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> isNeedSync = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> mealPointInfo =
            MealPointSummaryAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        6 -> originalIsHiddenPrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> totalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except mealPointInfo is checked here. A payload such as {"itemsCount": 2} with
    // the rest missing is first caught at actualPrice, while a missing mealPointInfo simply stays
    // null.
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

    return Summary6(
      actualPrice = actualPrice,
      cartVersion = cartVersion,
      isHiddenPrice = isHiddenPrice,
      isNeedSync = isNeedSync,
      itemsCount = itemsCount,
      mealPointInfo = mealPointInfo,
      originalIsHiddenPrice = originalIsHiddenPrice,
      totalPrice = totalPrice
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Summary6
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

    // The nullable wrapper lets a null mealPointInfo be written as well as a present one.
    writer.name("mealPointInfo")
    MealPointSummaryAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.mealPointInfo)

    writer.name("originalIsHiddenPrice")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.originalIsHiddenPrice)

    writer.name("totalPrice")
    StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
  }
}
