/*
 * Converts Token6 objects; AuthCodeTokenAdapter reads and writes its token key through this
 * adapter wrapped in obj(). fromJson fills one nullable local per field, then requires five
 * strings and leaves the two booleans optional. toJson emits every name, null booleans included,
 * so the output contains all seven keys whatever the value holds.
 */
package app.graphql.adapter2

import app.model4.Token6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Reads and writes Token6 through seven named fields. fromJson and toJson both follow the FIELD_NAMES order.
 */
internal object AuthTokenAdapter6 : Adapter<Token6> {
  /**
   * Each position here is the branch number used in fromJson. Reordering or inserting a name without
   * renumbering those branches stores values in the wrong variables.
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

  /**
   * The locals start as null so an absent field can be told apart from one that was read. Each
   * index from 0 to 6 fills one local, and any other result from selectName stops the loop. A
   * repeated name overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token6 {
    var accessToken: String? = null
    var expiry: String? = null
    var needResetPassword: Boolean? = null
    var refreshToken: String? = null
    var refreshTokenExpiry: String? = null
    var tokenType: String? = null
    var x: Boolean? = null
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
    // For example, an object holding only accessToken, expiry, refreshToken, refreshTokenExpiry
    // and tokenType yields a Token6 whose needResetPassword and x are both null. Dropping
    // tokenType instead sends "tokenType" to throwMissingField once the first four checks pass.
    return Token6(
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
   * No beginObject or endObject is written here, so a caller writing a standalone token has to
   * wrap this adapter with obj().
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Token6,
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
