package app.graphql.adapter

import app.graphql.Adapters.StringAdapter
import app.graphql.Adapters.list
import app.graphql.Adapters.nullable
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.Info
import app.ui5.throwMissingField

object KeyValueAdapter9 : ResponseAdapter<Info> {
  val RESPONSE_NAMES: List<String> = listOf(
    "key",
    "value",
    "values",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Info {
    var _key: String? = null
    var _value: String? = null
    var _values: List<String>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        // values may be null or absent, but its entries have no nullable wrapper.
        2 -> _values = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // key and value are required, but values is not checked, so it is null when its key is
    // missing.
    if (_key == null) {
      throwMissingField(reader, "key")
    }
    if (_value == null) {
      throwMissingField(reader, "value")
    }
    return Info(
      key = _key,
      value = _value,
      values = _values,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Info
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    // The values key is always written, even when the list is null.
    writer.name("values")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
  }
}
