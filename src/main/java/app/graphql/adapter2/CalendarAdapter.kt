package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.Calendar2
import app.ui5.throwMissingField

//region OutputCalendarAdapter
object CalendarAdapter: ResponseAdapter<Calendar2> {
  /**
   * selectName returns an index into this list, and the when branches below match on those
   * indices, so this order must stay in step with them.
   */
  private val RESPONSE_NAMES = listOf("lastDay", "serverTime")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Calendar2 {
    var lastDay: String? = null
    var serverTime: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> lastDay = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        1 -> serverTime = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // Required fields are checked only after the whole object is read, so keys may come in any
    // order; a repeated key keeps its last value.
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

  /**
   * Neither method opens or closes the JSON object; the caller does that around these calls.
   */
  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Calendar2) {
    writer.name("lastDay")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.lastDay)
    writer.name("serverTime")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.serverTime)
  }
}
//endregion
