package app.graphql.adapter

import api.input.Meal
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.MealPlanV2
import app.order3.MealTimeSlot
import app.ui5.throwMissingField

/**
 * Keys id, meal, name and openTime, all required.
 */
object MealOpenTimeAdapter : ResponseAdapter<MealPlanV2> {
  private val FIELD_NAMES: List<String> = listOf("id", "meal", "name", "openTime")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPlanV2 {
    var id: String? = null
    var meal: Meal? = null
    var name: String? = null
    var openTime: List<MealTimeSlot>? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> {
          // A JSON null here throws NullPointerException from !! before the missing-meal check can
          // report it.
          val __meal = reader.nextString()!!
          // meal is parsed from its raw string, and toJson writes rawValue back, so both
          // directions use the same text form.
          meal = Meal.safeValueOf(__meal)
        }
        2 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Every slot is read through nonNull; an empty list passes the check below.
        3 -> openTime =
            Adapters.list(Adapters.nonNull(MealTimeSlotAdapter2))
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("meal")
    writer.value(value.meal.rawValue)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("openTime")
    Adapters.list(Adapters.nonNull(MealTimeSlotAdapter2))
        .toJson(writer, customScalarAdapters, value.openTime)
  }
}
