/*
 * Converts the single required success flag of a reminder-setting result into
 * NotificationReminderSettingResult2 and back, with BooleanAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.NotificationReminderSettingResult2
import app.ui5.throwMissingField

object SuccessAdapter9 : Adapter<NotificationReminderSettingResult2> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationReminderSettingResult2 {
        var success: Boolean? = null
        // The loop repeats only while selectName returns 0, so a repeated success keeps its last
        // value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            success = (BooleanAdapter).fromJson(reader, customScalarAdapters)
        }
        // A response without success goes to throwMissingField rather than defaulting to false.
        if (success == null) {
            throwMissingField(reader, "success")
        }
        return NotificationReminderSettingResult2(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationReminderSettingResult2) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
