/*
 * Parses the data of the updateClientMemberInfo mutation into UpdateClientMemberInfoData and
 * writes it back. The one required field is a nested object that SuccessPayloadAdapter converts
 * inside the obj() wrapper's beginObject and endObject. fromJson hands the field name to
 * throwMissingField if the object ends without it. toJson writes only that name and the nested
 * object, so the caller opens and closes the outer data object.
 */
package app.graphql.adapter2

import app.model4.UpdateClientMemberInfoData
import app.ui5.throwMissingField
import app.model4.UpdateClientMemberInfoResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object UpdateClientMemberInfoMutationAdapter : Adapter<UpdateClientMemberInfoData> {
  val RESPONSE_NAMES: List<String> = listOf(
    "updateClientMemberInfo"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateClientMemberInfoData {
    var updateClientMemberInfo: UpdateClientMemberInfoResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> updateClientMemberInfo = SuccessPayloadAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (updateClientMemberInfo == null) {
      throwMissingField(reader, "updateClientMemberInfo")
    }
    return UpdateClientMemberInfoData(
      updateClientMemberInfo = updateClientMemberInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateClientMemberInfoData,
  ) {
    writer.name("updateClientMemberInfo")
    SuccessPayloadAdapter.obj().toJson(writer,
        customScalarAdapters, value.updateClientMemberInfo)
  }
}
