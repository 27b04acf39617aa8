package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.NotificationAccountChangedReminderData
import app.order3.NotificationReminderSettingResult2
import app.ui5.throwMissingField

/**
 * Wraps the single root field notificationAccountChangedReminderSettingV1, whose object is parsed
 * by SuccessAdapter9.
 */
object NotificationAccountChangedReminderSettingAdapter :
    ResponseAdapter<NotificationAccountChangedReminderData> {
    private val RESPONSE_NAMES = listOf("notificationAccountChangedReminderSettingV1")
    override fun read(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): NotificationAccountChangedReminderData {
        var notificationAccountChangedReminderSettingV1:
                NotificationReminderSettingResult2? =
            null
        // Any result other than index 0 ends the loop.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> notificationAccountChangedReminderSettingV1 =
                    Adapters.notNull(SuccessAdapter9).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An absent field throws rather than yielding data with no result.
        if (notificationAccountChangedReminderSettingV1 == null) {
            throwMissingField(reader, "notificationAccountChangedReminderSettingV1")
        }
        return NotificationAccountChangedReminderData(
            notificationAccountChangedReminderSettingV1 =
            notificationAccountChangedReminderSettingV1,
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: NotificationAccountChangedReminderData
    ) {
        // The key must match RESPONSE_NAMES so that written output reads back through read.
        writer.name("notificationAccountChangedReminderSettingV1")
        Adapters.notNull(SuccessAdapter9).write(
            writer,
            customScalarAdapters,
            value.notificationAccountChangedReminderSettingV1,
        )
    }
}
