/*
 * Reads and writes Token10, a token payload with access and refresh tokens, their expiry strings,
 * a token type and two optional flags. It uses the same field set and rules as AuthTokenAdapter9
 * but produces a different model type. fromJson gathers values into seven local slots as names
 * arrive, checks the five string fields, and then builds the result. toJson writes all seven names
 * in list order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.Token10
import app.ui5.throwMissingField
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter

//region OutputSessionTokenAdapter
object SessionTokenAdapter: Adapter<Token10> {
  /**
   * selectName returns a position in this list, and branches 0 to 6 below depend on it, so
   * inserting a name means renumbering the later branches.
   */
  private val RESPONSE_NAMES = listOf("accessToken", "expiry", "needResetPassword", "refreshToken", "refreshTokenExpiry",
      "tokenType", "x")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token10 {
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
        // Both Boolean flags use NullableBooleanAdapter and have no presence check, so a payload
        // with neither flag still produces a Token10 with both set to null.
        2 -> needResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> refreshTokenExpiry = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> x = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks come after the loop, so JSON field order does not matter, and a repeated name
    // keeps its last value.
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Token10
  ) {
    // The surrounding JSON object is not opened here; the caller must already have begun it.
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
    writer.name("x")
    // x is written even when null, so the output always has seven names.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.x)
  }
}
//endregion
