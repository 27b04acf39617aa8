/*
 * Parses the top-level data of the calendar query into CalendarData and writes it back. The single
 * calendar field is handled by CalendarAdapter. That field is required, so a response without it
 * is passed to throwMissingField instead of being built.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.Calendar2
import app.model4.CalendarData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

//region OutputCalendarQueryAdapter
object CalendarQueryAdapter: Adapter<CalendarData> {
  private val RESPONSE_NAMES = listOf("calendar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarData {
    var calendar: Calendar2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps CalendarAdapter so that the nested JSON object is entered before its two
        // fields are read and left afterwards.
        0 -> calendar = CalendarAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (calendar == null) {
      throwMissingField(reader, "calendar")
    }
    return CalendarData(
      calendar = calendar
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarData) {
    // The same obj() wrapper opens and closes the nested object on write.
    writer.name("calendar")
    CalendarAdapter.obj().toJson(writer, customScalarAdapters, value.calendar)
  }
}
//endregion
