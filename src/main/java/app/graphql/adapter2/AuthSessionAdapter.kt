/*
 * Reads and writes AuthToken as a flat object of seven fields: five required strings and two
 * nullable booleans. fromJson stores each value by the index selectName returns and builds the
 * token once the loop ends. toJson writes all seven names in FIELD_NAMES order. The field list and
 * the code match AuthTokenAdapter6, and the two differ only in the type they build.
 */
package app.graphql.adapter2

import app.model4.AuthToken
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object AuthSessionAdapter : Adapter<AuthToken> {
  /**
   * The branch numbers in fromJson are positions in this list. Names can only be reordered together with
   * those branches.
   */
  internal val FIELD_NAMES = listOf(
    "accessToken",
    "expiry",
    "needResetPassword",
    "refreshToken",
    "refreshTokenExpiry",
    "tokenType",
    "x",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthToken {
    var accessToken: String? = null
    var expiry: String? = null
    var needResetPassword: Boolean? = null
    var refreshToken: String? = null
    var refreshTokenExpiry: String? = null
    var tokenType: String? = null
    var x: Boolean? = null
    // Fields may come in any order, and a field that appears twice keeps its last value. Any
    // selectName result outside 0 to 6 ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> expiry = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> needResetPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> refreshToken = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> refreshTokenExpiry = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> tokenType = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> x = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // needResetPassword and x pass through as read, including null. The other five are checked in
    // the order accessToken, expiry, refreshToken, refreshTokenExpiry, tokenType. For example,
    // with expiry and tokenType both absent, expiry reaches throwMissingField first.
    return AuthToken(
      accessToken = accessToken ?: throwMissingField(reader, "accessToken"),
      expiry = expiry ?: throwMissingField(reader, "expiry"),
      needResetPassword = needResetPassword,
      refreshToken = refreshToken ?: throwMissingField(reader, "refreshToken"),
      refreshTokenExpiry = refreshTokenExpiry ?: throwMissingField(reader, "refreshTokenExpiry"),
      tokenType = tokenType ?: throwMissingField(reader, "tokenType"),
      x = x,
    )
  }

  /**
   * Writes only names and values. The enclosing braces come from the caller or an obj() wrapper.
   * An unset boolean is written as JSON null, so every name appears in the output.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthToken,
  ) {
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
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.x)
  }
}
