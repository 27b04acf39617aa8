package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.Token10
import app.ui5.throwMissingField

//region OutputSessionTokenAdapter
object SessionTokenAdapter: ResponseAdapter<Token10> {
  /**
   * These are the same seven names as in AuthTokenAdapter9. Indices must line up with the when
   * branches, so adding a name shifts the later ones.
   */
  private val RESPONSE_NAMES = listOf("accessToken", "expiry", "needResetPassword", "refreshToken", "refreshTokenExpiry",
      "tokenType", "x")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token10 {
    var accessToken: String? = null
    var expiry: String? = null
    // needResetPassword and x are optional. They are read with the nullable adapter and have no
    // check below, so absence leaves them null.
    var needResetPassword: Boolean? = null
    var refreshToken: String? = null
    var refreshTokenExpiry: String? = null
    var tokenType: String? = null
    var x: Boolean? = null
    // The loop runs until selectName returns an index outside 0 to 6. The enclosing object is
    // opened and closed by the caller.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accessToken = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        1 -> expiry = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        2 -> needResetPassword = Adapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        3 -> refreshToken = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        4 -> refreshTokenExpiry = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        5 -> tokenType = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        6 -> x = Adapters.nullableBooleanAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // The five string fields are required. Checking after the loop lets keys come in any order,
    // and a duplicated key keeps its last value.
    if (accessToken == null) {
      throwMissingField(reader, "accessToken")
    }
    if (expiry == null) {
      throwMissingField(reader, "expiry")
    }
    if (refreshToken == null) {
      throwMissingField(reader, "refreshToken")
    }
    if (refreshTokenExpiry == null) {
      throwMissingField(reader, "refreshTokenExpiry")
    }
    if (tokenType == null) {
      throwMissingField(reader, "tokenType")
    }
    return Token10(
      accessToken = accessToken,
      expiry = expiry,
      needResetPassword = needResetPassword,
      refreshToken = refreshToken,
      refreshTokenExpiry = refreshTokenExpiry,
      tokenType = tokenType,
      x = x
    )
  }

  override fun toResponse(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Token10
  ) {
    // All seven keys are written every time, nullable ones as null, in list order.
    writer.name("accessToken")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.accessToken)
    writer.name("expiry")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.expiry)
    writer.name("needResetPassword")
    Adapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.needResetPassword)
    writer.name("refreshToken")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.refreshToken)
    writer.name("refreshTokenExpiry")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.refreshTokenExpiry)
    writer.name("tokenType")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.tokenType)
    writer.name("x")
    Adapters.nullableBooleanAdapter.toResponse(writer, customScalarAdapters, value.x)
  }
}
//endregion
