package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.model4.OpenTime2
import app.ui5.throwMissingField

public object MealSlotAdapter : ResponseAdapter<OpenTime2> {
  /**
   * The order fixes the when indices, from 0 for closeTime to 5 for startTime. The wire key "id"
   * sits at index 2.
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
    // Holds the wire field "id". The Kotlin name differs, so the error message and toJson use
    // "id", not openTimeId.
    var openTimeId: String? = null
    var mealTime: String? = null
    var mealplanId: String? = null
    var startTime: String? = null

    // A repeated key keeps its last value. Any result outside 0..5 ends the loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> closeTime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> endTime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> openTimeId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> mealTime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> mealplanId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> startTime = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All six fields are required strings. Times are kept as received and are never parsed or
    // compared here.
    if (closeTime == null) {
      throwMissingField(reader, "closeTime")
    }

    if (endTime == null) {
      throwMissingField(reader, "endTime")
    }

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

    return OpenTime2(
      closeTime = closeTime,
      endTime = endTime,
      openTimeId = openTimeId,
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
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.closeTime)
    writer.name("endTime")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.endTime)
    // Must stay "id" so that fromJson can read this output back into openTimeId.
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.openTimeId)
    writer.name("mealTime")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.mealTime)
    writer.name("mealplanId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.mealplanId)
    writer.name("startTime")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
  }
}
