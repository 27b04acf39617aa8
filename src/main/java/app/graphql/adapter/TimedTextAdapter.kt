/*
 * Maps a JSON object with the strings desc, text and time to an OrderProgress and back. Field
 * handling is the same as in NoteAdapter's OrderProgress2 adapter.
 */
package app.graphql.adapter

import app.order3.OrderProgress
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TimedTextAdapter : Adapter<OrderProgress> {
  private val RESPONSE_FIELDS = listOf("desc", "text", "time")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderProgress {
    var desc: String? = null
    var text: String? = null
    var time: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> desc = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // time bypasses StringAdapter and is read with nextString(). The !! fails at once on a
        // null result instead of leaving time unset for the check below.
        2 -> time = reader.nextString()!!
        else -> break
      }
    }
    // All three fields are required; the error names the first of desc, text and time that is
    // still null.
    if (desc == null) throwMissingField(reader, "desc")
    if (text == null) throwMissingField(reader, "text")
    if (time == null) throwMissingField(reader, "time")
    return OrderProgress(
        desc = desc!!,
        text = text!!,
        time = time!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderProgress) {
    writer.name("desc")
    StringAdapter.toJson(writer, customScalarAdapters, value.desc)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("time")
    // time is written as a raw string with writer.value, matching the direct read in fromJson.
    writer.value(value.time)
  }
}
