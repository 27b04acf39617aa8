package app.graphql.adapter

import app.order3.RestaurantWithMenuCalendarData
import app.order3.RestaurantWithMenuCalendarUIV1

public object RestaurantMenuCalendarAdapter : F4.a_2<RestaurantWithMenuCalendarData> {
  public val FIELD_NAMES: List<String> = listOf("restaurantWithMenuCalendarUIV1")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      RestaurantWithMenuCalendarData {
    var _restaurantWithMenuCalendar: RestaurantWithMenuCalendarUIV1? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        // The JSON key ends in UIV1 and the property does not; G, u and the missing-field name
        // must all use the full key.
        0 -> _restaurantWithMenuCalendar =
            F4.c_2.b(RestaurantMenuAdapter).G(reader, customScalarAdapters)
        else -> break
      }
    }
    val restaurantWithMenuCalendar_ = _restaurantWithMenuCalendar
    if (restaurantWithMenuCalendar_ == null) {
      app.ui5.P4_2.b(reader, "restaurantWithMenuCalendarUIV1")
    }
    return RestaurantWithMenuCalendarData(restaurantWithMenuCalendar_)
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: RestaurantWithMenuCalendarData,
  ) {
    writer.p0("restaurantWithMenuCalendarUIV1")
    F4.c_2.b(RestaurantMenuAdapter).u(writer, customScalarAdapters,
        value.restaurantWithMenuCalendar)
  }
}
