package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads and writes a UserFaceConfig, and both flags are required.
 */
object FaceSwitchAdapter : ResponseAdapter<app.order3.UserFaceConfig> {
  private val RESPONSE_NAMES = ListUtils.responseNames("isEnable", "isHasFace")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.UserFaceConfig {
    var _isEnable: Boolean? = null
    var _isHasFace: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _isEnable = Adapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
        }
        1 -> {
          _isHasFace = Adapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
        }
        else -> {
          // false is a set value and passes. Only a flag never seen in the object throws, so
          // neither flag has a default.
          return app.order3.UserFaceConfig(
              isEnable = _isEnable ?: throwMissingField(reader, "isEnable"),
              isHasFace = _isHasFace ?: throwMissingField(reader, "isHasFace")
          )
        }
      }
    }
  }

  /**
   * Writes both flags in the same order as RESPONSE_NAMES.
   */
  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.UserFaceConfig) {
    writer.name("isEnable")
    Adapters.booleanAdapter.toResponse(writer, customScalarAdapters, value.isEnable)
    writer.name("isHasFace")
    Adapters.booleanAdapter.toResponse(writer, customScalarAdapters, value.isHasFace)
  }
}
