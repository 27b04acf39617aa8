/*
 * Maps an OpenTime11 to and from six string members: closeTime, endTime, id, mealTime, name and
 * startTime. Reading collects each member into a nullable local as its key appears, then checks
 * all six after the loop, so a response lacking any one of them is reported by field name through
 * throwMissingField. Writing emits all six in the fixed order of RESPONSE_KEYS, inside an object
 * the caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.OpenTime11
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object MealPeriodAdapter : Adapter<OpenTime11> {
  /**
   * The positions in this list drive the when branches below, so reordering it means renumbering
   * them: 0 is closeTime and 5 is startTime.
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
      val index = reader.selectName(RESPONSE_KEYS)
      when (index) {
        // The four time fields are read with nextString() and !!, so a JSON null throws
        // NullPointerException. id and name go through StringAdapter instead.
        0 -> closeTime = reader.nextString()!!
        1 -> endTime = reader.nextString()!!
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> mealTime = reader.nextString()!!
        4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> startTime = reader.nextString()!!
        else -> break
      }

    }
    // These checks are the only place where an absent member is caught. Every branch that runs
    // either assigns a non-null value or throws, so the loop itself accepts a response with any
    // subset of the keys.
    if (closeTime == null) throwMissingField(reader, "closeTime")
    if (endTime == null) throwMissingField(reader, "endTime")
    if (id == null) throwMissingField(reader, "id")
    if (mealTime == null) throwMissingField(reader, "mealTime")
    if (name == null) throwMissingField(reader, "name")
    if (startTime == null) throwMissingField(reader, "startTime")
    // Arguments are positional and follow RESPONSE_KEYS order, so they depend on OpenTime11
    // declaring its parameters the same way.
    return OpenTime11(closeTime, endTime, id, mealTime, name, startTime)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpenTime11) {
    writer.name("closeTime")
    // Time fields are written through primaryHelper but read through nextString(), so keep both sides in
    // step when changing their format.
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
