/*
 * Converts a color object holding a ColorType and a string value into Color3 and back. fromJson
 * maps the type string with ColorType.safeValueOf and requires both fields. toJson hands the type,
 * plus the name of the following field, to BuilderHelpers.writeEnumValue, then writes the value.
 */
package app.graphql.adapter

import api.input.ColorType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.Color3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object TypedValueAdapter2 : Adapter<Color3> {
    val RESPONSE_NAMES = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color3 {
      var type: ColorType? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nextString() is asserted non-null, so a JSON null type throws NullPointerException
          // instead of reaching throwMissingField.
          0 -> type = ColorType.safeValueOf(reader.nextString()!!)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (type == null) throwMissingField(reader, "type")
      if (value == null) throwMissingField(reader, "value")

      return Color3(
        type = type,
        value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:Color3
    ) {
      writer.name("type")
      // writes the enum's raw value, then the name of the next field
      BuilderHelpers.writeEnumValue(value.type, writer, "value")
      // This must come straight after the helper call, because the value written here pairs with
      // the "value" name that call was given.
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
