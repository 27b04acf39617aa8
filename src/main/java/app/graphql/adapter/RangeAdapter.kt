/*
 * Converts a MealPlanLimitStrategy2, with an id and integer max and min bounds, to and from JSON.
 * fromJson requires all three keys, and toJson writes them in the order id, max, min.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.MealPlanLimitStrategy2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object RangeAdapter : Adapter<MealPlanLimitStrategy2> {
    val RESPONSE_NAMES = ListUtils.listOf("id", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanLimitStrategy2 {
        var _id: String? = null
        var _max: Int? = null
        var _min: Int? = null
        // Index 0 fills id, 1 fills max and 2 fills min. Any other selectName result ends the
        // loop, and a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _max = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The bounds are passed through as read. This adapter does not compare max with min, so
        // for example max 2 and min 5 are accepted.
        return MealPlanLimitStrategy2(
            id = _id ?: throwMissingField(reader, "id"),
            max = _max ?: throwMissingField(reader, "max"),
            min = _min ?: throwMissingField(reader, "min"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanLimitStrategy2) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("max")
        // The helper also receives the next key, min, so no writer.name comes before the min value.
        BuilderHelpers.writeIntAdapter(value.max, IntAdapter, writer, customScalarAdapters, "min")
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
}
