/*
 * Serializes CdnImage9 as a JSON object with the string fields "key" and "value", in that order,
 * and parses it back. Parsing accepts the keys in any order, and both must be present by the time
 * selectName stops matching.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CdnImage9
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object StringPairAdapter : Adapter<CdnImage9> {
  private val RESPONSE_KEYS = listOf(
      "key",
      "value"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage9 {
    var key: String? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CdnImage9(
      key = key ?: throwMissingField(reader, "key"),
      value = value ?: throwMissingField(reader, "value")
    )
  }

  /**
   * Each value is written right after its name. Adding a field needs a name call and a value call
   * here, plus a matching RESPONSE_KEYS entry and a when branch in fromJson.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CdnImage9,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
