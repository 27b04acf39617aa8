/*
 * Translates a CdnImage10 to and from a JSON object holding two required strings under "key" and
 * "value". The index returned by selectName picks which local to fill, and the object is built
 * only after the loop exits.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CdnImage10
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object KeyValueAdapter12 : Adapter<CdnImage10> {
  private val RESPONSE_KEYS = listOf(
      "key",
      "value"
  )
  /**
   * If a key appears twice, the later value wins. A response such as {"key": "a"} leaves value
   * null, so "value" is passed to throwMissingField.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage10 {
    var key: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CdnImage10(
      key = key ?: throwMissingField(reader, "key"),
      value = value ?: throwMissingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CdnImage10,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
