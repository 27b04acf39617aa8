/*
 * Maps a JSON object with the string fields key and value to a CdnImage6 and back. It reads the
 * fields in any order and writes them as key, then value.
 */
package app.graphql.adapter

import app.order3.CdnImage6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValueAdapter30 : Adapter<CdnImage6> {
  private val RESPONSE_FIELDS = listOf("key", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage6 {
    var key: String? = null
    var value: String? = null
    // The reader must already be inside the object, because this loop neither opens nor closes it.
    // The loop stops on any selectName result other than 0 or 1.
    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required, so an object lacking either ends in throwMissingField rather than
    // a partly filled CdnImage6.
    if (key == null) throwMissingField(reader, "key")
    if (value == null) throwMissingField(reader, "value")
    return CdnImage6(
        key = key!!,
        value = value!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImage6) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
