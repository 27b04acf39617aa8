/*
 * Reads and writes a delivery detail made of an optional delivery window, an optional dine-in
 * window and a required meal type. The two windows go through TimeWindowAdapter and
 * ScheduleWindowAdapter, each wrapped so that it opens the nested object and accepts null. The
 * meal type is an enum read from its raw string with MealType.safeValueOf. Only mealType is
 * checked once the loop ends.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.DeliveryDetail
import app.model4.DeliveryTime
import app.model4.DineInTime
import app.request.MealType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

//region OutputMealTimesAdapter
object MealTimesAdapter: Adapter<DeliveryDetail> {
  private val RESPONSE_NAMES = listOf("deliveryTime", "dineInTime", "mealType")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryDetail {
    var deliveryTime: DeliveryTime? = null
    var dineInTime: DineInTime? = null
    var mealType: MealType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() is outside obj(), so a JSON null here yields a null deliveryTime without
        // entering an object.
        0 -> deliveryTime =
            TimeWindowAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // The meal type branch below calls nextString() with !!, so a JSON null there throws a
        // NullPointerException rather than reaching the missing-field check.
        1 -> dineInTime =
            ScheduleWindowAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        // unrecognised raw values map to UNKNOWN__
        2 -> mealType = MealType.Companion.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    if (mealType == null) {
      throwMissingField(reader, "mealType")
    }
    return DeliveryDetail(
      deliveryTime = deliveryTime,
      dineInTime = dineInTime,
      mealType = mealType
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryDetail) {
    writer.name("deliveryTime")
    TimeWindowAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deliveryTime)
    writer.name("dineInTime")
    ScheduleWindowAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dineInTime)
    writer.name("mealType")
    // The enum is written as its rawValue string, mirroring how it was read with nextString().
    writer.value(value.mealType.rawValue)
  }
}
//endregion
