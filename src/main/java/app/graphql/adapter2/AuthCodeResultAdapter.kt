/*
 * Converts the verification-code binding result between JSON and
 * ClientMemberBindUserWithVerificationCode, which holds an auth code string and a nested token
 * object. Reading collects both fields in any order and then requires both. The nested token is
 * read and written by AuthTokenAdapter9 wrapped with obj(), which enters and leaves the inner JSON
 * object around it.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.BindToken
import app.model4.ClientMemberBindUserWithVerificationCode
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

//region OutputAuthCodeResultAdapter
object AuthCodeResultAdapter: Adapter<ClientMemberBindUserWithVerificationCode> {
  /**
   * selectName returns the position of the matched name in this list, so the when branches below
   * must keep the same order.
   */
  private val RESPONSE_NAMES = listOf("authCode", "token")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClientMemberBindUserWithVerificationCode {
    var authCode: String? = null
    var token: BindToken? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> authCode = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> token = AuthTokenAdapter9.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both checks run only after the loop, so the fields may arrive in either order, and a
    // repeated name keeps its last value.
    if (authCode == null) {
      throwMissingField(reader, "authCode")
    }
    if (token == null) {
      throwMissingField(reader, "token")
    }
    return ClientMemberBindUserWithVerificationCode(
      authCode = authCode,
      token = token
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ClientMemberBindUserWithVerificationCode) {
    writer.name("authCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.authCode)
    writer.name("token")
    AuthTokenAdapter9.obj().toJson(writer, customScalarAdapters, value.token)
  }
}
//endregion
