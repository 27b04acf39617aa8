/*
 * Converts between ImageKeyValue2 and a JSON object whose key and value members are both required
 * strings. The fields are collected into nullable locals in whatever order they arrive, then each
 * is checked before construction, and toJson emits key before value with StringAdapter.
 */
package app.graphql.adapter

import app.order3.ImageKeyValue2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

public object KeyValuePairAdapter : Adapter<ImageKeyValue2> {
  public val FIELD_NAMES: List<String> = listOf("key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ImageKeyValue2 {
    var _key: String? = null
    var _value: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // key is checked before value, so an object missing both reports key. throwMissingField never
    // returns, which lets both locals reach ImageKeyValue2 as non-null.
    val key_ = _key
    if (key_ == null) {
      throwMissingField(reader, "key")
    }
    val value_ = _value
    if (value_ == null) {
      throwMissingField(reader, "value")
    }
    return ImageKeyValue2(key_, value_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ImageKeyValue2,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
