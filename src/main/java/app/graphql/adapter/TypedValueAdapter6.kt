/*
 * Maps a type/value pair to ColorSpec and back, reading type as a ColorType enum by its raw string
 * and value as a plain string.
 */
package app.graphql.adapter

import api.input.ColorType
import app.order3.ColorSpec
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypedValueAdapter6 : Adapter<ColorSpec> {
  val FIELD_NAMES = listOf(
      "type",
      "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorSpec {
    var `type`: ColorType? = null
    var value: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> {
          // The enum is read with nextString directly rather than through a scalar adapter, then
          // matched against each ColorType entry's rawValue.
          val rawValue = reader.nextString()!!
          // Unrecognized raw values map to UNKNOWN__
          `type` = ColorType.entries.find { it.rawValue == rawValue } ?: ColorType.UNKNOWN__
        }
        1 -> 
          value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ColorSpec(
      type = `type` ?: throwMissingField(reader, FIELD_NAMES[0]),
      value = value ?: throwMissingField(reader, FIELD_NAMES[1])
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ColorSpec
  ) {
    writer.name("type")
    // Only the matched enum is kept, not the original string, so an input that fell back to
    // UNKNOWN__ is written out with UNKNOWN__'s own rawValue.
    writer.value(value.type.rawValue)

    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
