/*
 * Converts OpenTime9 between JSON and Kotlin using six required string fields. closeTime, endTime,
 * mealTime and startTime are read straight from the reader with nextString, while id and name go
 * through StringAdapter. On output, all six use StringAdapter in fieldNames order.
 */
package app.graphql.adapter

import app.order3.OpenTime9
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object MealTimeSlotAdapter3 : Adapter<OpenTime9> {
  val fieldNames = listOf("closeTime", "endTime", "id", "mealTime", "name", "startTime")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenTime9 {
    var closeTime: String? = null
    var endTime: String? = null
    var id: String? = null
    var mealTime: String? = null
    var name: String? = null
    var startTime: String? = null
    // Fields may arrive in any order. The loop ends when selectName returns an index outside 0..5,
    // and a repeated name overwrites the earlier value.
    while (true) {
      when (reader.selectName(fieldNames)) {
        // The !! throws NullPointerException if nextString gives null, so a null closeTime,
        // endTime, mealTime or startTime fails before the missingField check below.
        0 -> closeTime = reader.nextString()!!
        1 -> endTime = reader.nextString()!!
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> mealTime = reader.nextString()!!
        4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> startTime = reader.nextString()!!
        else -> break
      }
    }
    // If any of the six fields never appeared in the object, missingField throws, so an OpenTime9
    // is only built with all six set.
    return OpenTime9(
      closeTime = closeTime ?: missingField(reader, "closeTime"),
      endTime = endTime ?: missingField(reader, "endTime"),
      id = id ?: missingField(reader, "id"),
      mealTime = mealTime ?: missingField(reader, "mealTime"),
      name = name ?: missingField(reader, "name"),
      startTime = startTime ?: missingField(reader, "startTime")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenTime9) {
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
