package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.DeliveryDetail
import app.model4.DeliveryTime
import app.model4.DineInTime
import app.request.MealType
import app.ui5.throwMissingField

//region OutputMealTimesAdapter
object MealTimesAdapter: ResponseAdapter<DeliveryDetail> {
  /**
   * The indices are deliveryTime 0, dineInTime 1 and mealType 2, and the when branches rely on
   * this order.
   */
  private val RESPONSE_NAMES = listOf("deliveryTime", "dineInTime", "mealType")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryDetail {
    var deliveryTime: DeliveryTime? = null
    var dineInTime: DineInTime? = null
    var mealType: MealType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both time windows are optional. Either a JSON null or a missing key leaves them null,
        // and there is no check below.
        0 -> deliveryTime =
            Adapters.nullable(Adapters.nonNull(TimeWindowAdapter)).fromResponse(reader, customScalarAdapters)
        1 -> dineInTime =
            Adapters.nullable(Adapters.nonNull(ScheduleWindowAdapter)).fromResponse(reader, customScalarAdapters)
        // unrecognised raw values map to UNKNOWN__
        2 -> mealType = MealType.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // A JSON null mealType fails at the !! above. Only an absent key reaches this check.
    if (mealType == null) {
      throwMissingField(reader, "mealType")
    }
    return DeliveryDetail(
      deliveryTime = deliveryTime,
      dineInTime = dineInTime,
      mealType = mealType
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryDetail) {
    writer.name("deliveryTime")
    Adapters.nullable(Adapters.nonNull(TimeWindowAdapter)).toResponse(writer, customScalarAdapters, value.deliveryTime)
    writer.name("dineInTime")
    Adapters.nullable(Adapters.nonNull(ScheduleWindowAdapter)).toResponse(writer, customScalarAdapters, value.dineInTime)
    writer.name("mealType")
    // mealType is written as its raw string, the same form safeValueOf reads back.
    writer.value(value.mealType.rawValue)
  }
}
//endregion
