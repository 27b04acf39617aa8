package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.PromptInfo2
import app.ui5.throwMissingField

object NotificationPromptAdapter2 : ResponseAdapter<PromptInfo2> {
    /**
     * A single key at index 0. Any other selectName result ends the loop.
     */
    val FIELD_NAMES = listOf("isNotificationSettingPrompt")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromptInfo2 {
        var isNotificationSettingPrompt: Boolean? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> isNotificationSettingPrompt = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing flag is an error, not a default of false. PromptInfo2 only ever holds a value
        // that was actually read.
        return PromptInfo2(isNotificationSettingPrompt = isNotificationSettingPrompt ?: throwMissingField(reader, "isNotificationSettingPrompt"))
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PromptInfo2) {
        writer.name("isNotificationSettingPrompt")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isNotificationSettingPrompt)
    }
}
