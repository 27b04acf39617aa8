/*
 * Converts OperatingButton3 to and from the JSON fields "isClickable", "text" and "type", where
 * type travels as the raw string of a ButtonType entry. All three fields are required when
 * parsing, but their keys may come in any order.
 */
package app.graphql.adapter

import api.input.ButtonType
import app.order3.BuilderHelpers
import app.order3.OperatingButton3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ClickableTextAdapter2 : Adapter<OperatingButton3> {
    val FIELD_NAMES = listOf("isClickable", "text", "type")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperatingButton3) {
        writer.name("isClickable")
        // No writer.name("text") call follows. That key name is handed to the helper, which runs
        // between the isClickable value and the text value.
        BuilderHelpers.writeBooleanAdapter(value.isClickable, BooleanAdapter, writer, customScalarAdapters, "text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        // The enum is written as its rawValue string, which is the same form fromJson matches
        // against.
        writer.name("type").value(value.type.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperatingButton3 {
        var clickable: Boolean? = null
        var text: String? = null
        var type: ButtonType? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> clickable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // An unrecognised string does not fail. A value matching no entry's rawValue
                // becomes ButtonType.UNKNOWN__, so for this field only a missing key reaches the
                // error below.
                2 -> type = reader.nextString()!!.let { rawValue ->
                    ButtonType.entries.firstOrNull { it.rawValue == rawValue } ?: ButtonType.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // The local is named clickable, but the reported key is "isClickable", the JSON name.
        if (clickable == null) throwMissingField(reader, "isClickable")
        if (text == null) throwMissingField(reader, "text")
        if (type == null) throwMissingField(reader, "type")
        return OperatingButton3(
            isClickable = clickable,
            text = text,
            type = type
        )
    }
}
