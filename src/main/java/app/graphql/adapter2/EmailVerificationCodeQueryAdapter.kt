/*
 * Converts the data of an email-verification-code query between JSON and
 * EmailVerificationCodeData, whose one required field getEmailVerificationCode is handled by
 * SuccessResultAdapter7 wrapped by obj().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.EmailVerificationCodeData
import app.model4.GetEmailVerificationCodeResult
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object EmailVerificationCodeQueryAdapter : Adapter<EmailVerificationCodeData> {
  private val RESPONSE_NAMES = listOf("getEmailVerificationCode")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EmailVerificationCodeData {
    var getEmailVerificationCode: GetEmailVerificationCodeResult? = null

    // Only index 0, getEmailVerificationCode, is recognised; any other result of selectName breaks
    // out of the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> getEmailVerificationCode = SuccessResultAdapter7.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the name never appeared, the local is still null and missingField throws, so a result is
    // never built with this field absent.
    return EmailVerificationCodeData(
      getEmailVerificationCode = getEmailVerificationCode ?: throw missingField(reader, "getEmailVerificationCode"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EmailVerificationCodeData) {
    writer.name("getEmailVerificationCode")
    SuccessResultAdapter7.obj().toJson(writer, customScalarAdapters, value.getEmailVerificationCode)
  }
}
