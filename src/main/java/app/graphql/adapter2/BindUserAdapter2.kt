package app.graphql.adapter2

import app.model4.ClientMemberBindUserWithVerificationCode
import app.model4.ClientMemberBindUserWithVerificationCodeData
import app.ui5.throwMissingField

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object BindUserAdapter2 :
  ResponseAdapter<ClientMemberBindUserWithVerificationCodeData> {
  /**
   * The top-level key has the same name as the model field. The nested object is handled by
   * AuthCodeResultAdapter in both directions, so its shape lives there.
   */
  private val RESPONSE_NAMES: List<String> = listOf("clientMemberBindUserWithVerificationCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClientMemberBindUserWithVerificationCodeData {
    var clientMemberBindUserWithVerificationCode: ClientMemberBindUserWithVerificationCode? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> clientMemberBindUserWithVerificationCode = Adapters.responseAdapter(AuthCodeResultAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing result throws rather than producing an empty payload.
    if (clientMemberBindUserWithVerificationCode == null) {
      throwMissingField(reader, "clientMemberBindUserWithVerificationCode")
    }
    return ClientMemberBindUserWithVerificationCodeData(
      clientMemberBindUserWithVerificationCode = clientMemberBindUserWithVerificationCode
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClientMemberBindUserWithVerificationCodeData,
  ) {
    writer.name("clientMemberBindUserWithVerificationCode")
    Adapters.responseAdapter(AuthCodeResultAdapter).toJson(writer, customScalarAdapters,
        value.clientMemberBindUserWithVerificationCode)
  }
}
