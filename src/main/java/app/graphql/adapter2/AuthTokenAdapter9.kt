/*
 * Reads and writes the BindToken payload: access and refresh tokens with their expiry strings, a
 * token type and two optional flags. fromJson fills seven local slots as names arrive, checks that
 * the five string fields were present, and then builds the token. toJson emits all seven names in
 * a fixed order. AuthCodeResultAdapter reaches this object through obj() for its nested token
 * field.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.BindToken
import app.ui5.throwMissingField
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter

//region OutputAuthTokenAdapter
object AuthTokenAdapter9: Adapter<BindToken> {
  /**
   * The when branches below use each name's position here, so index 6 is "x" and matches the last
   * branch.
   */
  private val RESPONSE_NAMES = listOf("accessToken", "expiry", "needResetPassword", "refreshToken", "refreshTokenExpiry",
      "tokenType", "x")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BindToken {
    var accessToken: String? = null
    var expiry: String? = null
    var needResetPassword: Boolean? = null
    var refreshToken: String? = null
    var refreshTokenExpiry: String? = null
    var tokenType: String? = null
    var x: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> expiry = StringAdapter.fromJson(reader, customScalarAdapters)
        // needResetPassword and x go through the nullable Boolean adapter and get no presence
        // check below, so an absent or null value leaves them null in the result.
        2 -> needResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> refreshTokenExpiry = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> x = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only the five string fields are required. For example, a payload that has every field except
    // refreshTokenExpiry still reaches throwMissingField with that name.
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BindToken
  ) {
    // No beginObject call here: the enclosing object is opened by the caller, such as the obj()
    // wrapper in AuthCodeResultAdapter.
    writer.name("accessToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
    writer.name("expiry")
    StringAdapter.toJson(writer, customScalarAdapters, value.expiry)
    writer.name("needResetPassword")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.needResetPassword)
    writer.name("refreshToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    writer.name("refreshTokenExpiry")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshTokenExpiry)
    writer.name("tokenType")
    StringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
    // Both flags are always written, as JSON null when unset, so the output carries all seven
    // names.
    writer.name("x")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.x)
  }
}
//endregion
