/*
 * Converts a MenuSectionLimitStrategy2 to and from a JSON object with a required id string and
 * required integers max and min. Reading fills one nullable local per name, so fields may arrive
 * in any order and a repeated name overwrites the earlier value. The result is built when
 * selectName reports no further listed name. Writing emits id, max and min in that order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.MenuSectionLimitStrategy2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object IntRangeIdAdapter : Adapter<MenuSectionLimitStrategy2> {
    private val FIELD_NAMES = listOf("id", "max", "min")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MenuSectionLimitStrategy2 {
        var id: String? = null
        var max: Int? = null
        var min: Int? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

                1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)

                2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)

                else -> return MenuSectionLimitStrategy2(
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
        value: MenuSectionLimitStrategy2
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("max")
        // writes max, then the name of the next field
        BuilderHelpers.writeIntAdapter(value.max, IntAdapter, writer, customScalarAdapters, "min")
        // The min name was already written by the writeIntAdapter call, so only its value follows.
        IntAdapter.toJson(writer, customScalarAdapters, value.min)
    }
}
