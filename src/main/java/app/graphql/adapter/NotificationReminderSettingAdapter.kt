package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.ArrivedReminderSetting
import app.order3.NotificationArrivedReminderSettingV1Data
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Reads the single required "notificationArrivedReminderSettingV1" object, passing its contents to
 * SuccessResultAdapter11.
 */
class NotificationReminderSettingAdapter : ResponseAdapter<NotificationArrivedReminderSettingV1Data> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NotificationArrivedReminderSettingV1Data {
        var reminderSetting: ArrivedReminderSetting? = null
        
        // The loop stops at the first result other than 0, including the end of the object. A
        // repeated field keeps the last value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            reminderSetting = Adapters.nonNull(SuccessResultAdapter11).fromJson(reader, adapters)
        }
        
        // An absent field is reported here, before the data object is built.
        if (reminderSetting == null) {
            reader.throwMissingField("notificationArrivedReminderSettingV1")
        }
        
        return NotificationArrivedReminderSettingV1Data(
            notificationArrivedReminderSettingV1 = reminderSetting
        )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NotificationArrivedReminderSettingV1Data) {
        writer.name("notificationArrivedReminderSettingV1")
        Adapters.nonNull(SuccessResultAdapter11).toJson(
            writer, adapters, value.notificationArrivedReminderSettingV1
        )
    }

    companion object {
        val instance = NotificationReminderSettingAdapter()
        private val RESPONSE_FIELDS = ListUtils.fieldName("notificationArrivedReminderSettingV1")
    }
}
