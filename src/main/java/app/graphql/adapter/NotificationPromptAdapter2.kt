/*
 * Reads and writes a PromptInfo2 that holds one required Boolean, isNotificationSettingPrompt, the
 * only name this adapter matches.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.PromptInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object NotificationPromptAdapter2 : Adapter<PromptInfo2> {
    val FIELD_NAMES = listOf("isNotificationSettingPrompt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromptInfo2 {
        var isNotificationSettingPrompt: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // If the name appears twice, the later value overwrites the earlier one, since
                // each match simply reassigns the variable.
                0 -> isNotificationSettingPrompt = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // False is a valid value here. Only a field that never appeared is handed to
        // throwMissingField.
        return PromptInfo2(isNotificationSettingPrompt ?: throwMissingField(reader, "isNotificationSettingPrompt"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromptInfo2) {
        writer.name("isNotificationSettingPrompt")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isNotificationSettingPrompt)
    }
}
