package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.MealPointTotal
import app.order3.Summary6
import app.ui5.throwMissingField

/**
 * Cart summary. Prices stay as strings exactly as received; nothing here parses them as numbers.
 */
public object CartItemAdapter9 : ResponseAdapter<Summary6> {

  /**
   * Eight names at indices 0..7. For example, "mealPointInfo" is 5 and "totalPrice" is 7, matching
   * the branches in read.
   */
  public val RESPONSE_NAMES: List<String> = listOf("actualPrice", "cartVersion", "isHiddenPrice",
      "isNeedSync", "itemsCount", "mealPointInfo", "originalIsHiddenPrice", "totalPrice")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Summary6 {
    var actualPrice: String? = null
    var cartVersion: String? = null
    // isHiddenPrice and originalIsHiddenPrice are read independently; nothing here relates one to
    // the other.
    var isHiddenPrice: Boolean? = null
    var isNeedSync: Boolean? = null
    var itemsCount: Int? = null
    var mealPointInfo: MealPointTotal? = null
    var originalIsHiddenPrice: Boolean? = null
    var totalPrice: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> actualPrice = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> cartVersion = Adapters.StringAdapter.read(reader, customScalarAdapters)
        2 -> isHiddenPrice = Adapters.BooleanAdapter.read(reader, customScalarAdapters)
        3 -> isNeedSync = Adapters.BooleanAdapter.read(reader, customScalarAdapters)
        4 -> itemsCount = Adapters.IntAdapter.read(reader, customScalarAdapters)
        // This is the only optional field: an absent key and a JSON null both leave mealPointInfo
        // null.
        5 -> mealPointInfo =
            Adapters.nullable(Adapters.obj(MealPointSummaryAdapter2)).read(reader,
            customScalarAdapters)
        6 -> originalIsHiddenPrice = Adapters.BooleanAdapter.read(reader, customScalarAdapters)
        7 -> totalPrice = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // mealPointInfo has no check here because Summary6 accepts it as nullable. Every other field
    // is required.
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

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Summary6
  ) {
    writer.name("actualPrice")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.actualPrice)

    writer.name("cartVersion")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.cartVersion)

    writer.name("isHiddenPrice")
    Adapters.BooleanAdapter.write(writer, customScalarAdapters, value.isHiddenPrice)

    writer.name("isNeedSync")
    Adapters.BooleanAdapter.write(writer, customScalarAdapters, value.isNeedSync)

    writer.name("itemsCount")
    Adapters.IntAdapter.write(writer, customScalarAdapters, value.itemsCount)

    // A null mealPointInfo is still written under its name, with the nullable wrapper emitting the
    // null value.
    writer.name("mealPointInfo")
    Adapters.nullable(Adapters.obj(MealPointSummaryAdapter2)).write(writer, customScalarAdapters,
        value.mealPointInfo)

    writer.name("originalIsHiddenPrice")
    Adapters.BooleanAdapter.write(writer, customScalarAdapters, value.originalIsHiddenPrice)

    writer.name("totalPrice")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.totalPrice)
  }
}
