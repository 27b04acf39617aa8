package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.LimitStrategy3
import app.ui5.listOfNames
import app.ui5.throwMissingField

object IdMinMaxAdapter : ResponseAdapter<LimitStrategy3> {
    /**
     * The name order fixes the branch indexes: 0 id, 1 max, 2 min.
     */
    val RESPONSE_NAMES = listOfNames("id", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LimitStrategy3 {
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

      // All three are required, and only null is rejected, so a max or min of 0 is kept as read.
      if (id == null) throwMissingField(reader, "id")
      if (max == null) throwMissingField(reader, "max")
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
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("max")
      // The last argument is the next field's name, so min's value below is written with no
      // writer.name call of its own.
      BuilderHelpers.writeIntAdapter(value.max,  Adapters.intAdapter, writer, customScalarAdapters, "min")
      Adapters.intAdapter.toJson(writer, customScalarAdapters, value.min)
    }
  }
