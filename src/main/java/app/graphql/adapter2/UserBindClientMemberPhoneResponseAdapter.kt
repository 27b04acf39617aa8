/*
 * Wraps a single nested object, userBindClientMemberPhone, in UserBindClientMemberPhoneData,
 * handing the inner object to AuthCodeTokenAdapter through obj() in both directions.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.model4.UserBindClientMemberPhone
import app.model4.UserBindClientMemberPhoneData
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UserBindClientMemberPhoneResponseAdapter : Adapter<UserBindClientMemberPhoneData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserBindClientMemberPhoneData {
    var userBindClientMemberPhone: UserBindClientMemberPhone? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The inner object is decoded whole by AuthCodeTokenAdapter; any other result from
        // selectName ends the loop.
        0 ->
            userBindClientMemberPhone =
                AuthCodeTokenAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The field is required, so an object without it is reported through throwMissingField before
    // the constructor runs.
    if (userBindClientMemberPhone == null) {
      throwMissingField(reader, "userBindClientMemberPhone")
    }

    return UserBindClientMemberPhoneData(userBindClientMemberPhone)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserBindClientMemberPhoneData
  ) {
    writer.name("userBindClientMemberPhone")
    // Writing uses the same obj() wrapper as reading, so the output has the nested shape that
    // fromJson expects.
    AuthCodeTokenAdapter.obj()
        .toJson(writer, customScalarAdapters, value.userBindClientMemberPhone)
  }

  private val FIELD_NAMES = ListUtils.listOf(
      "userBindClientMemberPhone"
  )
}
