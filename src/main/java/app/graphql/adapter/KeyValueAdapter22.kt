/*
 * Decodes and encodes a single pair of strings, key and value, as Image2. Both strings are
 * required when reading, and writing emits key and then value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Image2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

public object KeyValueAdapter22 : Adapter<Image2> {

  public val RESPONSE_NAMES: List<String> = listOf("key", "value")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image2 {
    var key: String? = null
    var value: String? = null
    // Keys are matched by index, so {"value":"b","key":"a"} still sets key to a and value to b.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (key == null) {
      throwMissingField(reader, "key")
    }

    // An object carrying only a key, such as {"key":"a"}, passes the first check and is reported
    // here as missing value.
    if (value == null) {
      throwMissingField(reader, "value")
    }

    return Image2(
      key = key,
      value = value
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Image2
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
