/*
 * Maps an object with a string id and integer max and min bounds to LimitStrategy3 and back.
 * fromJson requires all three fields. toJson writes id normally and hands max, plus the name of
 * the field after it, to BuilderHelpers.writeIntAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.LimitStrategy3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object IdMinMaxAdapter : Adapter<LimitStrategy3> {
    val RESPONSE_NAMES = listOf("id", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitStrategy3 {
      var id: String? = null
      var max: Int? = null
      var min: Int? = null
      while (true) {
        // Branch numbers follow RESPONSE_NAMES, so 1 is max and 2 is min. A key seen twice keeps
        // its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (id == null) throwMissingField(reader, "id")
      if (max == null) throwMissingField(reader, "max")
      // Only presence is checked, so a pair such as max 2 and min 5 is passed on exactly as read.
      if (min == null) throwMissingField(reader, "min")

      return LimitStrategy3(
        id = id,
        max = max,
        min = min
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:LimitStrategy3
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("max")
      // No writer.name("min") call comes before the next line, so min's value depends on this
      // helper, given "min" as its last argument, having written that name after max.
      BuilderHelpers.writeIntAdapter(value.max,  IntAdapter, writer, customScalarAdapters, "min")
      IntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }
