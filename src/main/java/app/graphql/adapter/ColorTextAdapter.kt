/*
 * Maps a two-key JSON object to SubTitle2: a nested color object parsed by TypeValueAdapter and a
 * plain text string, both required.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Color7
import app.order3.SubTitle2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object ColorTextAdapter: Adapter<SubTitle2> {
  private val FIELD_NAMES = listOf("color", "text")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubTitle2 {
    var color: Color7? = null
    var text: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() wraps TypeValueAdapter so that it opens and closes the nested color object itself,
        // whereas this adapter expects its own object to be open already.
        0 -> color =
            TypeValueAdapter.obj().fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A null or absent color or text is passed to throwMissingField under its JSON key.
    return SubTitle2(
      color = color ?: throwMissingField(reader, "color"),
      text = text ?: throwMissingField(reader, "text")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SubTitle2
  ) {
    writer.name("color")
    TypeValueAdapter.obj().toJson(writer, customScalarAdapters, value.color)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
  }
}
