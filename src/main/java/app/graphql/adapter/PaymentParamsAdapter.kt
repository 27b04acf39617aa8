/*
 * Converts a JSON object with six string members (id, mchID, nonceStr, sign, timestamp, token) to
 * CreatePaymentSlipV2 and back. The first five are required on read, and token may be absent or
 * null. Reading and writing follow the order of FIELD_NAMES. The JSON name mchID maps to the
 * Kotlin property mchId.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.CreatePaymentSlipV2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter

public object PaymentParamsAdapter : Adapter<CreatePaymentSlipV2> {
  /**
   * Positions in this list are the indices the when branches in fromJson match on, so reordering
   * it means renumbering those branches.
   */
  public val FIELD_NAMES: List<String> = listOf("id", "mchID", "nonceStr", "sign", "timestamp", "token")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.CreatePaymentSlipV2 {
    var id: String? = null
    var mchId: String? = null
    var nonceStr: String? = null
    var sign: String? = null
    var timestamp: String? = null
    var token: String? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
      1 -> mchId = StringAdapter.fromJson(reader, customScalarAdapters)
      2 -> nonceStr = StringAdapter.fromJson(reader, customScalarAdapters)
      3 -> sign = StringAdapter.fromJson(reader, customScalarAdapters)
      // timestamp is read straight from the reader rather than through StringAdapter, and the !!
      // turns a null result from nextString into a NullPointerException.
      4 -> timestamp = reader.nextString()!!
      5 -> token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    if (id == null) {
      throwMissingField(reader, "id")
    }
    if (mchId == null) {
      // The error names the JSON key mchID, not the Kotlin property.
      throwMissingField(reader, "mchID")
    }
    if (nonceStr == null) {
      throwMissingField(reader, "nonceStr")
    }
    if (sign == null) {
      throwMissingField(reader, "sign")
    }
    // Validation stops at the first absent member in this order, so an object missing both
    // nonceStr and timestamp reports nonceStr.
    if (timestamp == null) {
      throwMissingField(reader, "timestamp")
    }
    return CreatePaymentSlipV2(
      id = id,
      mchId = mchId,
      nonceStr = nonceStr,
      sign = sign,
      timestamp = timestamp,
      token = token
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.CreatePaymentSlipV2,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("mchID")
    StringAdapter.toJson(writer, customScalarAdapters, value.mchId)
    writer.name("nonceStr")
    StringAdapter.toJson(writer, customScalarAdapters, value.nonceStr)
    writer.name("sign")
    StringAdapter.toJson(writer, customScalarAdapters, value.sign)
    writer.name("timestamp")
    // Mirrors the read path: the timestamp string goes to writer.value directly instead of through
    // StringAdapter.
    writer.value(value.timestamp)
    writer.name("token")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
