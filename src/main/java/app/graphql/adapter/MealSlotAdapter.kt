/*
 * Converts a MealPlanSummary to and from a JSON object with id, meal, name and an openTime array.
 * Scalars go through the library string adapter, and meal is matched against Meal's raw values.
 * Each openTime element is delegated to MealPeriodAdapter, wrapped by obj() so that each element's
 * own braces are opened and closed. All four fields are required when reading.
 */
package app.graphql.adapter

import api.input.Meal
import app.order3.OpenTime11
import app.order3.MealPlanSummary
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object MealSlotAdapter : Adapter<MealPlanSummary> {
    val RESPONSE_NAMES = listOf("id", "meal", "name", "openTime")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanSummary {
        var id: String? = null
        var meal: Meal? = null
        var name: String? = null
        var openTime: ArrayList<OpenTime11>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> {
                    // The meal must be a non-null JSON string, because the !! turns a JSON null
                    // into an exception rather than a missing field.
                    val rawValue = reader.nextString()!!
                    // Values this client does not know map to UNKNOWN__
                    meal = Meal.entries.find { it.rawValue == rawValue } ?: Meal.UNKNOWN__
                }
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    val adapter = MealPeriodAdapter.obj()
                    reader.beginArray()
                    // An empty array gives an empty list, which counts as present; only an absent
                    // key reaches missingField below.
                    openTime = ArrayList()
                    while (reader.hasNext()) {
                        openTime.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                else -> break
            }
        }
        // The arguments are positional, so they bind to the constructor parameters in order: id,
        // meal, name, openTime.
        return MealPlanSummary(id ?: missingField(reader, "id"),
            meal ?: missingField(reader, "meal"), name ?: missingField(reader, "name"),
            openTime ?: missingField(reader, "openTime"))
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: MealPlanSummary,
    ) {
        writer.name("id");
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("meal");
        // The enum is written as its raw string, the same form that fromJson matches on.
        writer.value(value.meal.rawValue)
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("openTime");
        val adapter = MealPeriodAdapter.obj()
        writer.beginArray()
        for (item in value.openTime) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
