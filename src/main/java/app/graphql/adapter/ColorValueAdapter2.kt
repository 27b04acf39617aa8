/*
 * Maps a two-key JSON object, "color" and "value", to ExtraValue4 and writes it back in that key
 * order. The color object is handed to OptionValueAdapter through obj() and nullable(), so it may
 * be absent or JSON null and then ends up as a null ThemeColor3.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ExtraValue4
import app.order3.ThemeColor3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object ColorValueAdapter2 : Adapter<ExtraValue4> {
  private val RESPONSE_KEYS = listOf(
      "color",
      "value"
  )
  /**
   * Reading stops at the first selectName result other than index 0 or 1. By then "value" must
   * have been read, or its name is passed to throwMissingField.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue4 {
    var color: ThemeColor3? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> color = OptionValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExtraValue4(
      color = color,
      value = value ?: throwMissingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExtraValue4,
  ) {
    writer.name("color")
    OptionValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.color)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
