package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.CreatePaymentSlipV2
import app.ui5.throwMissingField

/**
 * Maps a payment-parameters object to CreatePaymentSlipV2 and back. The JSON key "mchID" differs
 * in case from the property mchId, and that spelling must stay the same here, in the error message
 * and in toJson.
 */
public object PaymentParamsAdapter : ResponseAdapter<CreatePaymentSlipV2> {
  /**
   * Each position here is the branch number in fromJson: "id" is 0 and "token" is 5. Reordering
   * the list means renumbering the branches.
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
      0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
      1 -> mchId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
      2 -> nonceStr = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
      3 -> sign = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
      // This is read directly rather than through stringAdapter. A JSON null here fails the
      // non-null assertion before the missing-field check is reached.
      4 -> timestamp = reader.nextString()!!
      // This is the only optional field: an absent key or a null value leaves token null with no
      // error.
      5 -> token = Adapters.optionalStringAdapter.fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    // These checks rely on throwMissingField not returning. They run in list order, so if several
    // keys are absent, "id" is reported first.
    if (id == null) {
      throwMissingField(reader, "id")
    }
    if (mchId == null) {
      throwMissingField(reader, "mchID")
    }
    if (nonceStr == null) {
      throwMissingField(reader, "nonceStr")
    }
    if (sign == null) {
      throwMissingField(reader, "sign")
    }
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
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("mchID")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.mchId)
    writer.name("nonceStr")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.nonceStr)
    writer.name("sign")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.sign)
    writer.name("timestamp")
    // This is written as a raw string to mirror the nextString read above.
    writer.value(value.timestamp)
    writer.name("token")
    Adapters.optionalStringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
