/*
 * Converts between a JSON object with the keys "color" and "value" and an ExtraValue5, under
 * Apollo's Adapter contract. fromJson gathers each key into a nullable local and builds the result
 * after the loop ends. toJson writes both keys back in the same order. The nested color object
 * goes through ItemValueAdapter wrapped in obj() and nullable(), so a JSON null there yields a
 * null color.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Color5
import app.order3.ExtraValue5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object ColorOptionAdapter : Adapter<ExtraValue5> {
  private val RESPONSE_KEYS = listOf(
      "color",
      "value"
  )
  /**
   * Keys may come in any order, and a repeated key overwrites the earlier read. Only a missing
   * "value" reaches throwMissingField.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue5 {
    var color: Color5? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> color = ItemValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ExtraValue5(
      color = color,
      value = value ?: throwMissingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExtraValue5,
  ) {
    writer.name("color")
    ItemValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.color)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
