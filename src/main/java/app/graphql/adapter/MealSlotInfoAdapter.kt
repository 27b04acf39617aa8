/*
 * Converts between JSON and OpenTime3, a meal slot holding an id, a name, a mealTime and three
 * further time fields. fromJson dispatches each key by its position in RESPONSE_NAMES and lets a
 * repeated key overwrite the earlier value. It leaves the loop once selectName yields no listed
 * name and then insists that all six fields were seen. toJson emits the same six pairs in list
 * order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.OpenTime3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

/**
 A [ResponseAdapter] for the [OpenTime3] type.
 */
object MealSlotInfoAdapter : Adapter<OpenTime3> {
    val RESPONSE_NAMES = listOf("closeTime", "endTime", "id", "mealTime", "name", "startTime")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenTime3 {
        var closeTime: String? = null
        var endTime: String? = null
        var id: String? = null
        var mealTime: String? = null
        var name: String? = null
        var startTime: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The four time-like fields bypass StringAdapter and read nextString directly; the
                // !! turns a JSON null into an immediate NullPointerException rather than a
                // missing-field report.
                0 -> closeTime = reader.nextString()!!
                1 -> endTime = reader.nextString()!!
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> mealTime = reader.nextString()!!
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> startTime = reader.nextString()!!
                else -> break
            }
        }
        // Each absent field is handed by name to throwMissingField. Arguments are evaluated top to
        // bottom, so with several fields missing, closeTime is reported first.
        return OpenTime3(
                closeTime = closeTime ?: throwMissingField(reader, "closeTime"),
                endTime = endTime ?: throwMissingField(reader, "endTime"),
                id = id ?: throwMissingField(reader, "id"),
                mealTime = mealTime ?: throwMissingField(reader, "mealTime"),
                name = name ?: throwMissingField(reader, "name"),
                startTime = startTime ?: throwMissingField(reader, "startTime")
        )
    }

    /**
     * Output mirrors RESPONSE_NAMES order and contains only name/value pairs, so the surrounding
     * object must be opened by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenTime3) {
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
