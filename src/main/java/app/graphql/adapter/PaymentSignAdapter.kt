package app.graphql.adapter

import app.order3.PaymentSlip2
import app.ui5.throwMissingField

object PaymentSignAdapter : F4.a_2<PaymentSlip2> {
  val RESPONSE_NAMES: List<String> = listOf("id","mchID","nonceStr","sign","timestamp","token")


  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): PaymentSlip2 {
    var id: String? = null
    var mchID: String? = null
    var nonceStr: String? = null
    var sign: String? = null
    var timestamp: String? = null
    var token: String? = null
    loop@ while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        0 -> id = F4.c_2.a.G(reader, customScalarAdapters)
        1 -> mchID = F4.c_2.a.G(reader, customScalarAdapters)
        2 -> nonceStr = F4.c_2.a.G(reader, customScalarAdapters)
        3 -> sign = F4.c_2.a.G(reader, customScalarAdapters)
        // timestamp bypasses the shared adapters; the `!!` throws as soon as the read yields null,
        // before the missing-field check below.
        4 -> timestamp = reader.u()!!
        5 -> token = F4.c_2.g.G(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // token has no check and is the only field here that may stay null.
    if (id == null) throwMissingField(reader, "id")
    if (mchID == null) throwMissingField(reader, "mchID")
    if (nonceStr == null) throwMissingField(reader, "nonceStr")
    if (sign == null) throwMissingField(reader, "sign")
    if (timestamp == null) throwMissingField(reader, "timestamp")
    return PaymentSlip2(id
						 ,mchID
						 ,nonceStr
						 ,sign
						 ,timestamp
						 ,token)}

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    value: PaymentSlip2,
  ) {
    writer.p0("id")
    F4.c_2.a.u(writer, customScalarAdapters, value.id)
    writer.p0("mchID")
    F4.c_2.a.u(writer, customScalarAdapters, value.mchID)
    writer.p0("nonceStr")
    F4.c_2.a.u(writer, customScalarAdapters, value.nonceStr)
    writer.p0("sign")
    F4.c_2.a.u(writer, customScalarAdapters, value.sign)
    writer.p0("timestamp")
    // timestamp is written directly, mirroring how it is read.
    writer.G(value.timestamp)
    writer.p0("token")
    F4.c_2.g.u(writer, customScalarAdapters, value.token)
  }
}
