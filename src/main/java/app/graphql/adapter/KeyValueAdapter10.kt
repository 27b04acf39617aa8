package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads and writes a CdnImage as a key/value pair, and both are required.
 */
object KeyValueAdapter10 : ResponseAdapter<api.order3.CdnImage> {
  private val RESPONSE_NAMES = ListUtils.responseNames("key", "value")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): api.order3.CdnImage {
    var _key: String? = null
    var _value: String? = null

    while (true) {
      // Index 0 is "key" and index 1 is "value", following RESPONSE_NAMES.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _key = Adapters.scalarAdapter.fromResponse(reader, customScalarAdapters)
        }
        1 -> {
          _value = Adapters.scalarAdapter.fromResponse(reader, customScalarAdapters)
        }
        else -> {
          // Either string throws here by name if it was never seen, whatever order the two arrived
          // in.
          return api.order3.CdnImage(
              key = _key ?: throwMissingField(reader, "key"),
              value = _value ?: throwMissingField(reader, "value")
          )
        }
      }
    }
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: api.order3.CdnImage) {
    writer.name("key")
    Adapters.scalarAdapter.toResponse(writer, customScalarAdapters, value.key)
    writer.name("value")
    Adapters.scalarAdapter.toResponse(writer, customScalarAdapters, value.value)
  }
}
