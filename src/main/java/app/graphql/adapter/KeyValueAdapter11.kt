package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CdnImage4
import app.ui5.throwMissingField

/**
 * A key/value string pair, both required.
 */
object KeyValueAdapter11 : ResponseAdapter<CdnImage4> {
  private val FIELD_NAMES: List<String> = listOf("key", "value")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CdnImage4 {
    var key: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> key = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A pair missing either string fails, and key is reported first when both are absent.
    if (key == null) {
      throwMissingField(reader, "key")
    }
    if (value == null) {
      throwMissingField(reader, "value")
    }
    // Positional arguments: key, then value.
    return CdnImage4(key, value)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CdnImage4,
  ) {
    writer.name("key")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    // Here value is the CdnImage4 parameter, and value.value is its string field.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
