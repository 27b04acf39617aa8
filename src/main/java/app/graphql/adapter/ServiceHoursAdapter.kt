/*
 * Converts an OpenTime10 to and from six string members (closeTime, endTime, id, mealTime, name
 * and startTime), using the same layout as MealPeriodAdapter uses for OpenTime11. Reading stores
 * each member as its key arrives and then checks all six for absence. Writing emits all six with
 * StringAdapter in RESPONSE_KEYS order, inside an object the caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.OpenTime10
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object ServiceHoursAdapter : Adapter<OpenTime10> {
  /**
   * The when branches below use these positions, so 0 is closeTime and 5 is startTime. Reordering
   * this list means renumbering the branches.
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
      val index = reader.selectName(RESPONSE_KEYS)
      when (index) {
        // closeTime, endTime, mealTime and startTime use nextString() with !!, so a JSON null throws
        // NullPointerException instead of a missing-field error.
        0 -> closeTime = reader.nextString()!!
        1 -> endTime = reader.nextString()!!
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> mealTime = reader.nextString()!!
        4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> startTime = reader.nextString()!!
        else -> break
      }

    }
    // Only keys that never appeared are caught here, since every branch that runs either assigns a
    // non-null value or throws.
    if (closeTime == null) throwMissingField(reader, "closeTime")
    if (endTime == null) throwMissingField(reader, "endTime")
    if (id == null) throwMissingField(reader, "id")
    if (mealTime == null) throwMissingField(reader, "mealTime")
    if (name == null) throwMissingField(reader, "name")
    if (startTime == null) throwMissingField(reader, "startTime")
    // Arguments are positional in RESPONSE_KEYS order, so they rely on OpenTime10 declaring its
    // parameters in that same order.
    return OpenTime10(closeTime, endTime, id, mealTime, name, startTime)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenTime10) {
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
