package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.LimitStrategy5
import app.ui5.listOfNames
import app.ui5.throwMissingField

object IdRangeAdapter4 : ResponseAdapter<LimitStrategy5> {
    /**
     * The name order fixes the branch indexes: 0 id, 1 max, 2 min.
     */
    val RESPONSE_NAMES = listOfNames("id", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitStrategy5 {
      var id: String? = null
      var max: Int? = null
      var min: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          2 -> min = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only null is rejected, so a 0 for max or min passes; all three keys must be present.
      if (id == null) throwMissingField(reader, "id")
      if (max == null) throwMissingField(reader, "max")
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
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("max")
      // The trailing "min" names the next field, so the following line writes only min's value.
      BuilderHelpers.writeIntAdapter(value.max,  Adapters.intAdapter, writer, customScalarAdapters, "min")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }
