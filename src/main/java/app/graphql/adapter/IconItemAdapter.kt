/*
 * Converts a payment-method display item between a JSON object and CafeteriaPaymentMethodsUIV1.
 * fromJson reads the four keys in any order into nullable locals and maps the icon string onto a
 * PaymentMethodIconType entry. It runs a null check on each field before building the value, and
 * toJson writes the same keys in list order. No state is kept between calls.
 */
package app.graphql.adapter

import api.input.PaymentMethodIconType
import app.order3.BuilderHelpers
import app.order3.CafeteriaPaymentMethodsUIV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IconItemAdapter : Adapter<CafeteriaPaymentMethodsUIV1> {
  /**
   * Branch numbers in fromJson follow the positions in this list.
   */
  val RESPONSE_NAMES: List<String> = listOf("iconType","isAvailable","name","subTitle")


  /**
   * Only field names and values are read here; no beginObject or endObject is called, so the
   * reader must already be inside an open object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CafeteriaPaymentMethodsUIV1 {
    var iconType: PaymentMethodIconType? = null
    var isAvailable: Boolean? = null
    var name: String? = null
    var subTitle: String? = null
    // A key seen twice keeps its last value, since each branch overwrites its local; any
    // selectName result outside 0..3 ends the loop.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // raw values without a matching entry fall back to UNKNOWN__
        0 -> iconType = reader.nextString()!!.let { raw ->
          PaymentMethodIconType.entries.find { pt -> pt.rawValue == raw } ?: PaymentMethodIconType.UNKNOWN__
        }
        1 -> isAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> subTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (iconType == null) throwMissingField(reader, "iconType")
    if (isAvailable == null) throwMissingField(reader, "isAvailable")
    if (name == null) throwMissingField(reader, "name")
    if (subTitle == null) throwMissingField(reader, "subTitle")
    // The constructor takes iconType, name, subTitle, isAvailable, which is not the order of
    // RESPONSE_NAMES, so the arguments follow the constructor and not the list.
    return CafeteriaPaymentMethodsUIV1(iconType!!
						 ,name
						 ,subTitle
						 ,isAvailable)}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CafeteriaPaymentMethodsUIV1,
  ) {
    writer.name("iconType")
    // Only the enum's rawValue is written, so an entry read as UNKNOWN__ is written back as
    // UNKNOWN__'s rawValue and not as the string first read.
    writer.value(value.iconType.rawValue)
    writer.name("isAvailable")
    // writes the value, then the name of the next field
    BuilderHelpers.writeBooleanAdapter(value.isAvailable, BooleanAdapter, writer, customScalarAdapters, "name")

    // There is no writer.name here because the key "name" was already written by the helper call
    // above.
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("subTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)
  }
}
