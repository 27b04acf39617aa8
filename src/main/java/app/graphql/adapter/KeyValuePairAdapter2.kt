/*
 * Reads and writes Image11 as a JSON object of two strings, "key" and "value"; input order does
 * not matter, and output always puts key first.
 */
package app.graphql.adapter

import app.order3.Image11
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValuePairAdapter2 : Adapter<Image11> {
  val RESPONSE_NAMES: List<String> = listOf("key","value")


  /**
   * If an object holds only "value", the loop ends with key still null and throwMissingField is
   * called for "key" before "value" is checked.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image11 {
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
    // Arguments are positional: key first, value second.
    return Image11(key
						 ,value)}

  /**
   * Keys are written in the order of RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Image11) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
