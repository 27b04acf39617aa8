package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.list
import app.graphql.api.nullable
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Info3
import app.ui5.throwMissingField

/**
 * Reads and writes Info3 as a JSON object with required key and value strings and an optional
 * values list.
 */
internal object KeyValueAdapter3: ResponseAdapter<Info3> {
  private val FIELD_NAMES = listOf("key", "value", "values")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Info3 {
    var key: String? = null
    var value: String? = null
    var values: List<String>? = null
    while (true) {
      // Each branch number is a position in FIELD_NAMES, so reordering that list means renumbering
      // these branches. Any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> key = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> values = Adapters.stringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null values entry stays null, but a missing key or value aborts the read.
    return Info3(
      key = key ?: throwMissingField(reader, "key"),
      value = value ?: throwMissingField(reader, "value"),
      values = values
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Info3
  ) {
    writer.name("key")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("values")
    Adapters.stringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
  }
}
