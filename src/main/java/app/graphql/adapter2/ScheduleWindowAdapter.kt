/*
 * Maps a dine-in time window, made of an enabled flag plus start and end times kept as strings, to
 * and from DineInTime. All three fields are required on read. MealTimesAdapter uses this object,
 * wrapped with obj() and nullable(), for its dineInTime field, so the whole window may be null
 * there while its fields may not.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.DineInTime
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

//region OutputScheduleWindowAdapter
object ScheduleWindowAdapter: Adapter<DineInTime> {
  /**
   * The names are in alphabetical order rather than constructor order, and the when indexes follow
   * this list.
   */
  private val RESPONSE_NAMES = listOf("enabled", "endTime", "startTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DineInTime {
    var enabled: Boolean? = null
    var endTime: String? = null
    var startTime: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // enabled uses the non-null BooleanAdapter, unlike the nullable flags in the token
        // adapters.
        0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> endTime = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> startTime = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run after the loop, so the JSON may list the three fields in any order.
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

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DineInTime) {
    // All three fields are written every time, in the same order as RESPONSE_NAMES.
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    writer.name("endTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.endTime)
    writer.name("startTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
  }
}
//endregion
