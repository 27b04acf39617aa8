/*
 * Maps a MenuSectionLimitStrategy to and from a JSON object with a required string id and two
 * required integers, max and min. fromJson accepts the three names in any order and builds the
 * value once no further listed name appears. toJson writes id, max and min in that order, passing
 * the max value and the min name to BuilderHelpers.writeIntAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.MenuSectionLimitStrategy
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object IdRangeAdapter5 : Adapter<MenuSectionLimitStrategy> {
    private val FIELD_NAMES = listOf("id", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuSectionLimitStrategy {
        var id: String? = null
        var max: Int? = null
        var min: Int? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                // Values are kept as read, and nothing here checks that min is at most max. For
                // example, max 2 with min 5 decodes unchanged.
                1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)

                2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)

                else -> return MenuSectionLimitStrategy(
                    id = id ?: throwMissingField(reader, "id"),
                    max = max ?: throwMissingField(reader, "max"),
                    min = min ?: throwMissingField(reader, "min"),
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MenuSectionLimitStrategy
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("max")
        // writes max, then the name of the next field
        BuilderHelpers.writeIntAdapter(value.max, IntAdapter, writer, customScalarAdapters, "min")
        // Only the min value is written here, because the helper call above already wrote the min
        // name.
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
}
