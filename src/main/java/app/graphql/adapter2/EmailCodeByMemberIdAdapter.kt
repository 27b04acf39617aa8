/*
 * Converts the data of a response with one required object field, "getEmailCodeByMemberId", into
 * GetEmailCodeByMemberIdData and back, passing the nested object to SuccessAdapter5. Unlike
 * CardListAdapter, the nested adapter is not wrapped in nullable(), and a missing value is
 * reported.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.GetEmailCodeByMemberIdData
import app.model4.GetEmailCodeByMemberIdResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

public object EmailCodeByMemberIdAdapter : Adapter<GetEmailCodeByMemberIdData> {
  private val RESPONSE_NAMES: List<String> = listOf("getEmailCodeByMemberId")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEmailCodeByMemberIdData {
    var getEmailCodeByMemberId: GetEmailCodeByMemberIdResult? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() reads the nested JSON object through SuccessAdapter5. No nullable() wrapper is
        // applied, so unlike cardList this value is read as a required object.
        0 -> getEmailCodeByMemberId =
            SuccessAdapter5.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (getEmailCodeByMemberId == null) {
      throwMissingField(reader, "getEmailCodeByMemberId")
    }

    return GetEmailCodeByMemberIdData(
      getEmailCodeByMemberId = getEmailCodeByMemberId
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEmailCodeByMemberIdData,
  ) {
    writer.name("getEmailCodeByMemberId")
    // toJson uses the same nested adapter as fromJson, so the written object has the shape
    // SuccessAdapter5 reads.
    SuccessAdapter5.obj().toJson(writer, customScalarAdapters,
        value.getEmailCodeByMemberId)
  }
}
