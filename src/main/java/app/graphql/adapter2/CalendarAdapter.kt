/*
 * Maps the calendar object to and from Calendar2, keeping lastDay and serverTime as raw strings.
 * Both fields are required on read. CalendarQueryAdapter reaches this object through obj() for its
 * calendar field.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.Calendar2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

//region OutputCalendarAdapter
object CalendarAdapter: Adapter<Calendar2> {
  private val RESPONSE_NAMES = listOf("lastDay", "serverTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Calendar2 {
    var lastDay: String? = null
    var serverTime: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> lastDay = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> serverTime = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run after the loop, so field order in the JSON does not matter. If both fields
    // are absent, lastDay is checked first.
    if (lastDay == null) {
      throwMissingField(reader, "lastDay")
    }
    if (serverTime == null) {
      throwMissingField(reader, "serverTime")
    }
    return Calendar2(
      lastDay = lastDay,
      serverTime = serverTime
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Calendar2) {
    // Both values are written exactly as held, with no parsing or reformatting of the date
    // strings.
    writer.name("lastDay")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastDay)
    writer.name("serverTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.serverTime)
  }
}
//endregion
