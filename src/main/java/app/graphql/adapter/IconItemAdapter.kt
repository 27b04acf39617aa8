package app.graphql.adapter

import api.input.PaymentMethodIconType
import app.order3.BuilderHelpers
import app.order3.CafeteriaPaymentMethodsUIV1
import app.ui5.throwMissingField

object IconItemAdapter : F4.a_2<CafeteriaPaymentMethodsUIV1> {
  /**
   * Branch numbers in G follow the positions in this list.
   */
  val RESPONSE_NAMES: List<String> = listOf("iconType","isAvailable","name","subTitle")


  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): CafeteriaPaymentMethodsUIV1 {
    var iconType: PaymentMethodIconType? = null
    var isAvailable: Boolean? = null
    var name: String? = null
    var subTitle: String? = null
    loop@ while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        // raw values without a matching entry fall back to UNKNOWN__
        0 -> iconType = reader.u()!!.let { raw ->
          PaymentMethodIconType.entries.find { pt -> pt.rawValue == raw } ?: PaymentMethodIconType.UNKNOWN__
        }
        1 -> isAvailable = F4.c_2.e.G(reader, customScalarAdapters)
        2 -> name = F4.c_2.a.G(reader, customScalarAdapters)
        3 -> subTitle = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (iconType == null) throwMissingField(reader, "iconType")
    if (isAvailable == null) throwMissingField(reader, "isAvailable")
    if (name == null) throwMissingField(reader, "name")
    if (subTitle == null) throwMissingField(reader, "subTitle")
    // Constructor order differs from RESPONSE_NAMES: iconType, name, subTitle, isAvailable. name
    // and subTitle are both strings, so swapping them would compile silently.
    return CafeteriaPaymentMethodsUIV1(iconType!!
						 ,name
						 ,subTitle
						 ,isAvailable)}

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    value: CafeteriaPaymentMethodsUIV1,
  ) {
    writer.p0("iconType")
    // Writes the entry's rawValue, so a value read as UNKNOWN__ is written as that entry's
    // rawValue, not the string that was read.
    writer.G(value.iconType.rawValue)
    writer.p0("isAvailable")
    // writes the value, then the name of the next field
    BuilderHelpers.writeBooleanAdapter(value.isAvailable, F4.c_2.e, writer, customScalarAdapters, "name")

    // The "name" key was written by the call above.
    F4.c_2.a.u(writer, customScalarAdapters, value.name)
    writer.p0("subTitle")
    F4.c_2.a.u(writer, customScalarAdapters, value.subTitle)
  }
}
