package app.graphql.adapter

import F4.Adapter
import F4.Adapters
import F4.CustomScalarAdapters
import J4.JsonReader
import J4.JsonWriter
import app.order3.MealPointInfo2
import app.order3.Summary2
import app.ui5.missingField

/**
 * Only mealPointInfo is optional. The other seven keys must be present.
 */
public object CartPriceAdapter6 : Adapter<Summary2> {
  /**
   * Branches 0 to 7 in fromJson follow this order.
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
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            // Prices arrive as strings and stay as text. No numeric parsing happens here.
            0 -> actualPrice = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> cartVersion = Adapters.StringAdapter.fromJson(reader,
                customScalarAdapters)
            // isHiddenPrice and originalIsHiddenPrice are separate required flags. Both must
            // appear even when they hold the same value.
            2 -> isHiddenPrice = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> isNeedSync = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
            4 -> itemsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
            // mealPointInfo is null both when the key is absent and when it holds null.
            5 -> mealPointInfo = Adapters.nullable(Adapters.obj(PriceAdapter)).fromJson(reader, customScalarAdapters)
            6 -> originalIsHiddenPrice = Adapters.BooleanAdapter.fromJson(reader,
                customScalarAdapters)
            7 -> totalPrice = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
    }
    // Only null triggers missingField. A present false, or an itemsCount of 0, is kept as is.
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
   * Keys are written in RESPONSE_NAMES order, and mealPointInfo is written even when null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Summary2,
  ) {
    writer.name("actualPrice")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
    writer.name("cartVersion")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters,
        value.cartVersion)
    writer.name("isHiddenPrice")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isHiddenPrice)
    writer.name("isNeedSync")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isNeedSync)
    writer.name("itemsCount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
    writer.name("mealPointInfo")
    Adapters.nullable(Adapters.obj(PriceAdapter)).toJson(writer, customScalarAdapters,
        value.mealPointInfo)
    writer.name("originalIsHiddenPrice")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.originalIsHiddenPrice)
    writer.name("totalPrice")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
  }
}
