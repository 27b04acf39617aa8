/*
 * Converts a MealPlanV2 to and from JSON with four required fields. id and name are strings, meal
 * is an enum carried by its raw string, and openTime is an array of objects handled by
 * MealTimeSlotAdapter2. fromJson gathers the fields in any order, checks all of them after the
 * loop, then builds the plan. toJson writes them back in the fixed order id, meal, name, openTime.
 */
package app.graphql.adapter

import api.input.Meal
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPlanV2
import app.order3.OpenTime
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object MealOpenTimeAdapter : Adapter<MealPlanV2> {
  private val FIELD_NAMES: List<String> = listOf("id", "meal", "name", "openTime")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPlanV2 {
    var id: String? = null
    var meal: Meal? = null
    var name: String? = null
    var openTime: List<OpenTime>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          // The enum is read as a bare string with !!, so a JSON null here fails at that point
          // rather than at the missing-field check below. The string then goes through
          // Meal.safeValueOf.
          val __meal = reader.nextString()!!
          meal = Meal.safeValueOf(__meal)
        }
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> openTime =
            MealTimeSlotAdapter2.obj().list()
                .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      throwMissingField(reader, "id")
    }
    if (meal == null) {
      throwMissingField(reader, "meal")
    }
    if (name == null) {
      throwMissingField(reader, "name")
    }
    if (openTime == null) {
      throwMissingField(reader, "openTime")
    }
    return MealPlanV2(id, meal, name, openTime)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPlanV2,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("meal")
    writer.value(value.meal.rawValue)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("openTime")
    MealTimeSlotAdapter2.obj().list()
        .toJson(writer, customScalarAdapters, value.openTime)
  }
}
