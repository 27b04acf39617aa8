/*
 * Converts a business-hours object with six string fields into a BusinessHours and back. It uses
 * the same field list and read/write steps as OutletHoursAdapter, but a different result type. The
 * four time fields are read with reader.nextString()!!, and id and name with StringAdapter. toJson
 * writes all six through StringAdapter in list order.
 */
package app.graphql.adapter

import app.order3.BusinessHours
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object StoreHoursAdapter : Adapter<BusinessHours> {
  /**
   * Each name's position is the index selectName hands back, which the when branches in fromJson
   * match by number.
   */
  private val responseNames = listOf<String>(
    "closeTime",
    "endTime",
    "id",
    "mealTime",
    "name",
    "startTime"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BusinessHours {
    var _closeTime: String? = null
    var _endTime: String? = null
    var _id: String? = null
    var _mealTime: String? = null
    var _name: String? = null
    var _startTime: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // No time parsing happens here: closeTime, endTime, mealTime and startTime stay as the
        // exact strings received. If nextString returns null, the !! throws a
        // NullPointerException.
        0 -> _closeTime = reader.nextString()!!
        1 -> _endTime = reader.nextString()!!
        2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _mealTime = reader.nextString()!!
        4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _startTime = reader.nextString()!!
        else -> break
      }
    }
    // Each field is checked only after the loop. An object with all six names in any order passes,
    // while one lacking closeTime calls throwMissingField with "closeTime".
    val __closeTime = _closeTime
    if (__closeTime == null) {
      throwMissingField(reader, "closeTime")
    }
    val __endTime = _endTime
    if (__endTime == null) {
      throwMissingField(reader, "endTime")
    }
    val __id = _id
    if (__id == null) {
      throwMissingField(reader, "id")
    }
    val __mealTime = _mealTime
    if (__mealTime == null) {
      throwMissingField(reader, "mealTime")
    }
    val __name = _name
    if (__name == null) {
      throwMissingField(reader, "name")
    }
    val __startTime = _startTime
    if (__startTime == null) {
      throwMissingField(reader, "startTime")
    }
    return BusinessHours(
      closeTime = __closeTime,
      endTime = __endTime,
      id = __id,
      mealTime = __mealTime,
      name = __name,
      startTime = __startTime,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BusinessHours
  ) {
    writer.name("closeTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.closeTime)
    writer.name("endTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.endTime)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("mealTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.mealTime)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("startTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
  }
}
