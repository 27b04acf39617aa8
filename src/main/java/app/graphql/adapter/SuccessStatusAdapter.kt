package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.NotificationReminderSettingResult
import app.ui5.throwMissingField

/**
 A [ResponseAdapter] for the [NotificationReminderSettingResult] type.
 */
object SuccessStatusAdapter : ResponseAdapter<NotificationReminderSettingResult> {
    /**
     * "success" is index 0, the only name selectName can match here.
     */
    val RESPONSE_NAMES = listOf("success")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationReminderSettingResult {
        var success: Boolean? = null
        // Loops until selectName returns an index not in the list; a repeated "success" overwrites
        // the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent "success" throws rather than reading as false.
        return NotificationReminderSettingResult(
                success = success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationReminderSettingResult) {
        writer.name("success")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
