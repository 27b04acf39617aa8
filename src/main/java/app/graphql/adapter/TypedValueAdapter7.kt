/*
 * Converts Color12 to and from an object holding a ColorType as type and a string as value, both
 * required. The enum is matched on read by its raw string, and toJson writes the enum's name
 * instead of its rawValue whenever that rawValue equals the string UNKNOWN__.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import api.input.ColorType
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Color12
import com.apollographql.apollo.api.missingField
public object TypedValueAdapter7 : Adapter<Color12> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Color12 {
        var type: ColorType? = null
        var value: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Raw values with no matching entry fall back to UNKNOWN__
                0 -> type = reader.nextString()!!.let { rawValue -> ColorType.entries.find { it.rawValue ==
                    rawValue } ?: ColorType.UNKNOWN__ }
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // type is null only when the key never appeared, since the fallback above always assigns a
        // constant.
        return Color12(
            type = type ?: missingField(reader, "type"),
            value = value ?: missingField(reader, "value")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Color12,
    ) {
        writer.name("type")
        // An input string with no matching entry has already been replaced by ColorType.UNKNOWN__
        // in fromJson, so that string cannot be reproduced on write.
        value.type.let { enumValue ->
          if (enumValue.rawValue == "UNKNOWN__") {
            writer.value(enumValue.name)
          } else {
            writer.value(enumValue.rawValue)
          }
        }
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
