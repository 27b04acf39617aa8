/*
 * Reads and writes ExtraValue3, an object with an optional color and a required string value. The
 * color object goes to TypeValueAdapter5 wrapped by obj() and nullable(), so it may be null or
 * absent.
 */
package app.graphql.adapter

import app.order3.Color2
import app.order3.ExtraValue3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ColorValueAdapter12 : Adapter<ExtraValue3> {
  val FIELD_NAMES = listOf("color", "value")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ExtraValue3 {
    var color: Color2? = null
    var value: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> color =
          TypeValueAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> {
          // Only value is checked, so a missing color key yields null rather than an error.
          require(value != null) { missingField(reader, "value") }
          return ExtraValue3(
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
    value: ExtraValue3
  ) {
    // color is always written, and appears as JSON null when the field is null. The output
    // therefore has both keys even when the input lacked color.
    writer.name("color")
    TypeValueAdapter5.obj().nullable()
      .toJson(writer, customScalarAdapters, value.color)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
