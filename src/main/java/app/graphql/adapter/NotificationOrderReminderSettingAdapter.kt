/*
 * Unwraps a response object holding one required field, notificationOrderReminderSettingV1, into
 * NotificationOrderReminderSettingData and writes it back. The nested value is read and written by
 * SuccessStatusAdapter wrapped in obj(), which handles the inner object's braces; an absent key
 * ends in throwMissingField.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.NotificationOrderReminderSettingData
import app.order3.NotificationReminderSettingResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object NotificationOrderReminderSettingAdapter : Adapter<NotificationOrderReminderSettingData> {
    val RESPONSE_NAMES = listOf("notificationOrderReminderSettingV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationOrderReminderSettingData {
        var notificationOrderReminderSettingV1: NotificationReminderSettingResult? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 has a branch, so the loop stops at the first result that is not
                // this name, including the end of the object.
                0 -> notificationOrderReminderSettingV1 = SuccessStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return NotificationOrderReminderSettingData(
            notificationOrderReminderSettingV1 = notificationOrderReminderSettingV1 ?: throwMissingField(reader, "notificationOrderReminderSettingV1")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationOrderReminderSettingData) {
        writer.name("notificationOrderReminderSettingV1")
        SuccessStatusAdapter.obj().toJson(writer, customScalarAdapters, value.notificationOrderReminderSettingV1)
    }
}
