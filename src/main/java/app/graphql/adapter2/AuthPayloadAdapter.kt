/*
 * Converts between a JSON object with the keys authCode and token and a UserVerifyEmail. It reads
 * authCode as a string and hands the token's nested object to SessionTokenAdapter wrapped by
 * obj(), which begins and ends that nested object. Keys are collected in any order, and both are
 * required before the result is built. Writing emits authCode, then token.
 */
package app.graphql.adapter2

import app.model4.Token10
import app.model4.UserVerifyEmail
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object AuthPayloadAdapter :
  Adapter<UserVerifyEmail> {
  /**
   * selectName returns a position in this list, so the numbered when branches below depend on its
   * order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("authCode", "token")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserVerifyEmail {
    var authCode: String? = null
    var token: Token10? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> authCode = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> token = SessionTokenAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (authCode == null) {
      throwMissingField(reader, "authCode")
    }
    if (token == null) {
      throwMissingField(reader, "token")
    }
    return UserVerifyEmail(
      authCode = authCode,
      token = token
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserVerifyEmail,
  ) {
    writer.name("authCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.authCode)

    writer.name("token")
    SessionTokenAdapter.obj().toJson(writer, customScalarAdapters,
        value.token)
  }
}
