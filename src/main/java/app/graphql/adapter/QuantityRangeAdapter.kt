package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.CountConstraint7
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Maps an object with id, max and min to CountConstraint7. All three are required.
 */
object QuantityRangeAdapter: ResponseAdapter<CountConstraint7>
{
    /**
     * The order here sets the indexes 0, 1 and 2 used in fromJson.
     */
    val RESPONSE_NAMES = ListUtils.listOf("id", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountConstraint7
    {
        var id: String? = null
        var max: Int? = null
        var min: Int? = null

        while (true)
        {
            when (reader.selectName(RESPONSE_NAMES))
            {
                0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> max = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                // Values are stored as read and min is not compared with max, so {"max": 1, "min":
                // 5} is accepted.
                2 -> min = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A value of 0 counts as present. These checks fire only while a variable is still null.
        if (id == null) throwMissingField(reader, "id")
        if (max == null) throwMissingField(reader, "max")
        if (min == null) throwMissingField(reader, "min")

        return CountConstraint7(
            id = id,
            max = max,
            min = min
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountConstraint7) {
        writer.name("id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("max")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("min")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.min)
    }
}
