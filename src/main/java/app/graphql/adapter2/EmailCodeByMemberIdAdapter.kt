package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.model4.GetEmailCodeByMemberIdData
import app.model4.GetEmailCodeByMemberIdResult
import app.ui5.throwMissingField

/**
 * Top-level data for getEmailCodeByMemberId. The nested object is read and written by
 * SuccessAdapter5 through Adapters.obj.
 */
public object EmailCodeByMemberIdAdapter : ResponseAdapter<GetEmailCodeByMemberIdData> {
  private val RESPONSE_NAMES: List<String> = listOf("getEmailCodeByMemberId")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEmailCodeByMemberIdData {
    var getEmailCodeByMemberId: GetEmailCodeByMemberIdResult? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> getEmailCodeByMemberId =
            Adapters.obj(SuccessAdapter5).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // This field is required. There is no nullable wrapper, and an absent key is reported through
    // throwMissingField.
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
    // No beginObject or endObject here, so the caller must already have the enclosing object open.
    writer.name("getEmailCodeByMemberId")
    Adapters.obj(SuccessAdapter5).toJson(writer, customScalarAdapters,
        value.getEmailCodeByMemberId)
  }
}
