/*
 * Converts a data object holding one required notificationSettingsV1 object, read and written by
 * ReminderSettingsAdapter, to NotificationSettingsData and back. The enclosing braces come from an
 * obj() wrapper or the caller.
 */
package app.graphql.adapter

import app.order3.NotificationSettingsData
import app.order3.NotificationSettingsV1
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** 查询用户通知设置 */
object NotificationSettingsAdapter : Adapter<NotificationSettingsData> {

    val RESPONSE_KEYS: List<String> = listOf("notificationSettingsV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationSettingsData {
        var notificationSettingsV1: NotificationSettingsV1? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() lets ReminderSettingsAdapter handle the nested braces. Without nullable(),
                // this field has to be an object rather than JSON null.
                0 -> notificationSettingsV1 = ReminderSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // Returns when the data object has no more names. If notificationSettingsV1
                    // never appeared, missingField throws rather than building settings without
                    // it.
                    return NotificationSettingsData(
                        notificationSettingsV1 = notificationSettingsV1 ?: missingField(reader, "notificationSettingsV1"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationSettingsData) {
        writer.name("notificationSettingsV1")
        ReminderSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.notificationSettingsV1)
    }
}
