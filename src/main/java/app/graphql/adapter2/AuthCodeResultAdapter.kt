package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.BindToken
import app.model4.ClientMemberBindUserWithVerificationCode
import app.ui5.throwMissingField

//region OutputAuthCodeResultAdapter
object AuthCodeResultAdapter: ResponseAdapter<ClientMemberBindUserWithVerificationCode> {
  /**
   * authCode is index 0 and token is index 1, matching the when branches.
   */
  private val RESPONSE_NAMES = listOf("authCode", "token")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ClientMemberBindUserWithVerificationCode {
    var authCode: String? = null
    var token: BindToken? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> authCode = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        // The token object is parsed by AuthTokenAdapter9, so its own required fields are enforced
        // there, before this method's checks run.
        1 -> token = Adapters.nonNull(AuthTokenAdapter9).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    if (authCode == null) {
      throwMissingField(reader, "authCode")
    }
    // Both fields are required, so every result carries an authCode and a token.
    if (token == null) {
      throwMissingField(reader, "token")
    }
    return ClientMemberBindUserWithVerificationCode(
      authCode = authCode,
      token = token
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ClientMemberBindUserWithVerificationCode) {
    writer.name("authCode")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.authCode)
    writer.name("token")
    Adapters.nonNull(AuthTokenAdapter9).toResponse(writer, customScalarAdapters, value.token)
  }
}
//endregion
