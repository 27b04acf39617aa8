/*
 * Converts a JSON object with desc, title and type into a StatusInfo5 and back. fromJson stores
 * each member in a nullable local as selectName matches it, then builds the result and hands any
 * still-null member to throwMissingField. toJson writes the three members in fixed order but opens
 * no object, so the caller supplies the enclosing braces.
 */
package app.graphql.adapter

import api.input.StatusType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.StatusInfo5
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object DescTitleTypeAdapter : Adapter<StatusInfo5> {
    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * order.
     */
    val FIELD_NAMES = ListUtils.listOf("desc", "title", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatusInfo5 {
        var description: String? = null
        var title: String? = null
        var type: StatusType? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                // A raw string that matches no StatusType rawValue becomes UNKNOWN__ instead of
                // failing, and a JSON null fails the !! before any lookup.
                2 -> type = reader.nextString()!!.let { rawValue ->
                    StatusType.entries.find { it.rawValue == rawValue } ?: StatusType.UNKNOWN__
                }
                else -> break
            }
        }

        return StatusInfo5(
            description = description ?: throwMissingField(reader, "desc"),
            title = title ?: throwMissingField(reader, "title"),
            type = type ?: throwMissingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatusInfo5) {
        writer.name("desc")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)

        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)

        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
