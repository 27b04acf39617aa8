/*
 * Maps a JSON object with an optional "color" and a required "value" to ExtraValue12 and back. The
 * color passes through TypedStringAdapter wrapped by obj() and nullable(), so a JSON null leaves
 * color null instead of failing. A missing "value" goes to throwMissingField.
 */
package app.graphql.adapter

import app.order3.ExtraValue12
import app.order3.Color10
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ColorValueAdapter5 : Adapter<ExtraValue12> {
  private val RESPONSE_NAMES: List<String> = listOf("color", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExtraValue12 {
    var color: Color10? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() lets an explicit JSON null through, and an absent "color" key also leaves the
        // slot at its initial null.
        0 -> color = TypedStringAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExtraValue12(
       color = color,
       value = value ?: throwMissingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExtraValue12,
  ) {
    // The "color" name is always written, with a JSON null emitted when the field is null.
    writer.name("color")
    TypedStringAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.color)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
