/*
 * Converts a Token3 to and from the fields of a GraphQL JSON object. Neither method opens or
 * closes the object itself, so the caller must already be inside it before fromJson and must write
 * the braces around toJson. fromJson collects each known field into a local, checks that the five
 * required ones arrived, and builds the Token3 by parameter name. toJson writes all seven fields
 * back in a fixed order. Only needResetPassword and x may be absent or null.
 */
package app.graphql.adapter2

import app.model4.Token3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object AuthTokenAdapter10 : Adapter<Token3> {
/**
 * Each name's position is the number that fromJson's when branch matches on, so inserting or
 * reordering a name here means renumbering those branches too.
 */
val FIELD_NAMES: List<String> = listOf("accessToken",
      "expiry",
      "needResetPassword",
      "refreshToken",
      "refreshTokenExpiry",
      "tokenType",
      "x")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Token3 {
    var accessToken: String? = null
    var expiry: String? = null
    var needResetPassword: Boolean? = null
    var refreshToken: String? = null
    var refreshTokenExpiry: String? = null
    var tokenType: String? = null
    var x: Boolean? = null
    // Fields may arrive in any order. If a name appears twice, the later value overwrites the
    // earlier one. Any result of selectName other than 0 to 6 ends the loop.
    while (true)  {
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
    // missingField does not return, so reaching the constructor means the five String locals are
    // non-null. A JSON null in any of them has already failed inside StringAdapter, whose result
    // is non-nullable.
    if (accessToken == null) {
      missingField(reader, "accessToken")
    }
    if (expiry == null) {
      missingField(reader, "expiry")
    }
    if (refreshToken == null) {
      missingField(reader, "refreshToken")
    }
    if (refreshTokenExpiry == null) {
      missingField(reader, "refreshTokenExpiry")
    }
    if (tokenType == null) {
      missingField(reader, "tokenType")
    }
    return Token3(
      accessToken = accessToken,
      expiry = expiry,
      needResetPassword = needResetPassword,
      refreshToken = refreshToken,
      refreshTokenExpiry = refreshTokenExpiry,
      tokenType = tokenType,
      x = x
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Token3) {writer.name("accessToken")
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
