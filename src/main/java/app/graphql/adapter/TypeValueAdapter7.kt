/*
 * Converts a colour made of a ColorType and a string value into Color6 and back. The type travels
 * as its raw string and is matched against the enum's entries, falling back to UNKNOWN__. toJson
 * writes the type through BuilderHelpers.writeEnumValue, which also emits the next field's name,
 * so the writer.name("value") call is absent on purpose.
 */
package app.graphql.adapter

import api.input.ColorType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.Color6
import app.ui5.throwMissingField

object TypeValueAdapter7 : Adapter<Color6> {
    val RESPONSE_NAMES = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color6 {
        var typeValue: ColorType? = null
        var valueValue: String? = null

        // The labelled loop lets else leave the while directly; 0 fills the type and 1 fills the
        // value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // Entries come from BuilderHelpers.entriesIterator over ColorType.Companion
                    // and are scanned as a sequence that stops at the first rawValue equal to this
                    // string.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    typeValue = BuilderHelpers.entriesIterator(ColorType.Companion).asSequence()
                        .firstOrNull { it.rawValue == rawValue } ?: ColorType.UNKNOWN__
                }
                1 -> valueValue = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Checks run type first, so an object missing both fields reports type.
        if (typeValue == null) {
            throwMissingField(reader, "type")
        }
        if (valueValue == null) {
            throwMissingField(reader, "value")
        }

        return Color6(typeValue, valueValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Color6) {
        writer.name("type")
        // Writes the raw type value, then the name of the next field
        BuilderHelpers.writeEnumValue(value.type, writer, "value")
        // Writes only the value, because writeEnumValue above already emitted its name.
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
