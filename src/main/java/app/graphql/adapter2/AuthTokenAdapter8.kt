/*
 * Maps a UserUnBindClientMemberPhone to and from a JSON object with a string "authCode" and a
 * nested "token" object. The token goes through AuthTokenAdapter7 in both directions, wrapped in
 * obj() so that adapter sees only the token's own fields.
 */
package app.graphql.adapter2

import app.model4.Token9
import app.model4.UserUnBindClientMemberPhone
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object AuthTokenAdapter8 : Adapter<UserUnBindClientMemberPhone> {
  private val RESPONSE_NAMES: List<String> = listOf("authCode", "token")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserUnBindClientMemberPhone {
    var _authCode: String? = null
    var _token: Token9? = null
    while (true) {
      // Branch numbers follow RESPONSE_NAMES order, so 0 is authCode and 1 is token; reordering
      // the list means renumbering these branches.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _authCode = StringAdapter.fromJson(reader, customScalarAdapters)

        1 -> _token = AuthTokenAdapter7.obj().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Both fields are required, so a key that never appeared leaves its variable null and its name
    // goes to throwMissingField. A key repeated in the object keeps the last value read.
    val authCode = _authCode ?: throwMissingField(reader, "authCode")
    val token = _token ?: throwMissingField(reader, "token")
    return UserUnBindClientMemberPhone(
      authCode = authCode,
      token = token
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserUnBindClientMemberPhone) {
    writer.name("authCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.authCode)
    writer.name("token")
    AuthTokenAdapter7.obj().toJson(writer, customScalarAdapters, value.token)
  }
}
