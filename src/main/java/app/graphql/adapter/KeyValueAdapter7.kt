/*
 * Maps a JSON object with key, value and an optional values array to Header and back, using the
 * library's String adapters for each member. key and value are required on read. values may be
 * absent or JSON null, and then it stays null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Header
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

public object KeyValueAdapter7 : Adapter<Header> {
  public val FIELD_NAMES: List<String> = listOf("key", "value", "values")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.Header {
    var key: String? = null
    var value: String? = null
    var values: List<String>? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
      1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
      // list().nullable() accepts either JSON null or an array of non-null strings.
      2 -> values = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    // Checks run in FIELD_NAMES order, so an object lacking both key and value is reported as
    // missing key.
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
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    // values is always written, as JSON null when the property is null, so the output always
    // carries all three names.
    writer.name("values")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
  }
}
