/*
 * Converts between a JSON object with seven named fields and a Token8 value. fromJson collects
 * every field into a local, matching names through the FIELD_NAMES list, then checks the five
 * required strings before building the result. toJson writes the same seven names in the same
 * order. needResetPassword and x use NullableBooleanAdapter and are never checked, so they may be
 * absent or null.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.model4.Token8
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object AccessTokenResponseAdapter : Adapter<Token8> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token8 {
    var accessToken: String? = null
    var expiry: String? = null
    var needResetPassword: Boolean? = null
    var refreshToken: String? = null
    var refreshTokenExpiry: String? = null
    var tokenType: String? = null
    var x: Boolean? = null

    // selectName returns the position of the next name within FIELD_NAMES, so each when branch
    // number must match the order of that list; any other result ends the loop.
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

    // The checks run after the loop so fields can arrive in any order; for an object holding only
    // the five strings, needResetPassword and x stay null and still reach Token8.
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

    return Token8(
        accessToken = accessToken,
        expiry = expiry,
        needResetPassword = needResetPassword,
        refreshToken = refreshToken,
        refreshTokenExpiry = refreshTokenExpiry,
        tokenType = tokenType,
        xValue = x
    )
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Token8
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

  /**
   * Reordering or inserting a name here shifts the indexes that the fromJson branches rely on.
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
