/*
 * Converts a restaurant-with-menu-calendar object to RestaurantListWithMenuCalendarUIV1 and back.
 * Three keys are required: isLoopWaitingNumber, restaurant and statusInfo. Both menu calendars and
 * supervisionSetting may be absent or null. Each nested object goes to its own adapter through
 * obj(), with nullable() added for the optional ones, and toJson writes the six keys in
 * FIELD_NAMES order.
 */
package app.graphql.adapter

import app.order3.CurrentMenuCalendar2
import app.order3.NextMenuCalendar2
import app.order3.Restaurant3
import app.order3.RestaurantListWithMenuCalendarUIV1
import app.order3.StatusInfo4
import app.order3.SupervisionSetting2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RestaurantStatusAdapter2 : Adapter<RestaurantListWithMenuCalendarUIV1> {
  /**
   * selectName returns positions in this list, and both branches 0 to 5 and the FIELD_NAMES[1],
   * [3] and [4] checks depend on them.
   */
  val FIELD_NAMES = listOf(
      "currentMenuCalendar",
      "isLoopWaitingNumber",
      "nextMenuCalendar",
      "restaurant",
      "statusInfo",
      "supervisionSetting"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RestaurantListWithMenuCalendarUIV1 {
    var currentMenuCalendar: CurrentMenuCalendar2? = null
    var isLoopWaitingNumber: Boolean? = null
    var nextMenuCalendar: NextMenuCalendar2? = null
    var restaurant: Restaurant3? = null
    var statusInfo: StatusInfo4? = null
    var supervisionSetting: SupervisionSetting2? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The two calendars use separate adapters, MealPlanItemAdapter and MealPlanItemAdapter2,
        // since they produce different types, CurrentMenuCalendar2 and NextMenuCalendar2.
        0 -> 
          currentMenuCalendar = MealPlanItemAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> 
          isLoopWaitingNumber = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> 
          nextMenuCalendar = MealPlanItemAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        // restaurant and statusInfo lack nullable(), so unlike the calendars and
        // supervisionSetting they have no null path when decoded.
        3 -> 
          restaurant = CafeteriaAdapter3.obj().fromJson(reader, customScalarAdapters)
        4 -> 
          statusInfo = StatusInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> 
          supervisionSetting = ServiceModeAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Example: a payload with restaurant and statusInfo but no isLoopWaitingNumber stops at
    // throwMissingField with "isLoopWaitingNumber", while an absent supervisionSetting just
    // becomes null.
    return RestaurantListWithMenuCalendarUIV1(
      currentMenuCalendar = currentMenuCalendar,
      isLoopWaitingNumber = isLoopWaitingNumber ?: throwMissingField(reader, FIELD_NAMES[1]),
      nextMenuCalendar = nextMenuCalendar,
      restaurant = restaurant ?: throwMissingField(reader, FIELD_NAMES[3]),
      statusInfo = statusInfo ?: throwMissingField(reader, FIELD_NAMES[4]),
      supervisionSetting = supervisionSetting
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RestaurantListWithMenuCalendarUIV1
  ) {
    // Optional fields are written through nullable() wrappers, so a null property still emits its
    // key and all six keys appear in the output.
    writer.name("currentMenuCalendar")
    MealPlanItemAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentMenuCalendar)

    writer.name("isLoopWaitingNumber")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isLoopWaitingNumber)

    writer.name("nextMenuCalendar")
    MealPlanItemAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.nextMenuCalendar)

    writer.name("restaurant")
    CafeteriaAdapter3.obj().toJson(writer, customScalarAdapters, value.restaurant)

    writer.name("statusInfo")
    StatusInfoAdapter.obj().toJson(writer, customScalarAdapters, value.statusInfo)

    writer.name("supervisionSetting")
    ServiceModeAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.supervisionSetting)
  }
}
