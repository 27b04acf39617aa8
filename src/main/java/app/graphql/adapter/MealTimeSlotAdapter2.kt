/*
 * Converts app.order3.OpenTime, six required strings giving a named meal-time slot with its start,
 * end and close times, to and from JSON. fromJson reads four fields straight from the reader and
 * reads id and name through StringAdapter. toJson writes all six through StringAdapter in
 * RESPONSE_NAMES order. The times stay raw strings, and their format is neither parsed nor
 * checked.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object MealTimeSlotAdapter2 : Adapter<app.order3.OpenTime> {
  private val RESPONSE_NAMES = ListUtils.listOf("closeTime", "endTime", "id", "mealTime", "name", "startTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.order3.OpenTime {
    var _closeTime: String? = null
    var _endTime: String? = null
    var _id: String? = null
    var _mealTime: String? = null
    var _name: String? = null
    var _startTime: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // Reads the raw string straight from the reader; a JSON null here fails at !! with a
          // NullPointerException rather than reaching throwMissingField.
          _closeTime = reader.nextString()!!
        }
        1 -> {
          _endTime = reader.nextString()!!
        }
        2 -> {
          _id = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          _mealTime = reader.nextString()!!
        }
        4 -> {
          _name = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> {
          _startTime = reader.nextString()!!
        }
        else -> {
          // Each local still null means its key was absent, and throwMissingField receives the
          // JSON name; the trailing comma after startTime is valid Kotlin.
          return app.order3.OpenTime(
              closeTime = _closeTime ?: throwMissingField(reader, "closeTime"),
              endTime = _endTime ?: throwMissingField(reader, "endTime"),
              id = _id ?: throwMissingField(reader, "id"),
              mealTime = _mealTime ?: throwMissingField(reader, "mealTime"),
              name = _name ?: throwMissingField(reader, "name"),
              startTime = _startTime ?: throwMissingField(reader, "startTime"),
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.OpenTime) {
    // Keys are written in RESPONSE_NAMES order, and the four times read directly are written
    // through StringAdapter like the rest.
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
