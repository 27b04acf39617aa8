/*
 * Converts a key/value string pair between JSON and CdnImageKeyValue, with both key and value
 * required. fromJson matches names against RESPONSE_NAMES, so input order does not matter, and it
 * reports whichever field is absent after the object is read. toJson writes key then value as bare
 * pairs, leaving the object braces to the caller.
 */
package app.graphql.adapter2

import app.model4.CdnImageKeyValue
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValuePairAdapter : Adapter<CdnImageKeyValue> {
  val RESPONSE_NAMES: List<String> = listOf(
    "key",
    "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CdnImageKeyValue {
    var key: String? = null
    // This local mirrors the field name and is separate from the value parameter of toJson.
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object such as {"key": "a"} reaches this point with value still null, so value is
    // reported as missing.
    if (key == null) {
      throwMissingField(reader, "key")
    }
    if (value == null) {
      throwMissingField(reader, "value")
    }
    return CdnImageKeyValue(
      key = key,
      value = value
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CdnImageKeyValue,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
