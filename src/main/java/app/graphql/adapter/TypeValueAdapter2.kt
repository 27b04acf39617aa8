/*
 * Converts a typed color value, made of a ColorType and a string value, to and from ColorValue4,
 * with both keys required.
 */
package app.graphql.adapter

import api.input.ColorType
import app.order3.BuilderHelpers
import app.order3.ColorValue4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TypeValueAdapter2 : Adapter<ColorValue4> {
   val RESPONSE_FIELDS: List<String> = listOf("type", "value")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         ColorValue4 {
      var _type: ColorType? = null
      var _value: String? = null
      loop@ while (true) {
         when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> {
               // The !! rejects a JSON null. A string that matches no ColorType rawValue becomes
               // UNKNOWN__, so an unlisted type still reads.
               val __type = reader.nextString()!!
               _type = ColorType.entries.find { it.rawValue == __type }
               if (_type == null) _type = ColorType.UNKNOWN__
            }
            1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
         }
      }
      // Because of that fallback, this check fires only when the type key is absent.
      if (_type == null) {
         throwMissingField(reader, "type")
      }
      if (_value == null) {
         throwMissingField(reader, "value")
      }
      return ColorValue4(
         type = _type,
         value = _value,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ColorValue4,
   ) {
      writer.name("type")
      // The enum helper is given the name "value", and no writer.name("value") call appears here.
      // The string written next relies on that helper.
      BuilderHelpers.writeEnumValue(value.type, writer, "value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

   }
}
