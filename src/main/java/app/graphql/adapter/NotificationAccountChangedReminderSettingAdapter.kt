/*
 * Wraps the single response field notificationAccountChangedReminderSettingV1 into
 * NotificationAccountChangedReminderData and hands the nested object to SuccessAdapter9 in both
 * directions. fromJson reports the field through throwMissingField when the key is absent. toJson
 * writes it back under the same name, so a read followed by a write keeps the key name.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.NotificationAccountChangedReminderData
import app.order3.NotificationReminderSettingResult2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object NotificationAccountChangedReminderSettingAdapter :
    Adapter<NotificationAccountChangedReminderData> {
    private val RESPONSE_NAMES = listOf("notificationAccountChangedReminderSettingV1")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NotificationAccountChangedReminderData {
        var notificationAccountChangedReminderSettingV1:
                NotificationReminderSettingResult2? =
            null
        // Only index 0 is handled, and any other selectName result ends the loop; if the key has
        // not been seen by then, the field stays null and the check below fires.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> notificationAccountChangedReminderSettingV1 =
                    SuccessAdapter9.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (notificationAccountChangedReminderSettingV1 == null) {
            throwMissingField(reader, "notificationAccountChangedReminderSettingV1")
        }
        return NotificationAccountChangedReminderData(
            notificationAccountChangedReminderSettingV1 =
            notificationAccountChangedReminderSettingV1,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NotificationAccountChangedReminderData
    ) {
        writer.name("notificationAccountChangedReminderSettingV1")
        // obj() wraps SuccessAdapter9 so the nested value is written as its own JSON object under
        // the name just emitted.
        SuccessAdapter9.obj().toJson(
            writer,
            customScalarAdapters,
            value.notificationAccountChangedReminderSettingV1,
        )
    }
}
