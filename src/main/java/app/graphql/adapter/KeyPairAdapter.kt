/*
 * Reads and writes a CdnImage7 as a flat JSON object of two required strings, "key" and "value".
 * fromJson loops over selectName and stores each matched string, and toJson emits the pair in the
 * same key order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CdnImage7
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object KeyPairAdapter : Adapter<CdnImage7> {
  private val RESPONSE_KEYS = listOf(
      "key",
      "value"
  )
  /**
   * StringAdapter is not wrapped in nullable(), so both fields expect string values. Whichever key
   * is absent when the loop ends is named to throwMissingField, with "key" checked first.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage7 {
    var key: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CdnImage7(
      key = key ?: throwMissingField(reader, "key"),
      value = value ?: throwMissingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CdnImage7,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
