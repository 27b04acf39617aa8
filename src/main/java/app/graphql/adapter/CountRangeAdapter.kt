/*
 * Converts a JSON object with a string id and integer max and min into LimitStrategy4 and back.
 * All three fields are required.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.LimitStrategy4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object CountRangeAdapter : Adapter<LimitStrategy4> {
    val fieldNames = listOf("id", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitStrategy4 {
        var id: String? = null
        var max: Int? = null
        var min: Int? = null

        // Example: {"min":1,"id":"a","max":5} matches indices 2, 0, 1 in that order and fills all
        // three variables, whatever order the input uses.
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

        // The constructor takes max before min, as fieldNames does, so the example above becomes
        // LimitStrategy4("a", 5, 1). Both bounds are Int, so swapping these arguments would still
        // compile.
        return LimitStrategy4(id, max, min)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LimitStrategy4) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
}
