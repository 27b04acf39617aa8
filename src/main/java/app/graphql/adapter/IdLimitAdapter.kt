/*
 * Converts between a JSON object with keys id, max and min and a LimitStrategy8 value. fromJson
 * accepts the three keys in whatever order they arrive, then requires each one to be present
 * before building the value. toJson writes them back in the fixed order id, max, min. Neither
 * method opens or closes the object, so the caller, such as an obj() wrapper, must do that.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.LimitStrategy8
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object IdLimitAdapter : Adapter<LimitStrategy8> {
  val RESPONSE_NAMES = listOf("id", "max", "min")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LimitStrategy8 {
    var id: String? = null
    var max: Int? = null
    var min: Int? = null

    // Each matched key overwrites its variable, so a repeated key keeps its last value; any other
    // result of selectName ends the loop.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (id == null) {
      missingField(reader, "id")
    }

    if (max == null) {
      missingField(reader, "max")
    }

    if (min == null) {
      missingField(reader, "min")
    }

    return LimitStrategy8(
      id = id,
      max = max,
      min = min,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LimitStrategy8,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("max")
    IntAdapter.toJson(writer, customScalarAdapters, value.max)

    writer.name("min")
    IntAdapter.toJson(writer, customScalarAdapters, value.min)
  }
}
