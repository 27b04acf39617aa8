package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.DineInTime
import app.ui5.throwMissingField

//region OutputScheduleWindowAdapter
object ScheduleWindowAdapter: ResponseAdapter<DineInTime> {
  /**
   * selectName returns an index into this list, and the when branches depend on this exact order.
   */
  private val RESPONSE_NAMES = listOf("enabled", "endTime", "startTime")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DineInTime {
    var enabled: Boolean? = null
    var endTime: String? = null
    var startTime: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // This uses booleanAdapter, not the nullable one, so enabled is required here, unlike the
        // flags in the token adapters.
        0 -> enabled = Adapters.booleanAdapter.fromResponse(reader, customScalarAdapters)
        1 -> endTime = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        2 -> startTime = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // All three fields are required. A missing key throws only after the loop, when the object has
    // been fully read.
    if (enabled == null) {
      throwMissingField(reader, "enabled")
    }
    if (endTime == null) {
      throwMissingField(reader, "endTime")
    }
    if (startTime == null) {
      throwMissingField(reader, "startTime")
    }
    return DineInTime(
      enabled = enabled,
      endTime = endTime,
      startTime = startTime
    )
  }

  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DineInTime) {
    writer.name("enabled")
    Adapters.booleanAdapter.toResponse(writer, customScalarAdapters, value.enabled)
    writer.name("endTime")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.endTime)
    writer.name("startTime")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.startTime)
  }
}
//endregion
