package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ExtraValue4
import app.order3.ThemeColor3
import app.ui5.throwMissingField

internal object ColorValueAdapter2 : ResponseAdapter<ExtraValue4> {
  /**
   * Index 0 is color and 1 is value. The branches in fromJson rely on this order.
   */
  private val RESPONSE_KEYS = listOf(
      "color",
      "value"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue4 {
    var color: ThemeColor3? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // color goes through a nullable adapter, so it may be absent or null and then stays null.
        0 -> color = Adapters.nullable(Adapters.nonNull(OptionValueAdapter)).fromJson(reader, customScalarAdapters)
        1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only value is required, so a missing value throws while color passes through as null.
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
    Adapters.nullable(Adapters.nonNull(OptionValueAdapter)).toJson(writer, customScalarAdapters, value.color)
    writer.name("value")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
