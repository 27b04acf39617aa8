/*
 * Converts between JSON and OpenTime6, a named meal slot with an id, a mealTime and three further
 * time fields. fromJson matches each key to its index in RESPONSE_NAMES, keeps the last value seen
 * for a repeated key, and stops at the first non-matching result. It then requires all six fields.
 * toJson writes the six pairs in the list's alphabetical order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.OpenTime6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

/**
 A [ResponseAdapter] for the [OpenTime6] type.
 */
object MealSlotAdapter3 : Adapter<OpenTime6> {
    val RESPONSE_NAMES = listOf("closeTime", "endTime", "id", "mealTime", "name", "startTime")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenTime6 {
        var closeTime: String? = null
        var endTime: String? = null
        var id: String? = null
        var mealTime: String? = null
        var name: String? = null
        var startTime: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // closeTime, endTime, mealTime and startTime are read straight from the reader.
                // The !! makes a JSON null fail here with a NullPointerException, before the
                // missing-field check below is reached.
                0 -> closeTime = reader.nextString()!!
                1 -> endTime = reader.nextString()!!
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> mealTime = reader.nextString()!!
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> startTime = reader.nextString()!!
                else -> break
            }
        }
        // A field that never appeared is reported by name through throwMissingField. The checks
        // run in argument order, so closeTime is tested first.
        return OpenTime6(
                closeTime = closeTime ?: throwMissingField(reader, "closeTime"),
                endTime = endTime ?: throwMissingField(reader, "endTime"),
                id = id ?: throwMissingField(reader, "id"),
                mealTime = mealTime ?: throwMissingField(reader, "mealTime"),
                name = name ?: throwMissingField(reader, "name"),
                startTime = startTime ?: throwMissingField(reader, "startTime")
        )
    }

    /**
     * Every value goes out through StringAdapter, including the four read raw on input. No
     * enclosing object is opened here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenTime6) {
        writer.name("closeTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.closeTime)
        writer.name("endTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.endTime)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("mealTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealTime)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("startTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
    }
}
