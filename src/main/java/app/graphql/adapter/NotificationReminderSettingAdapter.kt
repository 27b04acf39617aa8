/*
 * Wraps the required notificationArrivedReminderSettingV1 object in
 * NotificationArrivedReminderSettingV1Data. Its contents go through SuccessResultAdapter11 wrapped
 * in obj(). fromJson reads while selectName returns 0, stops at any other result, and reports the
 * field as missing if it never appeared. toJson writes the one name and its object into an
 * enclosing object the caller has opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ArrivedReminderSetting
import app.order3.NotificationArrivedReminderSettingV1Data
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

class NotificationReminderSettingAdapter : Adapter<NotificationArrivedReminderSettingV1Data> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NotificationArrivedReminderSettingV1Data {
        var reminderSetting: ArrivedReminderSetting? = null
        
        // If the field appears twice, the later object replaces the earlier one.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            reminderSetting = SuccessResultAdapter11.obj().fromJson(reader, adapters)
        }
        
        if (reminderSetting == null) {
            throwMissingField(reader, "notificationArrivedReminderSettingV1")
        }
        
        return NotificationArrivedReminderSettingV1Data(
            notificationArrivedReminderSettingV1 = reminderSetting
        )
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NotificationArrivedReminderSettingV1Data) {
        writer.name("notificationArrivedReminderSettingV1")
        SuccessResultAdapter11.obj().toJson(
            writer, adapters, value.notificationArrivedReminderSettingV1
        )
    }

    companion object {
        val instance = NotificationReminderSettingAdapter()
        private val RESPONSE_FIELDS = ListUtils.listOf("notificationArrivedReminderSettingV1")
    }
}
