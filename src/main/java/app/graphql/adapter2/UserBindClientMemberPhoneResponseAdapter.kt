package app.graphql.adapter2

import app.graphql.GraphQlAdapters.Adapters
import app.graphql.GraphQlAdapters.CustomScalarAdapters
import app.graphql.GraphQlAdapters.ResponseAdapter
import app.model4.UserBindClientMemberPhone
import app.model4.UserBindClientMemberPhoneData
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Wraps one required userBindClientMemberPhone object, which AuthCodeTokenAdapter reads and
 * writes.
 */
object UserBindClientMemberPhoneResponseAdapter : ResponseAdapter<UserBindClientMemberPhoneData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserBindClientMemberPhoneData {
    var userBindClientMemberPhone: UserBindClientMemberPhone? = null

    while (true) {
      // Only index 0 exists, so any other result from selectName ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 ->
            userBindClientMemberPhone =
                Adapters.notNull(AuthCodeTokenAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field is absent it is reported by name here, not passed on as null.
    if (userBindClientMemberPhone == null) {
      reader.throwMissingField("userBindClientMemberPhone")
    }

    return UserBindClientMemberPhoneData(userBindClientMemberPhone)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UserBindClientMemberPhoneData
  ) {
    // Only the name and value are written, so the caller must already have opened the enclosing
    // object.
    writer.name("userBindClientMemberPhone")
    Adapters.notNull(AuthCodeTokenAdapter)
        .toJson(writer, customScalarAdapters, value.userBindClientMemberPhone)
  }

  private val FIELD_NAMES = ListUtils.listOf(
      "userBindClientMemberPhone"
  )
}
