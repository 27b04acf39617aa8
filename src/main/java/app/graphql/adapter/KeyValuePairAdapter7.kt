/*
 * Decodes and encodes a required string key and string value as CdnImageKeyValue, using the same
 * read-then-check flow as the other key/value adapter in this package.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.CdnImageKeyValue
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

public object KeyValuePairAdapter7 : Adapter<CdnImageKeyValue> {

  /**
   * In fromJson, index 0 of this list feeds key and index 1 feeds value, so the list and the
   * branches must stay in step.
   */
  public val RESPONSE_NAMES: List<String> = listOf("key", "value")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CdnImageKeyValue {
    var key: String? = null
    var value: String? = null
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

    if (value == null) {
      throwMissingField(reader, "value")
    }

    // Named arguments make this call independent of CdnImageKeyValue's parameter order.
    return CdnImageKeyValue(
      key = key,
      value = value
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CdnImageKeyValue
  ) {
    // The output order is always key then value, whatever order the pair was read in.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
