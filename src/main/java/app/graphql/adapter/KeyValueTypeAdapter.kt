/*
 * Maps a two-field JSON object onto ColorValue2. fromJson collects type and value in any order and
 * requires both, and toJson writes type and then value. The type field is a ColorType enum carried
 * as its raw string.
 */
package app.graphql.adapter

import api.input.ColorType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.ColorValue2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueTypeAdapter : Adapter<ColorValue2> {
    val FIELD_NAMES = listOf("type", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColorValue2 {
        var type: ColorType? = null
        var value: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    val _rawValue_ColorType = reader.nextString()!!
                    // The comparison is exact, so any string that matches no ColorType rawValue,
                    // even one that differs only in letter case, becomes UNKNOWN__ rather than
                    // failing the read.
                    type = ColorType.entries.find { it.rawValue == _rawValue_ColorType } ?: ColorType.UNKNOWN__
                }
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ColorValue2(
                type = type ?: throwMissingField(reader, "type"),
                value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColorValue2) {
        writer.name("type")
        // Only the enum is stored, so the original text of an unmatched string is not kept and
        // cannot be written back here.
        writer.value(value.type.rawValue)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
