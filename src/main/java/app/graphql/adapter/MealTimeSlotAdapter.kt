/*
 * Converts an OpenTime7 to and from a JSON object with six required string fields: closeTime,
 * endTime, id, mealTime, name and startTime. fromJson stores each value as its name arrives and
 * builds the result after selectName finds no further listed name. toJson writes all six with
 * StringAdapter in list order. Reading uses two paths for the same type, direct nextString calls
 * and StringAdapter, and both produce a non-null String.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.OpenTime7
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object MealTimeSlotAdapter : Adapter<OpenTime7> {
    private val FIELD_NAMES =
        listOf("closeTime", "endTime", "id", "mealTime", "name", "startTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenTime7 {
        var closeTime: String? = null
        var endTime: String? = null
        var id: String? = null
        var mealTime: String? = null
        var name: String? = null
        var startTime: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // nextString reads the raw token here. Because of the !!, a null result ends in a
                // NullPointerException, not in a missing-field report.
                0 -> closeTime = reader.nextString()!!

                1 -> endTime = reader.nextString()!!

                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                3 -> mealTime = reader.nextString()!!

                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)

                5 -> startTime = reader.nextString()!!

                else -> return OpenTime7(
                    closeTime = closeTime ?: throwMissingField(reader, "closeTime"),
                    endTime = endTime ?: throwMissingField(reader, "endTime"),
                    id = id ?: throwMissingField(reader, "id"),
                    mealTime = mealTime ?: throwMissingField(reader, "mealTime"),
                    name = name ?: throwMissingField(reader, "name"),
                    startTime = startTime ?: throwMissingField(reader, "startTime"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenTime7) {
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
