/*
 * Converts a meal time slot between GraphQL response JSON and OpenTime2, where all six fields are
 * required strings. fromJson reads the four time fields with reader.nextString() directly and
 * reads id and name through StringAdapter. toJson writes all six through StringAdapter, so both
 * paths carry plain strings. Any field that never appeared makes the read fail through
 * missingField.
 */
package app.graphql.adapter

import app.order3.OpenTime2
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object MealTimeSlotAdapter5 : Adapter<OpenTime2> {
  /**
   * The indices follow this order, for example "mealTime" is 3 and "startTime" is 5, and the
   * `when` branches in fromJson are numbered to match.
   */
  private val RESPONSE_NAMES: List<String> = listOf("closeTime", "endTime", "id", "mealTime",
      "name", "startTime")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenTime2 {
    var closeTime: String? = null
    var endTime: String? = null
    var id: String? = null
    var mealTime: String? = null
    var name: String? = null
    var startTime: String? = null
    while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            // `!!` throws if the value is null, so a null time field fails here instead of
            // reaching the missing-field check.
            0 -> closeTime = reader.nextString()!!
            1 -> endTime = reader.nextString()!!
            2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> mealTime = reader.nextString()!!
            4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            5 -> startTime = reader.nextString()!!
            else -> break
        }
    }
    // All six values are required. missingField throws for the first absent one in this order, for
    // example "closeTime" before "startTime".
    return OpenTime2(
      closeTime = closeTime ?: missingField(reader, "closeTime"),
      endTime = endTime ?: missingField(reader, "endTime"),
      id = id ?: missingField(reader, "id"),
      mealTime = mealTime ?: missingField(reader, "mealTime"),
      name = name ?: missingField(reader, "name"),
      startTime = startTime ?: missingField(reader, "startTime")
    )
  }

  /**
   * The writer must already be inside a JSON object, since this method writes only the name/value
   * pairs.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OpenTime2,
  ) {
    writer.name("closeTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.closeTime)
    writer.name("endTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.endTime)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("mealTime")
    StringAdapter.toJson(writer, customScalarAdapters,
        value.mealTime)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("startTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
  }
}
