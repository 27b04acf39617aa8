package app.graphql.adapter2

import app.graphql.GraphQlAdapters.Adapters
import app.graphql.GraphQlAdapters.CustomScalarAdapters
import app.graphql.GraphQlAdapters.ResponseAdapter
import app.model4.Token8
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Five string fields are required, while needResetPassword and x are optional.
 */
object AccessTokenResponseAdapter : ResponseAdapter<Token8> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token8 {
    var accessToken: String? = null
    // expiry and refreshTokenExpiry are kept as strings, and nothing here parses them.
    var expiry: String? = null
    var needResetPassword: Boolean? = null
    var refreshToken: String? = null
    var refreshTokenExpiry: String? = null
    var tokenType: String? = null
    var x: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> accessToken = Adapters.string.fromJson(reader, customScalarAdapters)
        1 -> expiry = Adapters.string.fromJson(reader, customScalarAdapters)
        // Read with nullableBoolean and given no missing-field check, so an absent or null flag
        // stays null.
        2 -> needResetPassword = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
        3 -> refreshToken = Adapters.string.fromJson(reader, customScalarAdapters)
        4 -> refreshTokenExpiry = Adapters.string.fromJson(reader, customScalarAdapters)
        5 -> tokenType = Adapters.string.fromJson(reader, customScalarAdapters)
        // x follows the same rule as needResetPassword.
        6 -> x = Adapters.nullableBoolean.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Only the five required fields are checked, and the first absent one is the one reported.
    if (accessToken == null) {
      reader.throwMissingField("accessToken")
    }

    if (expiry == null) {
      reader.throwMissingField("expiry")
    }

    if (refreshToken == null) {
      reader.throwMissingField("refreshToken")
    }

    if (refreshTokenExpiry == null) {
      reader.throwMissingField("refreshTokenExpiry")
    }

    if (tokenType == null) {
      reader.throwMissingField("tokenType")
    }

    return Token8(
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
      value: Token8
  ) {
    writer.name("accessToken")
    Adapters.string.toJson(writer, customScalarAdapters, value.accessToken)

    writer.name("expiry")
    Adapters.string.toJson(writer, customScalarAdapters, value.expiry)

    // The name is written every time, even when the flag is null.
    writer.name("needResetPassword")
    Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.needResetPassword)

    writer.name("refreshToken")
    Adapters.string.toJson(writer, customScalarAdapters, value.refreshToken)

    writer.name("refreshTokenExpiry")
    Adapters.string.toJson(writer, customScalarAdapters, value.refreshTokenExpiry)

    writer.name("tokenType")
    Adapters.string.toJson(writer, customScalarAdapters, value.tokenType)

    writer.name("x")
    Adapters.nullableBoolean.toJson(writer, customScalarAdapters, value.x)
  }

  /**
   * The order must match the when branches, with x at index 6.
   */
  private val FIELD_NAMES = ListUtils.listOf(
      "accessToken",
      "expiry",
      "needResetPassword",
      "refreshToken",
      "refreshTokenExpiry",
      "tokenType",
      "x"
  )
}
