package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.CountConstraint2
import app.ui5.throwMissingField

object IdMaxMinAdapter : ResponseAdapter<CountConstraint2> {
    /**
     * Positions match the branches in read: id is 0, max is 1 and min is 2.
     */
    private val RESPONSE_NAMES = listOf("id", "max", "min")
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): CountConstraint2 {
        var id: String? = null
        var max: Int? = null
        var min: Int? = null
        // A key seen twice keeps its last value.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> max = Adapters.intAdapter.read(reader, customScalarAdapters)
                2 -> min = Adapters.intAdapter.read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All three are required and none has a default.
        if (id == null) throwMissingField(reader, "id")
        if (max == null) throwMissingField(reader, "max")
        if (min == null) throwMissingField(reader, "min")
        return CountConstraint2(
            id = id,
            max = max,
            min = min,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CountConstraint2
    ) {
        // Fields are written in list order, though read does not depend on order.
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("max")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.max)
        writer.name("min")
        Adapters.intAdapter.write(writer, customScalarAdapters, value.min)
    }
}
