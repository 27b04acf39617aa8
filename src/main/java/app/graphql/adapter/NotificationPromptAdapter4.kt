/*
 * Maps a one-field object carrying the boolean isNotificationSettingPrompt to PromptInfo3 and
 * back, requiring the flag to be present.
 */
package app.graphql.adapter

import app.order3.PromptInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object NotificationPromptAdapter4 : Adapter<PromptInfo3> {
    val FIELD_NAMES = listOf("isNotificationSettingPrompt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromptInfo3 {
        // Held as Boolean? so that a missing field can be told apart from false.
        var isNotificationSettingPrompt: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> isNotificationSettingPrompt = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (isNotificationSettingPrompt == null) throwMissingField(reader, "isNotificationSettingPrompt")
        // Passed positionally, so PromptInfo3's first constructor parameter receives the flag.
        return PromptInfo3(
            isNotificationSettingPrompt
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromptInfo3) {
        writer.name("isNotificationSettingPrompt")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isNotificationSettingPrompt)
    }
}
