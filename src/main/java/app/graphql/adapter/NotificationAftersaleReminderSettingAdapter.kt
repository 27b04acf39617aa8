/*
 * Converts NotificationAftersaleReminderSettingV1Data to and from JSON containing one required
 * nested object, notificationAftersaleReminderSettingV1, an AftersaleReminderSetting handled by
 * SuccessAdapter10. Unlike the list adapters, this one uses obj() without list(), so the field
 * holds a single object rather than an array.
 */
package app.graphql.adapter

import app.order3.AftersaleReminderSetting
import app.order3.NotificationAftersaleReminderSettingV1Data
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object NotificationAftersaleReminderSettingAdapter : Adapter<NotificationAftersaleReminderSettingV1Data> {

    val fieldNames = listOf("notificationAftersaleReminderSettingV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationAftersaleReminderSettingV1Data {
        var notificationAftersaleReminderSettingV1: AftersaleReminderSetting? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> notificationAftersaleReminderSettingV1 = SuccessAdapter10.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NotificationAftersaleReminderSettingV1Data(
            notificationAftersaleReminderSettingV1 ?: throwMissingField(reader, "notificationAftersaleReminderSettingV1")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationAftersaleReminderSettingV1Data) {
        writer.name("notificationAftersaleReminderSettingV1")
        // obj() supplies the braces around SuccessAdapter10's fields, and with no nullable()
        // wrapper this field is always written as an object.
        SuccessAdapter10.obj().toJson(writer, customScalarAdapters, value.notificationAftersaleReminderSettingV1)
    }

}
