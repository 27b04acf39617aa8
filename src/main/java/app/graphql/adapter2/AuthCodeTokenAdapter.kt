/*
 * Maps an object with authCode and token keys to UserBindClientMemberPhone and back. fromJson
 * matches keys by their position in FIELD_NAMES, so they may arrive in either order. The token
 * object goes to AuthTokenAdapter6 wrapped by obj(). toJson always writes authCode first and token
 * second.
 */
package app.graphql.adapter2

import app.model4.Token6
import app.ui5.throwMissingField
import app.model4.UserBindClientMemberPhone
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object AuthCodeTokenAdapter : Adapter<UserBindClientMemberPhone> {
  internal val FIELD_NAMES = listOf(
    "authCode",
    "token",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserBindClientMemberPhone {
    var authCode: String? = null
    var token: Token6? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> authCode = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> token = AuthTokenAdapter6.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. Either one still null after the loop is passed to
    // throwMissingField with its name, authCode checked first. A key seen twice keeps its last
    // value.
    return UserBindClientMemberPhone(
      authCode = authCode ?: throwMissingField(reader, "authCode"),
      token = token ?: throwMissingField(reader, "token"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserBindClientMemberPhone,
  ) {
    writer.name("authCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.authCode)
    writer.name("token")
    AuthTokenAdapter6.obj().toJson(writer, customScalarAdapters, value.token)
  }
}
