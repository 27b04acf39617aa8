/*
 * Wraps a single required restaurantWithMenuCalendarUIV1 object into
 * RestaurantWithMenuCalendarData, passing the nested object to RestaurantMenuAdapter through obj()
 * for both reading and writing. fromJson loops until selectName yields anything other than 0 and
 * then requires that the field was seen. toJson writes only that one name and value and leaves the
 * enclosing braces to the caller.
 */
package app.graphql.adapter

import app.order3.RestaurantWithMenuCalendarData
import app.order3.RestaurantWithMenuCalendarUIV1
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

public object RestaurantMenuCalendarAdapter : Adapter<RestaurantWithMenuCalendarData> {
  public val FIELD_NAMES: List<String> = listOf("restaurantWithMenuCalendarUIV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RestaurantWithMenuCalendarData {
    var _restaurantWithMenuCalendar: RestaurantWithMenuCalendarUIV1? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The JSON key ends in UIV1 and the property does not; fromJson, toJson and the missing-field name
        // must all use the full key.
        0 -> _restaurantWithMenuCalendar =
            RestaurantMenuAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // throwMissingField never returns, so this local is non-null when passed to the constructor.
    // If the key repeats, only the last object read is kept.
    val restaurantWithMenuCalendar_ = _restaurantWithMenuCalendar
    if (restaurantWithMenuCalendar_ == null) {
      throwMissingField(reader, "restaurantWithMenuCalendarUIV1")
    }
    return RestaurantWithMenuCalendarData(restaurantWithMenuCalendar_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RestaurantWithMenuCalendarData,
  ) {
    writer.name("restaurantWithMenuCalendarUIV1")
    RestaurantMenuAdapter.obj().toJson(writer, customScalarAdapters,
        value.restaurantWithMenuCalendar)
  }
}
