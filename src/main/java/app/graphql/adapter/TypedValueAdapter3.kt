/*
 * Reads and writes a ColorValue whose JSON keys "type" and "value" map to the properties colorType
 * and colorValue. The type string is matched against ColorType raw values, and the value is a
 * plain string. toJson passes the enum to BuilderHelpers.writeEnumValue before writing the value
 * string.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.ColorValue
import api.input.ColorType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

internal object TypedValueAdapter3 : Adapter<ColorValue> {
  private val RESPONSE_KEYS = listOf(
      "type",
      "value"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorValue {
    var colorType: ColorType? = null
    var value: String? = null
    while (true) {
      // For index 0, the lookup scans ColorType.values() linearly. Because of nextString()!!, a
      // JSON null for "type" throws a NullPointerException instead of reaching throwMissingField.
      when (reader.selectName(RESPONSE_KEYS)) {
        // Unrecognized raw values map to UNKNOWN__
        0 -> colorType = reader.nextString()!!.let { rawValue -> ColorType.values().find { it.rawValue == rawValue } ?: ColorType.UNKNOWN__ }
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ColorValue(
      colorType = colorType ?: throwMissingField(reader, "type"),
      colorValue = value ?: throwMissingField(reader, "value")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ColorValue,
  ) {
    writer.name("type")
    // The helper receives the enum, the writer and the next key "value". No writer.name("value")
    // appears in this method, so the colorValue write depends on coming right after this call.
    BuilderHelpers.writeEnumValue(value.colorType, writer, "value")
    StringAdapter.toJson(writer, customScalarAdapters, value.colorValue)
  }
}
