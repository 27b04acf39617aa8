/*
 * Converts Color7 to and from a JSON object with a required type, read as a ColorType enum string,
 * and a required string value. A type string that is not recognised falls back to
 * ColorType.UNKNOWN__. toJson writes the type through BuilderHelpers.writeEnumValue, which also
 * writes the value name, and then writes the value string.
 */
package app.graphql.adapter

import api.input.ColorType
import app.order3.Color7
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers

object TypeValueAdapter : Adapter<Color7> {
    val FIELD_NAMES = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color7 {
        var type: ColorType? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // Matching is exact against each entry's rawValue, and any other string yields
                    // UNKNOWN__. So type stays null only when the field is absent.
                    type = reader.nextString()!!.let { name -> ColorType.entries.firstOrNull { it.rawValue == name } ?: ColorType.UNKNOWN__ }
                }
                1 -> {
                    value = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        if (type == null) throwMissingField(reader, "type")
        if (value == null) throwMissingField(reader, "value")
        return Color7(type, value)
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Color7) {
        writer.name("type")
        // Writes the type's raw value, then the name of the "value" field
        BuilderHelpers.writeEnumValue(value.type, writer, "value")
        // There is no writer.name("value") call here because the helper call above has already
        // written that name.
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
