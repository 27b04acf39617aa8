/*
 * Converts a button object with a clickable flag, a label and a type between JSON and
 * ClickableOperatingButton. fromJson reads the fields in any key order into local holders and
 * builds the model only after the loop ends, and toJson writes the same three names back. Neither
 * method opens or closes the JSON object, so callers wrap this adapter with obj(), as the other
 * adapters here do.
 */
package app.graphql.adapter

import api.input.ButtonType
import app.order3.ClickableOperatingButton
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object ButtonInfoAdapter : Adapter<ClickableOperatingButton> {
    /**
     * The position of each name is the index selectName returns, so this list must stay in step
     * with the when branches below: for {"text":"Buy","isClickable":true,"type":"X"} the branches
     * run in the order 1, 0, 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isClickable", "text", "type")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClickableOperatingButton {
            var isClickable: Boolean? = null
            var text: String? = null
            var type: ButtonType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        isClickable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        text = StringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    2 -> {
                        // The enum is read from its raw string and written back as rawValue; !!
                        // throws if the JSON value is null.
                        type = ButtonType.safeValueOf(reader.nextString()!!)
                    }
                    else -> break
                }
            }
            return ClickableOperatingButton(
                isClickable = isClickable ?: throwMissingField(reader, "isClickable"),
                text = text ?: throwMissingField(reader, "text"),
                type = type ?: throwMissingField(reader, "type")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClickableOperatingButton) {
            writer.name("isClickable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isClickable)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("type")
            writer.value(value.type.rawValue)
        }
    }
