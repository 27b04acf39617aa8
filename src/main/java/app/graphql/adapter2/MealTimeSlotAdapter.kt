/*
 * Maps a JSON object of six required strings (closeTime, endTime, id, mealTime, mealplanId and
 * startTime) onto OpenTime and back. Reading fills one local per name by its index, then fails
 * through missingField if any of them never appeared. Writing emits the six names in the fixed
 * RESPONSE_NAMES order. All times are kept as raw strings, with no parsing and no range check.
 */
package app.graphql.adapter2

import app.model4.OpenTime
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MealTimeSlotAdapter : Adapter<OpenTime> {
    /**
     * The order of this list sets the branch indices 0 to 5 in fromJson, so the list and the when
     * must change together.
     */
    val RESPONSE_NAMES = listOf("closeTime", "endTime", "id", "mealTime", "mealplanId", "startTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenTime {
        var closeTime: String? = null
        var endTime: String? = null
        var id: String? = null
        var mealTime: String? = null
        var mealplanId: String? = null
        var startTime: String? = null

        // A duplicate name overwrites the earlier value, and the loop ends on the first index
        // outside 0 to 5.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> closeTime = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endTime = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> mealTime = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> mealplanId = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> startTime = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If several fields are absent, the error names the first one in this argument list; for
        // example, closeTime is reported before startTime.
        return OpenTime(
            closeTime = closeTime ?: missingField(reader, "closeTime"),
            endTime = endTime ?: missingField(reader, "endTime"),
            id = id ?: missingField(reader, "id"),
            mealTime = mealTime ?: missingField(reader, "mealTime"),
            mealplanId = mealplanId ?: missingField(reader, "mealplanId"),
            startTime = startTime ?: missingField(reader, "startTime")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenTime) {
        writer.name("closeTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.closeTime)
        writer.name("endTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.endTime)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("mealTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealTime)
        writer.name("mealplanId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealplanId)
        writer.name("startTime")
        StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
    }
}
