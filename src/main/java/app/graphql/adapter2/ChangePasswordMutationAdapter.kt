/*
 * Converts the data of a password-change mutation between JSON and ChangeClientMemberPasswordData,
 * whose single required field changeClientMemberPassword is read and written through
 * SuccessAdapter6 wrapped by obj().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.ChangeClientMemberPasswordData
import app.model4.ChangeClientMemberPasswordResult
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ChangePasswordMutationAdapter : Adapter<ChangeClientMemberPasswordData> {
  private val RESPONSE_NAMES = listOf("changeClientMemberPassword")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeClientMemberPasswordData {
    var changeClientMemberPassword: ChangeClientMemberPasswordResult? = null

    // The only recognised result is 0, the index of changeClientMemberPassword in RESPONSE_NAMES;
    // any other value from selectName ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> changeClientMemberPassword = SuccessAdapter6.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the name never appeared, the local is still null and missingField throws, so no result is
    // built without this field.
    return ChangeClientMemberPasswordData(
      changeClientMemberPassword = changeClientMemberPassword ?: throw missingField(reader, "changeClientMemberPassword"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeClientMemberPasswordData) {
    writer.name("changeClientMemberPassword")
    SuccessAdapter6.obj().toJson(writer, customScalarAdapters, value.changeClientMemberPassword)
  }
}
