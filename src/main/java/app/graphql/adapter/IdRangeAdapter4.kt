/*
 * Reads and writes the same id, max and min shape as IdMinMaxAdapter, but produces LimitStrategy5.
 * All three fields are required on input. On output, BuilderHelpers.writeIntAdapter writes max and
 * is passed the name of the following field, min.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.LimitStrategy5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object IdRangeAdapter4 : Adapter<LimitStrategy5> {
    val RESPONSE_NAMES = listOf("id", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitStrategy5 {
      var id: String? = null
      var max: Int? = null
      var min: Int? = null
      while (true) {
        // Each branch number is the field's index in RESPONSE_NAMES. A repeated key keeps its last
        // value, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) throwMissingField(reader, "id")
      if (max == null) throwMissingField(reader, "max")
      // Only presence is checked, so values such as max 0 and min 10 are passed through unchanged.
      if (min == null) throwMissingField(reader, "min")

      return LimitStrategy5(
        id = id,
        max = max,
        min = min
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:LimitStrategy5
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("max")
      // The next line writes min's value with no name call of its own, so it relies on this helper
      // having been given "min" to write after max.
      BuilderHelpers.writeIntAdapter(value.max,  IntAdapter, writer, customScalarAdapters, "min")
      IntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }
