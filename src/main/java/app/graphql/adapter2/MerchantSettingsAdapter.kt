/*
 * Converts a JSON object of eight booleans into OrderOptions and back. fromJson reads each field
 * with BooleanAdapter into a local, requires all eight, and passes them to the OrderOptions
 * constructor by position. toJson writes the first name itself, then chains BuilderHelpers calls
 * so that each one emits a value followed by the next name, and ends with a plain BooleanAdapter
 * write.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.model4.OrderOptions
import app.order3.BuilderHelpers
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter

object MerchantSettingsAdapter : Adapter<OrderOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderOptions {
    var ableToPrintDishSkuLabel: Boolean? = null
    var acceptCardBiz: Boolean? = null
    var acceptPrinterCorpOrder: Boolean? = null
    var acceptSmsCorpOrder: Boolean? = null
    var acceptSmsOrder: Boolean? = null
    var canCharge: Boolean? = null
    var enableDeliveryRemark: Boolean? = null
    var enableMealRemark: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Each branch index matches the position of its name in FIELD_NAMES. BooleanAdapter is
        // used here rather than a nullable adapter, so every field is expected to carry true or
        // false.
        0 -> ableToPrintDishSkuLabel = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> acceptCardBiz = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> acceptPrinterCorpOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> acceptSmsCorpOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> acceptSmsOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> canCharge = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> enableDeliveryRemark = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> enableMealRemark = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All eight flags are required; none has a default.
    if (ableToPrintDishSkuLabel == null) {
      throwMissingField(reader, "ableToPrintDishSkuLabel")
    }

    if (acceptCardBiz == null) {
      throwMissingField(reader, "acceptCardBiz")
    }

    if (acceptPrinterCorpOrder == null) {
      throwMissingField(reader, "acceptPrinterCorpOrder")
    }

    if (acceptSmsCorpOrder == null) {
      throwMissingField(reader, "acceptSmsCorpOrder")
    }

    if (acceptSmsOrder == null) {
      throwMissingField(reader, "acceptSmsOrder")
    }

    if (canCharge == null) {
      throwMissingField(reader, "canCharge")
    }

    if (enableDeliveryRemark == null) {
      throwMissingField(reader, "enableDeliveryRemark")
    }

    if (enableMealRemark == null) {
      throwMissingField(reader, "enableMealRemark")
    }

    // Arguments are positional, so their order must match the OrderOptions constructor parameters;
    // swapping two lines would silently swap two flags of the same type.
    return OrderOptions(
        ableToPrintDishSkuLabel,
        acceptCardBiz,
        acceptPrinterCorpOrder,
        acceptSmsCorpOrder,
        acceptSmsOrder,
        canCharge,
        enableDeliveryRemark,
        enableMealRemark
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: OrderOptions
  ) {
    // The chain needs this first name written up front, because each helper call below writes the
    // name of the following field after its own value rather than before it.
    writer.name("ableToPrintDishSkuLabel")
    // Each call writes the given value, then the name of the next field.
    BuilderHelpers.writeBooleanAdapter(value.ableToPrintDishSkuLabel, BooleanAdapter, writer,
        customScalarAdapters, "acceptCardBiz")
    BuilderHelpers.writeBooleanAdapter(value.acceptCardBiz, BooleanAdapter, writer,
        customScalarAdapters, "acceptPrinterCorpOrder")
    BuilderHelpers.writeBooleanAdapter(value.acceptPrinterCorpOrder, BooleanAdapter, writer,
        customScalarAdapters, "acceptSmsCorpOrder")
    BuilderHelpers.writeBooleanAdapter(value.acceptSmsCorpOrder, BooleanAdapter, writer,
        customScalarAdapters, "acceptSmsOrder")
    BuilderHelpers.writeBooleanAdapter(value.acceptSmsOrder, BooleanAdapter, writer,
        customScalarAdapters, "canCharge")
    BuilderHelpers.writeBooleanAdapter(value.canCharge, BooleanAdapter, writer,
        customScalarAdapters, "enableDeliveryRemark")
    BuilderHelpers.writeBooleanAdapter(value.enableDeliveryRemark, BooleanAdapter, writer,
        customScalarAdapters, "enableMealRemark")
    // The last field has no following name, so it is written directly. Adding a field means
    // passing its name to the previous helper call and moving this plain write to the new last
    // field.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enableMealRemark)
  }

  private val FIELD_NAMES = ListUtils.listOf(
      "ableToPrintDishSkuLabel",
      "acceptCardBiz",
      "acceptPrinterCorpOrder",
      "acceptSmsCorpOrder",
      "acceptSmsOrder",
      "canCharge",
      "enableDeliveryRemark",
      "enableMealRemark"
  )
}
