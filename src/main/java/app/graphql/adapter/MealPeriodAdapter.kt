package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.OpenTime11
import app.ui5.throwMissingField
import app.talvonex.primaryHelper

object MealPeriodAdapter : ResponseAdapter<OpenTime11> {
  /**
   * Positions 0 to 5 map to the when branches below. All six fields are Strings.
   */
  val RESPONSE_KEYS: List<String> = listOf("closeTime", "endTime", "id", "mealTime", "name", "startTime")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpenTime11 {
    var closeTime: String? = null
    var endTime: String? = null
    var id: String? = null
    var mealTime: String? = null
    var name: String? = null
    var startTime: String? = null
    while (true) {
      val index = reader.j0(RESPONSE_KEYS)
      when (index) {
        // The four time fields are read with u() and !!, so a JSON null throws
        // NullPointerException. id and name go through Adapters.a instead.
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
    // This call is positional and every argument is a String, so reordering OpenTime11's
    // parameters would compile and silently swap values.
    return OpenTime11(closeTime, endTime, id, mealTime, name, startTime)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenTime11) {
    writer.p0("closeTime")
    // Time fields are written through primaryHelper but read through u(), so keep both sides in
    // step when changing their format.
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
