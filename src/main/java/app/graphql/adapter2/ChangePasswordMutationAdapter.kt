package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.ChangeClientMemberPasswordData
import app.model4.ChangeClientMemberPasswordResult

/**
 * Reads response data that holds the single root field changeClientMemberPassword. The payload
 * itself is parsed by SuccessAdapter6.
 */
object ChangePasswordMutationAdapter : ResponseAdapter<ChangeClientMemberPasswordData> {
  private val RESPONSE_NAMES = listOf("changeClientMemberPassword")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeClientMemberPasswordData {
    var changeClientMemberPassword: ChangeClientMemberPasswordResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Wrapped in nonNull, so a JSON null here is rejected rather than stored.
        0 -> changeClientMemberPassword = Adapters.nonNull(SuccessAdapter6).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without the changeClientMemberPassword key throws missingField instead of
    // producing data with no result.
    return ChangeClientMemberPasswordData(
      changeClientMemberPassword = changeClientMemberPassword ?: throw Adapters.missingField(reader, "changeClientMemberPassword"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeClientMemberPasswordData) {
    writer.name("changeClientMemberPassword")
    Adapters.nonNull(SuccessAdapter6).toJson(writer, customScalarAdapters, value.changeClientMemberPassword)
  }
}
