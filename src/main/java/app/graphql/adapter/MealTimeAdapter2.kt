/*
 * Converts an OpenTime object with six required string fields between JSON and the model. fromJson
 * reads four of the fields directly with nextString()!! and the other two through StringAdapter.
 * toJson writes all six through StringAdapter in FIELD_NAMES order.
 */
package app.graphql.adapter

import app.order3.OpenTime
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object MealTimeAdapter2 : Adapter<OpenTime> {
  val FIELD_NAMES = listOf("closeTime", "endTime", "id", "mealTime", "name", "startTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenTime {
    var closeTime: String? = null
    var endTime: String? = null
    var id: String? = null
    var mealTime: String? = null
    var name: String? = null
    var startTime: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // If nextString() yields null, the !! throws a NullPointerException instead of the
        // missingField error used for absent keys.
        0 -> closeTime = reader.nextString()!!
        1 -> endTime = reader.nextString()!!
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> mealTime = reader.nextString()!!
        4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> startTime = reader.nextString()!!
        else -> {
          // Every field is required. The first absent one in list order, starting with closeTime,
          // is the one reported.
          require(closeTime != null) { missingField(reader, "closeTime") }
          require(endTime != null) { missingField(reader, "endTime") }
          require(id != null) { missingField(reader, "id") }
          require(mealTime != null) { missingField(reader, "mealTime") }
          require(name != null) { missingField(reader, "name") }
          require(startTime != null) { missingField(reader, "startTime") }
          return OpenTime(
            closeTime = closeTime,
            endTime = endTime,
            id = id,
            mealTime = mealTime,
            name = name,
            startTime = startTime,
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OpenTime
  ) {
    // Values are written in FIELD_NAMES order, regardless of the order in which they were read.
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
