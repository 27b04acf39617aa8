/*
 * Converts a key/value entry to Info and back, where key and value are single required strings and
 * values is an optional string list. Keys are collected in any order and the two required ones are
 * checked afterwards. values stays null both when the key is absent and when it is JSON null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Info
import app.ui5.throwMissingField

object KeyValueAdapter9 : Adapter<Info> {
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
        // list().nullable() accepts a JSON null for the whole array, but the elements are read
        // with plain StringAdapter, not a nullable one.
        2 -> _values = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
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
    // Here `value` is the Info parameter and `.value` is its field of the same name.
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("values")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
  }
}
