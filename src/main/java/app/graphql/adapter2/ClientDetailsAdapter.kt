/*
 * Maps a client summary between JSON and ClientSummary. The nested client object goes through
 * UserProfileAdapter2 and may be null, while isLegacy, name and remark are plain scalars. fromJson
 * accepts the fields in any order and validates afterwards; toJson writes them in RESPONSE_NAMES
 * order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.ClientSummary
import app.model4.Client4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ClientDetailsAdapter : Adapter<ClientSummary> {
  val RESPONSE_NAMES: List<String> = listOf("client", "isLegacy", "name", "remark")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientSummary {
    var client: Client4? = null
    var isLegacy: Boolean? = null
    var name: String? = null
    var remark: String? = null
    while (true) {
      // Indexes 0 to 3 follow RESPONSE_NAMES; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> client = UserProfileAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> isLegacy = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only the three scalars are required. A missing client is accepted and passes through as
    // null, while a missing remark is reported even though it is only a string.
    if (isLegacy == null) throwMissingField(reader, "isLegacy")
    if (name == null) throwMissingField(reader, "name")
    if (remark == null) throwMissingField(reader, "remark")
    return ClientSummary(
      client = client,
      isLegacy = isLegacy,
      name = name,
      remark = remark,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ClientSummary,
  ) {
    writer.name("client")
    // nullable() writes a JSON null for a null client, so the client key is still emitted.
    UserProfileAdapter2.obj().nullable()
        .toJson(writer, customScalarAdapters, value.client)
    writer.name("isLegacy")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacy)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("remark")
    StringAdapter.toJson(writer, customScalarAdapters, value.remark)
  }
}
