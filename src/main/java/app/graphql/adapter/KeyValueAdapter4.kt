/*
 * Maps ImageKeyValue3 to and from a JSON object with two required string fields, key and value.
 * fromJson accepts the keys in either order and fails through throwMissingField if either is
 * absent, checking key first. toJson always writes key and then value.
 */
package app.graphql.adapter

import app.order3.ImageKeyValue3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

public object KeyValueAdapter4 : Adapter<ImageKeyValue3> {
  public val FIELD_NAMES: List<String> = listOf("key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageKeyValue3 {
    var _key: String? = null
    var _value: String? = null
    // A repeated key overwrites the earlier value, and any selectName result other than 0 or 1
    // ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val key_ = _key
    if (key_ == null) {
      throwMissingField(reader, "key")
    }
    // throwMissingField never returns, so key_ and value_ are non-null when they reach the
    // constructor.
    val value_ = _value
    if (value_ == null) {
      throwMissingField(reader, "value")
    }
    return ImageKeyValue3(key_, value_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageKeyValue3,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
