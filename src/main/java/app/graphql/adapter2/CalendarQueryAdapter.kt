package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.Calendar2
import app.model4.CalendarData
import app.ui5.throwMissingField

//region OutputCalendarQueryAdapter
object CalendarQueryAdapter: ResponseAdapter<CalendarData> {
  /**
   * This is the only key read, and index 0 feeds the single branch below.
   */
  private val RESPONSE_NAMES = listOf("calendar")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarData {
    var calendar: Calendar2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> calendar = Adapters.nonNull(CalendarAdapter).fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing calendar key throws; nothing supplies a default object.
    if (calendar == null) {
      throwMissingField(reader, "calendar")
    }
    return CalendarData(
      calendar = calendar
    )
  }

  /**
   * The nested object is delegated to CalendarAdapter.
   */
  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarData) {
    writer.name("calendar")
    Adapters.nonNull(CalendarAdapter).toResponse(writer, customScalarAdapters, value.calendar)
  }
}
//endregion
