/*
 * Maps an object with optional text and a required type to MenuSelect and back, converting type
 * between a raw string and MenuSelectMode.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MenuSelect
import api.input.MenuSelectMode
import app.ui5.throwMissingField
import com.apollographql.apollo.api.NullableStringAdapter

public object TextTypeAdapter2 : Adapter<MenuSelect> {
  public val FIELD_NAMES: List<String> = listOf("text", "type")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.MenuSelect {
    var text: String? = null
    var type: MenuSelectMode? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
      // The raw string is read first and only then converted with MenuSelectMode.safeValueOf, so
      // the JSON token is consumed before the conversion.
      1 -> {
        val rawType = reader.nextString()!!
        type = MenuSelectMode.safeValueOf(rawType)
      }
      else -> break@loop
      }
    }
    // text has no check, so an absent or null text gives a null property; only type is required.
    if (type == null) {
      throwMissingField(reader, "type")
    }
    return MenuSelect(
      text = text,
      type = type
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.MenuSelect,
  ) {
    writer.name("text")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("type")
    // The enum is written back as its rawValue string, the counterpart of the safeValueOf call in
    // fromJson.
    writer.value(value.type.rawValue)
  }
}
