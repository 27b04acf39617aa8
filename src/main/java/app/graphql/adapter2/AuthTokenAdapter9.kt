package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.BindToken
import app.ui5.throwMissingField

//region OutputAuthTokenAdapter
object AuthTokenAdapter9: ResponseAdapter<BindToken> {
  /**
   * Indices 0 to 6 in this list line up with the when branches, so inserting a name shifts every
   * later index.
   */
  private val RESPONSE_NAMES = listOf("accessToken", "expiry", "needResetPassword", "refreshToken", "refreshTokenExpiry",
      "tokenType", "x")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BindToken {
    var accessToken: String? = null
    var expiry: String? = null
    // needResetPassword and x use the nullable adapter and get no check below, so an absent or
    // JSON-null value stays null in the result.
    var needResetPassword: Boolean? = null
    var refreshToken: String? = null
    var refreshTokenExpiry: String? = null
    var tokenType: String? = null
    var x: Boolean? = null
    // Any index outside 0 to 6 ends the loop; the enclosing object is opened and closed by the
    // caller, not here.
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
    // Only the five string fields are required. They are checked after the loop, so JSON key order
    // does not matter.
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
    return BindToken(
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
    value: BindToken
  ) {
    // Every field is written, the nullable ones included, in the same order as RESPONSE_NAMES.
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
