/*
 * Reads and writes NotificationPromptInfo, an object whose single required key,
 * isNotificationSettingPrompt, holds a boolean.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.NotificationPromptInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

internal object NotificationPromptAdapter: Adapter<NotificationPromptInfo> {
  private val FIELD_NAMES = listOf("isNotificationSettingPrompt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationPromptInfo {
    var isNotificationSettingPrompt: Boolean? = null
    while (true) {
      // Only index 0 is known, and any other result of selectName ends the loop. If the key never
      // appears, the flag stays null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> isNotificationSettingPrompt = BooleanAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // The object is built positionally. A missing or null flag reaches throwMissingField rather
    // than defaulting to false.
    return NotificationPromptInfo(
      isNotificationSettingPrompt
          ?: throwMissingField(reader, "isNotificationSettingPrompt")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationPromptInfo
  ) {
    // Only the key and its value are written, because the caller opens and closes the enclosing
    // object.
    writer.name("isNotificationSettingPrompt")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.isNotificationSettingPrompt)
  }
}
