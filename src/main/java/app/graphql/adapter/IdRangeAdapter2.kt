/*
 * Converts a JSON object holding an id and integer max and min into LimitStrategy6 and back, with
 * all three fields required.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.LimitStrategy6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object IdRangeAdapter2 : Adapter<LimitStrategy6> {
    val fieldNames = listOf("id", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitStrategy6 {
        var id: String? = null
        var max: Int? = null
        var min: Int? = null

        // Example: {"max":9,"min":2,"id":"r"} selects indices 1, 2, 0 and fills every variable,
        // whatever order the keys arrive in.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (id == null) throwMissingField(reader, "id")
        if (max == null) throwMissingField(reader, "max")
        if (min == null) throwMissingField(reader, "min")

        // max is passed before min, matching fieldNames, so the example gives LimitStrategy6("r",
        // 9, 2). Both are Int, so reversing them would compile without complaint.
        return LimitStrategy6(id, max, min)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LimitStrategy6) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
}
