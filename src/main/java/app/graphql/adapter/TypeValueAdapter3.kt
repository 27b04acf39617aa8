/*
 * Converts ColorInfo, a pair of a ColorType enum and a string, to and from JSON. The type arrives
 * as a raw string and is matched against the enum's raw values, while the value string goes
 * through StringAdapter; both are required. toJson writes the enum's rawValue back, so the lookup
 * and the write use the same string form.
 */
package app.graphql.adapter

import api.input.ColorType
import app.order3.ColorInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypeValueAdapter3 : Adapter<ColorInfo> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): ColorInfo {
      var type: ColorType? = null
      var colorString: String? = null
      while (true) {
         when (reader.selectName(FIELD_NAMES)) {
            0 -> {
                  // The type must be a JSON string; a null from nextString fails here with a
                  // NullPointerException rather than through missingField.
                  val rawValue = reader.nextString()!!
                  // Raw values without a matching constant map to UNKNOWN__
                  type = ColorType.entries.find { it.rawValue == rawValue } ?: ColorType.UNKNOWN__
               }
            1 -> colorString = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // This check fires only when "type" is absent, since any string present maps to some
      // constant.
      if (type == null) {
        missingField(reader, "type")
      }

      if (colorString == null) {
        missingField(reader, "value")
      }

      return ColorInfo(
         type = type,
         value = colorString
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ColorInfo,
   ) {
      writer.name("type")
      // Writing rawValue mirrors the lookup in fromJson, so a constant with a unique rawValue
      // reads back as the same constant.
      writer.value(value.type.rawValue)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
   }

   val FIELD_NAMES: List<String> = listOf(
      "type",
      "value"
  )
}
