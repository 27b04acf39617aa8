/*
 * Converts a LimitStrategy2 to and from a JSON object with a required string id and two required
 * integers, max and min. fromJson gathers the fields in whatever order they arrive, then fails at
 * the first one that is missing. toJson emits id, max and min in that fixed order. Neither method
 * compares max with min, so the values pass through as received.
 */
package app.graphql.adapter

import app.order3.LimitStrategy2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IdRangeAdapter3 : Adapter<LimitStrategy2> {
    val FIELD_NAMES = listOf("id", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitStrategy2 {

        var id: String? = null
        var max: Int? = null
        var min: Int? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField throws, so these checks run in order and only the first absent field is
        // reported: with both id and min absent, the error names id.
        if (id == null) {
            missingField(reader, "id")
        }

        if (max == null) {
            missingField(reader, "max")
        }

        if (min == null) {
            missingField(reader, "min")
        }

        return LimitStrategy2(id, max, min)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LimitStrategy2) {

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)

        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
}
