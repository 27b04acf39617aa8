package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.list
import app.graphql.api.nullable
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Info2
import app.ui5.throwMissingField

/**
 * Converts Info2 to and from an object with required key and value strings plus an optional values
 * list.
 */
internal object KeyValueListAdapter: ResponseAdapter<Info2> {
  private val FIELD_NAMES = listOf("key", "value", "values")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Info2 {
    var key: String? = null
    var value: String? = null
    var values: List<String>? = null
    while (true) {
      // Indices 0 to 2 map to key, value and values as listed in FIELD_NAMES. Other results break
      // out of the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> key = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> values = Adapters.stringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Info2(
      key = key ?: throwMissingField(reader, "key"),
      value = value ?: throwMissingField(reader, "value"),
      values = values
    )
  }

  /**
   * values is always written, as null when absent, because the nullable list adapter handles the
   * null case.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Info2
  ) {
    writer.name("key")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("values")
    Adapters.stringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
  }
}
