package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Color5
import app.order3.ExtraValue5
import app.ui5.throwMissingField

internal object ColorOptionAdapter : ResponseAdapter<ExtraValue5> {
  /**
   * This order fixes the indices in fromJson: 0 for color, 1 for value.
   */
  private val RESPONSE_KEYS = listOf(
      "color",
      "value"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue5 {
    var color: Color5? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // color is read through a nullable adapter, so an absent color leaves the field null.
        0 -> color = Adapters.nullable(Adapters.nonNull(ItemValueAdapter)).fromJson(reader, customScalarAdapters)
        1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // value has no default and throws when missing, but a null color is kept.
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
    Adapters.nullable(Adapters.nonNull(ItemValueAdapter)).toJson(writer, customScalarAdapters, value.color)
    writer.name("value")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
