/*
 * Converts between JSON and NotificationReminderSettingResult, which wraps one required Boolean
 * named success. fromJson loops over keys, storing success whenever index 0 comes back, and then
 * constructs the result. toJson writes the single pair without opening an object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.NotificationReminderSettingResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

/**
 A [ResponseAdapter] for the [NotificationReminderSettingResult] type.
 */
object SuccessStatusAdapter : Adapter<NotificationReminderSettingResult> {
    val RESPONSE_NAMES = listOf("success")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationReminderSettingResult {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // success is passed positionally; a null here means the key was never read, so
        // throwMissingField receives the reader and the field name.
        return NotificationReminderSettingResult(
                success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationReminderSettingResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
