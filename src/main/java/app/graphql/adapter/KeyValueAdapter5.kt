/*
 * Maps a JSON object of two strings, "key" and "value", to DisplayImage and back; fromJson accepts
 * the keys in either order and runs a null check on both, while toJson always writes key first.
 */
package app.graphql.adapter

import app.order3.DisplayImage
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValueAdapter5 : Adapter<DisplayImage> {
  val RESPONSE_NAMES: List<String> = listOf("key","value")


  /**
   * Both values go through StringAdapter, which is Apollo's non-null string adapter, so a JSON
   * null under either key is not accepted.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisplayImage {
    var key: String? = null
    var value: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    if (key == null) throwMissingField(reader, "key")
    if (value == null) throwMissingField(reader, "value")
    return DisplayImage(key
						 ,value)}

  /**
   * Both keys are written on every call; no path leaves one out.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisplayImage) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
