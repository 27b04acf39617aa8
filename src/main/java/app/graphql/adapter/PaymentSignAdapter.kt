/*
 * Converts PaymentSlip2 to and from a JSON object of six string keys. Five keys are required and
 * get a null check after the read loop. token is read through NullableStringAdapter and may be
 * null or absent. toJson writes all six keys and takes the "mchID" value from the merchantId
 * property, so the JSON key and the property name differ.
 */
package app.graphql.adapter

import app.order3.PaymentSlip2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object PaymentSignAdapter : Adapter<PaymentSlip2> {
  val RESPONSE_NAMES: List<String> = listOf("id","mchID","nonceStr","sign","timestamp","token")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentSlip2 {
    var id: String? = null
    var mchID: String? = null
    var nonceStr: String? = null
    var sign: String? = null
    var timestamp: String? = null
    var token: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> mchID = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> nonceStr = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> sign = StringAdapter.fromJson(reader, customScalarAdapters)
        // timestamp is read with nextString()!! directly instead of through StringAdapter; if
        // nextString returns null, the !! throws NullPointerException before the missing-field
        // check is reached.
        4 -> timestamp = reader.nextString()!!
        // A JSON null and a missing token key both leave token null, and no missing-field check is
        // made for it.
        5 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (id == null) throwMissingField(reader, "id")
    if (mchID == null) throwMissingField(reader, "mchID")
    if (nonceStr == null) throwMissingField(reader, "nonceStr")
    if (sign == null) throwMissingField(reader, "sign")
    if (timestamp == null) throwMissingField(reader, "timestamp")
    // Arguments are positional in the order id, mchID, nonceStr, sign, timestamp, token.
    return PaymentSlip2(id
						 ,mchID
						 ,nonceStr
						 ,sign
						 ,timestamp
						 ,token)}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentSlip2,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("mchID")
    // The property is merchantId, but the key stays "mchID" to match RESPONSE_NAMES, so fromJson
    // can read back what this writes.
    StringAdapter.toJson(writer, customScalarAdapters, value.merchantId)
    writer.name("nonceStr")
    StringAdapter.toJson(writer, customScalarAdapters, value.nonceStr)
    writer.name("sign")
    StringAdapter.toJson(writer, customScalarAdapters, value.sign)
    writer.name("timestamp")
    // timestamp is written straight with writer.value, mirroring the direct nextString read in
    // fromJson.
    writer.value(value.timestamp)
    writer.name("token")
    // A null token is written as JSON null, so the "token" key is always present in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
