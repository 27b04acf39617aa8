/*
 * Converts between JSON and Info2 using the same three keys and rules as KeyValueAdapter3: key and
 * value are required, and values is an optional array of strings.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Info2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object KeyValueListAdapter: Adapter<Info2> {
  private val FIELD_NAMES = listOf("key", "value", "values")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Info2 {
    var key: String? = null
    var value: String? = null
    var values: List<String>? = null
    while (true) {
      // Index 2 is values. The array is read element by element as strings, and nullable() accepts
      // a JSON null for the whole array.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> values = StringAdapter.list().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Only key and value are checked. For example, {"key":"a","value":"b"} gives an Info2 whose
    // values is null, while a missing value goes to throwMissingField.
    return Info2(
      key = key ?: throwMissingField(reader, "key"),
      value = value ?: throwMissingField(reader, "value"),
      values = values
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Info2
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    // The values key is written even when the list is null.
    writer.name("values")
    StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.values)
  }
}
