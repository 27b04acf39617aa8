/*
 * Converts between CountConstraint7 and a JSON object with an "id" string and integer "max" and
 * "min" bounds. fromJson reads the three in any order and requires each; toJson writes them in the
 * order id, max, min.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.CountConstraint7
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object QuantityRangeAdapter: Adapter<CountConstraint7>
{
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
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter reads the JSON number as an Int; a repeated "max" key keeps the last
                // value.
                1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No relation between the bounds is enforced: min 5 with max 2 yields CountConstraint7(min
        // = 5, max = 2) unchanged, and zero or negative values pass too.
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
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("max")
        IntAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
}
