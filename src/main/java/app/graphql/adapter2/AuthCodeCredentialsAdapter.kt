/*
 * Reads and writes a LogoutUser as a JSON object with an authCode string and a nested token
 * object, the nested part handled by AuthSessionAdapter wrapped with obj().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.model4.AuthToken
import app.model4.LogoutUser
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object AuthCodeCredentialsAdapter : Adapter<LogoutUser> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutUser {
    var authCode: String? = null
    var token: AuthToken? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> authCode = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() wraps AuthSessionAdapter so it reads the nested JSON object around the fields it
        // decodes; toJson uses the same wrapper, so both directions agree on the shape.
        1 -> token = AuthSessionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required, and they are checked only after the whole object has been read.
    if (authCode == null) {
      throwMissingField(reader, "authCode")
    }

    if (token == null) {
      throwMissingField(reader, "token")
    }

    return LogoutUser(authCode, token)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LogoutUser
  ) {
    writer.name("authCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.authCode)

    writer.name("token")
    AuthSessionAdapter.obj().toJson(writer, customScalarAdapters, value.token)
  }

  private val FIELD_NAMES = ListUtils.listOf(
      "authCode",
      "token"
  )
}
