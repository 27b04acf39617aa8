/*
 * Converts OpenTime2, a JSON object with six required string fields, to and from JSON. fromJson
 * reads each key into a nullable local chosen by its index in RESPONSE_NAMES. It then checks every
 * local in list order and reports any null. toJson writes all six names back in that same order.
 * The "id" key is held in a local named openTimeId and passed to the id parameter.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.OpenTime2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

public object MealSlotAdapter : Adapter<OpenTime2> {
  /**
   * The names are in alphabetical order, and the indices 0 to 5 in the when below follow that
   * order: "id" is index 2 and lands in openTimeId, and "startTime" is 5. Inserting a name shifts
   * every later index.
   */
  private val RESPONSE_NAMES: List<String> =
      listOf("closeTime",
      "endTime",
      "id",
      "mealTime",
      "mealplanId",
      "startTime",
      )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OpenTime2 {
    var closeTime: String? = null
    var endTime: String? = null
    var openTimeId: String? = null
    var mealTime: String? = null
    var mealplanId: String? = null
    var startTime: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> closeTime = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endTime = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> openTimeId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> mealTime = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> mealplanId = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> startTime = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (closeTime == null) {
      throwMissingField(reader, "closeTime")
    }

    if (endTime == null) {
      throwMissingField(reader, "endTime")
    }

    // The error names the JSON key "id", not the local openTimeId.
    if (openTimeId == null) {
      throwMissingField(reader, "id")
    }

    if (mealTime == null) {
      throwMissingField(reader, "mealTime")
    }

    if (mealplanId == null) {
      throwMissingField(reader, "mealplanId")
    }

    if (startTime == null) {
      throwMissingField(reader, "startTime")
    }

    // Named arguments keep this call correct whatever the parameter order of OpenTime2 is.
    return OpenTime2(
      closeTime = closeTime,
      endTime = endTime,
      id = openTimeId,
      mealTime = mealTime,
      mealplanId = mealplanId,
      startTime = startTime
    )
  }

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
    StringAdapter.toJson(writer, customScalarAdapters, value.mealTime)
    writer.name("mealplanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mealplanId)
    writer.name("startTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
  }
}
