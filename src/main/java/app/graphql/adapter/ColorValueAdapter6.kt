package app.graphql.adapter

import app.order3.ColorInfo
import app.order3.ExtraValue6
import app.ui5.throwMissingField

/**
 * Adapter for ExtraValue6. value is required and color is optional.
 */
object ColorValueAdapter6 : ResponseAdapter<ExtraValue6> {
  private val RESPONSE_KEYS = listOf("color", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue6 {
    var color: ColorInfo? = null
    var value: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // color is read by TypeValueAdapter3. If it is absent or null, it stays null with no
        // check.
        0 -> color = Adapters.nullable(Adapters.obj(TypeValueAdapter3)).fromJson(reader, customScalarAdapters)
        1 -> value = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (value == null) {
      throwMissingField(reader, "value")
    }
    return ExtraValue6(
      color = color,
      value = value,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraValue6) {
    writer.name("color")
    Adapters.nullable(Adapters.obj(TypeValueAdapter3)).toJson(writer, customScalarAdapters, value.color)
    writer.name("value")
    // value.value is the model's value field, read from the parameter that is also named value.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
