/*
 * Converts the data of a change-password response between JSON and ChangePasswordByMemberIdData.
 * Its one required field, changePasswordByMemberId, is a nested object delegated to
 * SuccessResultAdapter9, and obj() handles that object's braces. fromJson reads from inside an
 * already opened object, and toJson writes only the name and value, so the caller opens and closes
 * the surrounding object.
 */
package app.graphql.adapter2

import app.model4.ChangePasswordByMemberIdData
import app.model4.ChangePasswordByMemberIdResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ChangePasswordMutationAdapter2 : Adapter<ChangePasswordByMemberIdData> {
  /**
   * The position of a name in this list is the index selectName returns, so the when branch
   * numbers depend on this order.
   */
  val FIELD_NAMES = listOf(
      "changePasswordByMemberId",
  )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordByMemberIdData {
    var changePasswordByMemberId: ChangePasswordByMemberIdResult? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> changePasswordByMemberId = SuccessResultAdapter9.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so an object without this key fails instead of producing data with a
    // null result.
    if (changePasswordByMemberId == null) {
      missingField(reader, "changePasswordByMemberId")
    }

    return ChangePasswordByMemberIdData(
      changePasswordByMemberId = changePasswordByMemberId
    )
  }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordByMemberIdData) {
    writer.name("changePasswordByMemberId")
    SuccessResultAdapter9.obj().toJson(writer, customScalarAdapters, value.changePasswordByMemberId)
  }
}
