package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.EmailVerificationCodeData
import app.model4.GetEmailVerificationCodeResult

/**
 * Reads response data that holds the single root field getEmailVerificationCode. The payload
 * itself is parsed by SuccessResultAdapter7.
 */
object EmailVerificationCodeQueryAdapter : ResponseAdapter<EmailVerificationCodeData> {
  private val RESPONSE_NAMES = listOf("getEmailVerificationCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailVerificationCodeData {
    var getEmailVerificationCode: GetEmailVerificationCodeResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Wrapped in nonNull, so a JSON null here is rejected rather than stored.
        0 -> getEmailVerificationCode = Adapters.nonNull(SuccessResultAdapter7).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without the getEmailVerificationCode key throws missingField.
    return EmailVerificationCodeData(
      getEmailVerificationCode = getEmailVerificationCode ?: throw Adapters.missingField(reader, "getEmailVerificationCode"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailVerificationCodeData) {
    writer.name("getEmailVerificationCode")
    Adapters.nonNull(SuccessResultAdapter7).toJson(writer, customScalarAdapters, value.getEmailVerificationCode)
  }
}
