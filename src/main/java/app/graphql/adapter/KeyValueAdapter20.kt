/*
 * Reads and writes a two-field key/value object as BusinessLicenseUrl, and both key and value are
 * required strings. fromJson collects them in either order and checks both after the loop. toJson
 * writes key and then value inside an object the caller has already opened.
 */
package app.graphql.adapter

import app.order3.BusinessLicenseUrl
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValueAdapter20 : Adapter<BusinessLicenseUrl> {
  /**
   * selectName returns 0 for "key" and 1 for "value", matching the branches in fromJson.
   */
  private val RESPONSE_NAMES = listOf(
    "key",
    "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BusinessLicenseUrl {
    var key: String? = null
    var `value`: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> `value` = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if(key == null) {
      throwMissingField(reader,"key")
    }
    // A value that was never seen is reported by name, in the same way as key above.
    if(`value` == null) {
      throwMissingField(reader,"value")
    }
    return BusinessLicenseUrl(
    	key = key,
    	value = `value`
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BusinessLicenseUrl
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.`value`)
  }
}
