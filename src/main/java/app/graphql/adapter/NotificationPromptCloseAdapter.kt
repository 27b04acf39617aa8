/*
 * Decodes and encodes the top-level data object of a response that holds one field,
 * notificationSettingPromptCloseV2, whose content is handed to SuccessResultAdapter4 wrapped with
 * obj(). fromJson reads until no listed name remains and then requires that field. toJson writes
 * the single name and the nested object, without braces of its own.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.NotificationSettingPromptCloseV2
import app.order3.NotificationSettingPromptCloseV2Data
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object NotificationPromptCloseAdapter : Adapter<NotificationSettingPromptCloseV2Data> {
    val fieldNames: List<String> = listOf("notificationSettingPromptCloseV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationSettingPromptCloseV2Data {
        var notificationSettingPromptCloseV2: NotificationSettingPromptCloseV2? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                // obj() makes SuccessResultAdapter4 read the nested object's braces, so it sees
                // only that object's fields.
                0 -> notificationSettingPromptCloseV2 = SuccessResultAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (notificationSettingPromptCloseV2 == null) throwMissingField(reader, "notificationSettingPromptCloseV2")

        return NotificationSettingPromptCloseV2Data(
            notificationSettingPromptCloseV2 = notificationSettingPromptCloseV2
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationSettingPromptCloseV2Data) {
        writer.name("notificationSettingPromptCloseV2")
        SuccessResultAdapter4.obj().toJson(writer, customScalarAdapters, value.notificationSettingPromptCloseV2)
    }
}
