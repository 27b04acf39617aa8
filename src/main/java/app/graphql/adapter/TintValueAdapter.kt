/*
 * Converts ExtraValue2 between JSON and the model. value is a required string, while color is an
 * optional nested object passed to TypedValueAdapter9 through obj() and nullable().
 */
package app.graphql.adapter

import app.order3.ExtraValue2
import app.order3.ThemeColor2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TintValueAdapter : Adapter<ExtraValue2> {
  val FIELD_NAMES = listOf("color", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue2 {
    var color: ThemeColor2? = null
    var value: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // nullable() lets a JSON null through as null, and an absent color key also leaves color
        // null.
        0 -> color = TypedValueAdapter9.obj().nullable()
          .fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Only value is required, so an object holding just value still parses.
          require(value != null) { missingField(reader, "value") }
          return ExtraValue2(
            color = color,
            value = value,
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ExtraValue2
  ) {
    // color is always written, as null when unset, so the output carries both keys.
    writer.name("color")
    TypedValueAdapter9.obj().nullable()
      .toJson(writer, customScalarAdapters, value.color)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
