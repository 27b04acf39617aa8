/*
 * Maps an opening-hours JSON object to OpenTime5 and back. fromJson reads six required string
 * fields in any order, and toJson writes them in fieldNames order. As in the other adapters here,
 * beginObject and endObject are left to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.OpenTime5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object BusinessHoursAdapter : Adapter<OpenTime5> {
    val fieldNames = listOf("closeTime", "endTime", "id", "mealTime", "name", "startTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenTime5 {
        var closeTime: String? = null
        var endTime: String? = null
        var id: String? = null
        var mealTime: String? = null
        var name: String? = null
        var startTime: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // The four time fields use reader.nextString()!!, so an explicit JSON null there
                // fails at once with a NullPointerException from the !!. The id and name fields go
                // through StringAdapter instead, and toJson writes all six through StringAdapter.
                0 -> closeTime = reader.nextString()!!
                1 -> endTime = reader.nextString()!!
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> mealTime = reader.nextString()!!
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> startTime = reader.nextString()!!
                else -> break
            }
        }

        // Because of the !! above, these checks can only fire for a time field whose key never
        // appeared. An object holding only id and name reaches closeTime first and reports that
        // key.
        if (closeTime == null) throwMissingField(reader, "closeTime")
        if (endTime == null) throwMissingField(reader, "endTime")
        if (id == null) throwMissingField(reader, "id")
        if (mealTime == null) throwMissingField(reader, "mealTime")
        if (name == null) throwMissingField(reader, "name")
        if (startTime == null) throwMissingField(reader, "startTime")

        return OpenTime5(closeTime, endTime, id, mealTime, name, startTime)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenTime5) {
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
