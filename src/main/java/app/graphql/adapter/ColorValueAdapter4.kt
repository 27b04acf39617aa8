/*
 * Converts between ExtraValue13 and a JSON object with a color field and a value field, in both
 * directions. fromJson walks the object's names through RESPONSE_NAMES and keeps the last value
 * seen for each name, then builds the result. toJson writes both fields back in the same order.
 * The nested color goes through TypedValueAdapter4 wrapped with obj() and nullable(), so a missing
 * or null color is allowed, while value is required.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Color11
import app.order3.ExtraValue13
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable

object ColorValueAdapter4 : Adapter<ExtraValue13> {
    @JvmField
    val RESPONSE_NAMES = listOf("color", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue13 {
        var color: Color11? = null
        var value: String? = null
        while (true) {
            val member = reader.selectName(RESPONSE_NAMES)
            // Index 0 is color and index 1 is value, and any other result from selectName ends the
            // loop, so these checks must match the positions in RESPONSE_NAMES. For example,
            // {"value":"x"} gives ExtraValue13(null, "x").
            if (member != 0) {
                if (member != 1) {
                    break
                }
                value = StringAdapter.fromJson(reader, customScalarAdapters)
            } else {
                color = TypedValueAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
            }
        }
        // Only value is checked here; color may stay null and is passed to the constructor as it
        // is.
        if (value == null) {
            throwMissingField(reader, "value")
        }
        return ExtraValue13(
            color,
            value
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraValue13) {
        writer.name("color")
        TypedValueAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.color)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
