/*
 * Wraps UserUnBindClientMemberPhone as UserUnBindClientMemberPhoneData. The nested
 * "userUnBindClientMemberPhone" object goes to AuthTokenAdapter8, which in turn reads authCode and
 * token.
 */
package app.graphql.adapter2

import app.model4.UserUnBindClientMemberPhone
import app.model4.UserUnBindClientMemberPhoneData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UnbindPhoneAdapter : Adapter<UserUnBindClientMemberPhoneData> {
  private val RESPONSE_NAMES: List<String> = listOf("userUnBindClientMemberPhone")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserUnBindClientMemberPhoneData {
    var _userUnBindClientMemberPhone: UserUnBindClientMemberPhone? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The authCode and token inside the nested object are checked by AuthTokenAdapter8 during
        // this call, before control returns to this loop.
        0 -> _userUnBindClientMemberPhone = AuthTokenAdapter8.obj().fromJson(reader,
            customScalarAdapters)

        else -> break
      }
    }
    // Only the wrapper's own field is checked here: an absent key leaves the variable null and
    // leads to throwMissingField.
    val userUnBindClientMemberPhone = _userUnBindClientMemberPhone ?:
        throwMissingField(reader, "userUnBindClientMemberPhone")
    return UserUnBindClientMemberPhoneData(
      userUnBindClientMemberPhone = userUnBindClientMemberPhone
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserUnBindClientMemberPhoneData) {
    writer.name("userUnBindClientMemberPhone")
    // Writing mirrors reading: one named field whose object body AuthTokenAdapter8 writes between
    // the begin and end that obj() supplies.
    AuthTokenAdapter8.obj().toJson(writer, customScalarAdapters,
        value.userUnBindClientMemberPhone)
  }
}
