/*
 * Maps an OperatingButton2 to and from a JSON object with three required fields: isClickable, text
 * and type. When reading, the type string is matched against ButtonType raw values, and when
 * writing it is emitted from rawValue. The writer relies on BuilderHelpers.writeBooleanAdapter to
 * emit the flag and the next field's name, so the text value must follow right after that call.
 */
package app.graphql.adapter

import api.input.ButtonType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.OperatingButton2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object ClickableTextAdapter : Adapter<OperatingButton2> {
    private val FIELD_NAMES = listOf("isClickable", "text", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperatingButton2 {
        var isClickable: Boolean? = null
        var text: String? = null
        var type: ButtonType? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> isClickable = BooleanAdapter.fromJson(reader, customScalarAdapters)

                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)

                // A string that matches no ButtonType rawValue becomes ButtonType.UNKNOWN__ and
                // does not fail. The !! turns a null from nextString into a NullPointerException.
                2 -> type = reader.nextString()!!.let { type1 ->
                    ButtonType.entries.find { it.rawValue == type1 } ?: ButtonType.UNKNOWN__
                }

                else -> return OperatingButton2(
                    clickable = isClickable ?: throwMissingField(reader, "isClickable"),
                    text = text ?: throwMissingField(reader, "text"),
                    type = type ?: throwMissingField(reader, "type"),
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OperatingButton2
    ) {
        writer.name("isClickable")
        // writes the flag, then the name of the next field
        BuilderHelpers.writeBooleanAdapter(
            value.isClickable,
            BooleanAdapter,
            writer,
            customScalarAdapters,
            "text"
        )
        // No writer.name call comes before this line, because the text name was already written by
        // the helper call above.
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
