/*
 * Maps OperatingButton4 to and from an object with a required text string and a required type
 * enum. fromJson reads the members in any order. toJson writes text and then the enum's rawValue,
 * without opening the enclosing object.
 */
package app.graphql.adapter

import api.input.AftersaleButtonType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.OperatingButton4
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object TextTypeAdapter : Adapter<OperatingButton4> {
    val FIELD_NAMES = ListUtils.listOf("text", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperatingButton4 {
        var text: String? = null
        var type: AftersaleButtonType? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // type is found by a linear search over AftersaleButtonType.entries. A string that
                // matches no rawValue yields UNKNOWN__, and a JSON null fails the !! before any
                // lookup.
                1 -> type = reader.nextString()!!.let { rawValue ->
                    AftersaleButtonType.entries.find { it.rawValue == rawValue } ?: AftersaleButtonType.UNKNOWN__
                }
                else -> break
            }
        }

        return OperatingButton4(
            text = text ?: throwMissingField(reader, "text"),
            type = type ?: throwMissingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperatingButton4) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)

        writer.name("type")
        // rawValue is written directly rather than through an adapter. For UNKNOWN__ this emits
        // that entry's own rawValue, not the string originally read.
        writer.value(value.type.rawValue)
    }
}
