/*
 * Maps a JSON object with id, max and min to CountConstraint2 and back. fromJson reads one string
 * and two ints by their index in RESPONSE_NAMES and stops at the first index it has no branch for.
 * It then reports any missing field by its JSON name before constructing the result. toJson writes
 * the three keys in list order without opening an object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CountConstraint2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object IdMaxMinAdapter : Adapter<CountConstraint2> {
    private val RESPONSE_NAMES = listOf("id", "max", "min")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CountConstraint2 {
        var id: String? = null
        var max: Int? = null
        var min: Int? = null
        // The loop ends on any index other than 0 to 2, and a key seen twice keeps its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (id == null) throwMissingField(reader, "id")
        if (max == null) throwMissingField(reader, "max")
        if (min == null) throwMissingField(reader, "min")
        // The JSON key id is passed as constraintId. max and min are stored as read, and nothing
        // compares them, so min 5 with max 2 passes.
        return CountConstraint2(
            constraintId = id,
            max = max,
            min = min,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CountConstraint2
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
}
