/*
 * Maps an object of desc, text and time into a Progress and back. desc and text go through
 * StringAdapter, while time is read with reader.nextString() and written with writer.value(). All
 * three therefore travel as plain strings.
 */
package app.graphql.adapter

import app.order3.Progress
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MessageAdapter : Adapter<Progress> {
  private val responseNames = listOf<String>(
    "desc",
    "text",
    "time"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Progress
      {
    var _desc: String? = null
    var _text: String? = null
    var _time: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _desc = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
        // If nextString returns null, the !! throws a NullPointerException here, before the
        // missing-field check below can report it.
        2 -> _time = reader.nextString()!!
        else -> break
      }
    }
    val __desc = _desc
    if (__desc == null) {
      throwMissingField(reader, "desc")
    }
    val __text = _text
    if (__text == null) {
      throwMissingField(reader, "text")
    }
    // The checks run in desc, text, time order once the whole object has been read.
    val __time = _time
    if (__time == null) {
      throwMissingField(reader, "time")
    }
    return Progress(
      desc = __desc,
      text = __text,
      time = __time,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Progress
  ) {
    writer.name("desc")
    StringAdapter.toJson(writer, customScalarAdapters, value.desc)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("time")
    writer.value(value.time)
  }
}
