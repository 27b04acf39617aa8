/*
 * Reads the six string fields of a meal period into OpenTime4 and writes them back. Branch numbers
 * in fromJson follow the positions in RESPONSE_NAMES. All six fields are required, and toJson
 * writes them in the same order.
 */
package app.graphql.adapter

import app.order3.OpenTime4
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter

object MealPeriodAdapter2 : Adapter<OpenTime4> {
    /**
     * Positions run from 0 for closeTime to 5 for startTime. The when branches below depend on
     * this order.
     */
    val RESPONSE_NAMES = ListUtils.listOf("closeTime", "endTime", "id", "mealTime", "name", "startTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenTime4 {
        var closeTime: String? = null
        var endTime: String? = null
        var id: String? = null
        var mealTime: String? = null
        var name: String? = null
        var startTime: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // closeTime, endTime, mealTime and startTime are read with nextString()!!, which
                // throws if the reader returns null. id and name go through StringAdapter instead.
                0 -> closeTime = reader.nextString()!!
                1 -> endTime = reader.nextString()!!
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> mealTime = reader.nextString()!!
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> startTime = reader.nextString()!!
                else -> {
                    // This is reached once selectName reports a name outside the list. A field
                    // that was never read is still null, so its name is handed to
                    // throwMissingField.
                    closeTime ?: throwMissingField(reader, "closeTime")
                    endTime ?: throwMissingField(reader, "endTime")
                    id ?: throwMissingField(reader, "id")
                    mealTime ?: throwMissingField(reader, "mealTime")
                    name ?: throwMissingField(reader, "name")
                    startTime ?: throwMissingField(reader, "startTime")
                    // OpenTime4 takes its arguments by position in the same order as
                    // RESPONSE_NAMES.
                    return OpenTime4(closeTime, endTime, id, mealTime, name, startTime)
                }
            }
        }
    }

    /**
     * Every field, including the four read with nextString, is written through StringAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenTime4) {
        writer.name("closeTime").also { StringAdapter.toJson(writer, customScalarAdapters, value.closeTime) }
        writer.name("endTime").also { StringAdapter.toJson(writer, customScalarAdapters, value.endTime) }
        writer.name("id").also { StringAdapter.toJson(writer, customScalarAdapters, value.id) }
        writer.name("mealTime").also { StringAdapter.toJson(writer, customScalarAdapters, value.mealTime) }
        writer.name("name").also { StringAdapter.toJson(writer, customScalarAdapters, value.name) }
        writer.name("startTime").also { StringAdapter.toJson(writer, customScalarAdapters, value.startTime) }
    }
}
