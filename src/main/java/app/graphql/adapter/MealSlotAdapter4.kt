package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import api.input.Meal
import app.order3.MealPlanDetail
import app.order3.MealTimeSlot
import app.ui5.throwMissingField

/**
 * Builds MealPlanDetail from id, meal, name and openTime. All four are required.
 */
public object MealSlotAdapter4 : ResponseAdapter<MealPlanDetail> {
  public val RESPONSE_NAMES: List<String> = listOf("id", "meal", "name", "openTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPlanDetail {
    var _id: String? = null
    var _meal: Meal? = null
    var _name: String? = null
    var _openTime: List<MealTimeSlot>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // meal arrives as a plain string and is turned into the enum. The !! makes a JSON null
        // fail here.
        1 -> _meal = Meal.safeValueOf(reader.nextString()!!)
        2 -> _name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _openTime = Adapters.obj(MealTimeSlotAdapter5).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Any of the four still null throws with that field's name. openTime may be an empty list.
    return MealPlanDetail(
      id = _id ?: throwMissingField(reader, "id"),
      meal = _meal ?: throwMissingField(reader, "meal"),
      name = _name ?: throwMissingField(reader, "name"),
      openTime = _openTime ?: throwMissingField(reader, "openTime")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPlanDetail,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("meal")
    // Written as rawValue, the same string form that fromJson reads.
    writer.value(value.meal.rawValue)
    writer.name("name")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("openTime")
    Adapters.obj(MealTimeSlotAdapter5).list().toJson(writer, customScalarAdapters, value.openTime)
  }
}
