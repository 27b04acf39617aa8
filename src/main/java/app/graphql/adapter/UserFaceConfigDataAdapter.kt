package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.UserFaceConfig
import app.order3.UserFaceConfigData
import app.ui5.throwMissingField

/**
 * A single required object under the key userFaceConfigV1.
 */
object UserFaceConfigDataAdapter : ResponseAdapter<UserFaceConfigData> {
  private val FIELD_NAMES: List<String> = listOf("userFaceConfigV1")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserFaceConfigData {
    var userFaceConfigV1: UserFaceConfig? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // nonNull makes the object itself required; its contents are read by FaceSwitchAdapter.
        0 -> userFaceConfigV1 = Adapters.nonNull(FaceSwitchAdapter).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (userFaceConfigV1 == null) {
      throwMissingField(reader, "userFaceConfigV1")
    }
    return UserFaceConfigData(userFaceConfigV1)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserFaceConfigData,
  ) {
    writer.name("userFaceConfigV1")
    // The property is config while the JSON key stays userFaceConfigV1; renaming either side must
    // keep this mapping.
    Adapters.nonNull(FaceSwitchAdapter).toJson(writer, customScalarAdapters, value.config)
  }
}
