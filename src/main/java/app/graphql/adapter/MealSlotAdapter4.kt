/*
 * Reads and writes MealPlanDetail as a JSON object with id, meal, name and openTime. meal is an
 * enum carried as its raw string, and openTime is an array of objects handled by
 * MealTimeSlotAdapter5. All four fields are required on reading, and writing emits them in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import api.input.Meal
import app.order3.MealPlanDetail
import app.order3.OpenTime2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

public object MealSlotAdapter4 : Adapter<MealPlanDetail> {
  /**
   * The when indices follow this order: 0 id, 1 meal, 2 name, 3 openTime.
   */
  public val RESPONSE_NAMES: List<String> = listOf("id", "meal", "name", "openTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPlanDetail {
    var _id: String? = null
    var _meal: Meal? = null
    var _name: String? = null
    var _openTime: List<OpenTime2>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The enum arrives as a plain string, so a JSON null here fails at the !! before the
        // missing-field check can run.
        1 -> _meal = Meal.safeValueOf(reader.nextString()!!)
        2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _openTime = MealTimeSlotAdapter5.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return MealPlanDetail(
      _id ?: throwMissingField(reader, "id"),
      _meal ?: throwMissingField(reader, "meal"),
      _name ?: throwMissingField(reader, "name"),
      _openTime ?: throwMissingField(reader, "openTime")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPlanDetail,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("meal")
    // rawValue is the same text that safeValueOf is given on reading, so the enum round-trips as
    // that string.
    writer.value(value.meal.rawValue)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("openTime")
    MealTimeSlotAdapter5.obj().list().toJson(writer, customScalarAdapters, value.openTime)
  }
}
