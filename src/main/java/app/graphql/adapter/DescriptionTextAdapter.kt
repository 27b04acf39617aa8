/*
 * Maps a JSON object with "desc", "text" and "time" strings to OrderProgress3 and back, with all
 * three required when reading. desc and text pass through StringAdapter, while time is read and
 * written directly on the reader and writer.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.OrderProgress3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object DescriptionTextAdapter : Adapter<OrderProgress3> {
  val descriptionTextFields = listOf("desc", "text", "time")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderProgress3 {
    var desc: String? = null
    var text: String? = null
    var time: String? = null
    while (true) {
      when (reader.selectName(descriptionTextFields)) {
        0 -> desc = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // nextString()!! turns a null result into a NullPointerException rather than the
        // missing-field path used for absent keys.
        2 -> time = reader.nextString()!!
        else -> break
      }
    }
    return OrderProgress3(
      desc = desc ?: throwMissingField(reader, "desc"),
      text = text ?: throwMissingField(reader, "text"),
      time = time ?: throwMissingField(reader, "time")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderProgress3,
  ) {
    writer.name("desc")
    StringAdapter.toJson(writer, customScalarAdapters, value.desc)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("time")
    // Written with writer.value to mirror the direct nextString read, so time round-trips as a
    // plain string.
    writer.value(value.time)
  }
}
