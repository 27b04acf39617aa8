package app.graphql.adapter

import app.talvonex.primaryHelper
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.OpenTime10
import app.ui5.throwMissingField

object ServiceHoursAdapter : ResponseAdapter<OpenTime10> {
  /**
   * The keys are the same as in MealPeriodAdapter. Each position here is the when branch number
   * below.
   */
  val RESPONSE_KEYS: List<String> = listOf("closeTime", "endTime", "id", "mealTime", "name", "startTime")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenTime10 {
    var closeTime: String? = null
    var endTime: String? = null
    var id: String? = null
    var mealTime: String? = null
    var name: String? = null
    var startTime: String? = null
    while (true) {
      val index = reader.j0(RESPONSE_KEYS)
      when (index) {
        // closeTime, endTime, mealTime and startTime use u() with !!, so a JSON null throws
        // NullPointerException instead of a missing-field error.
        0 -> closeTime = reader.u()!!
        1 -> endTime = reader.u()!!
        2 -> id = Adapters.a.fromJson(reader, customScalarAdapters)
        3 -> mealTime = reader.u()!!
        4 -> name = Adapters.a.fromJson(reader, customScalarAdapters)
        5 -> startTime = reader.u()!!
        else -> break
      }

    }
    if (closeTime == null) reader.throwMissingField("closeTime")
    if (endTime == null) reader.throwMissingField("endTime")
    if (id == null) reader.throwMissingField("id")
    if (mealTime == null) reader.throwMissingField("mealTime")
    if (name == null) reader.throwMissingField("name")
    if (startTime == null) reader.throwMissingField("startTime")
    // All six arguments are Strings passed by position, so the OpenTime10 parameter order must
    // stay closeTime, endTime, id, mealTime, name, startTime.
    return OpenTime10(closeTime, endTime, id, mealTime, name, startTime)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenTime10) {
    writer.p0("closeTime")
    // The time fields go out through primaryHelper while id and name use Adapters.a, mirroring the
    // split in fromJson.
    primaryHelper.u(writer, customScalarAdapters, value.closeTime)
    writer.p0("endTime")
    primaryHelper.u(writer, customScalarAdapters, value.endTime)
    writer.p0("id")
    Adapters.a.toJson(writer, customScalarAdapters, value.id)
    writer.p0("mealTime")
    primaryHelper.u(writer, customScalarAdapters, value.mealTime)
    writer.p0("name")
    Adapters.a.toJson(writer, customScalarAdapters, value.name)
    writer.p0("startTime")
    primaryHelper.u(writer, customScalarAdapters, value.startTime)
  }
}
