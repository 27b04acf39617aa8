/*
 * Reads and writes a key/value entry as Info3, where key and value are required strings and values
 * is an optional list of strings.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Info3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object KeyValueAdapter3: Adapter<Info3> {
  private val FIELD_NAMES = listOf("key", "value", "values")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Info3 {
    var key: String? = null
    var value: String? = null
    var values: List<String>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null here yield null, while list() reads an array whose elements
        // are each read as non-null strings.
        2 -> values = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // values is not checked, so an absent key and an explicit null both give values == null.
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
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("values")
    // A null values is still written, as an explicit JSON null, so the output carries all three
    // keys.
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
  }
}
