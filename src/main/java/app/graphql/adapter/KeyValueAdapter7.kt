package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.Header
import app.ui5.throwMissingField

/**
 * One header entry: "key" and "value" are required, and "values" is an optional list of strings.
 */
public object KeyValueAdapter7 : ResponseAdapter<Header> {
  public val FIELD_NAMES: List<String> = listOf("key", "value", "values")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.Header {
    var key: String? = null
    var value: String? = null
    var values: List<String>? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      0 -> key = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
      1 -> value = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
      // An absent key or a JSON null leaves values null, which is distinct from an empty list.
      2 -> values = Adapters.nullable(Adapters.list(Adapters.stringAdapter)).fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    // key is checked before value, so if both are missing, the error names "key".
    if (key == null) {
      throwMissingField(reader, "key")
    }
    if (value == null) {
      throwMissingField(reader, "value")
    }
    return Header(
      key = key,
      value = value,
      values = values
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.Header,
  ) {
    writer.name("key")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.value)
    // The "values" name is always written, even when the list is null, so the output always
    // carries all three keys.
    writer.name("values")
    Adapters.nullable(Adapters.list(Adapters.stringAdapter)).toJson(writer, customScalarAdapters, value.values)
  }
}
