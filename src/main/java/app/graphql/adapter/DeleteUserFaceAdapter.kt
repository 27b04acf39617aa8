/*
 * Reads and writes the data of a deleteUserFaceV1 response as DeleteUserFaceData. It holds one
 * JSON key, and that key's object is handed to SuccessAdapter7 through obj().
 */
package app.graphql.adapter

import app.order3.DeleteUserFaceData
import app.order3.DeleteUserFaceV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object DeleteUserFaceAdapter : Adapter<DeleteUserFaceData> {
  private val RESPONSE_NAMES: List<String> = listOf("deleteUserFaceV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteUserFaceData {
    var deleteUserFaceV1: DeleteUserFaceV1? = null
    // Keys are matched by their index in RESPONSE_NAMES, and any other index ends the loop. A
    // repeated key overwrites the earlier result.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteUserFaceV1 = SuccessAdapter7.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the key never appears, deleteUserFaceV1 stays null and goes to throwMissingField.
    return DeleteUserFaceData(
       deleteUserFaceV1 = deleteUserFaceV1 ?: throwMissingField(reader, "deleteUserFaceV1")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteUserFaceData,
  ) {
    writer.name("deleteUserFaceV1")
    SuccessAdapter7.obj().toJson(writer, customScalarAdapters, value.deleteUserFaceV1)
  }
}
