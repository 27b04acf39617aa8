package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.NotificationPromptInfo
import app.ui5.throwMissingField

/**
 * Wraps a single required boolean flag.
 */
internal object NotificationPromptAdapter: ResponseAdapter<NotificationPromptInfo> {
  private val FIELD_NAMES = listOf("isNotificationSettingPrompt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationPromptInfo {
    var isNotificationSettingPrompt: Boolean? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> isNotificationSettingPrompt = Adapters.booleanAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // False is a valid value here. Only an absent or null flag reaches throwMissingField, which
    // reports it under its JSON name.
    return NotificationPromptInfo(
      isNotificationSettingPrompt = isNotificationSettingPrompt
          ?: throwMissingField(reader, "isNotificationSettingPrompt")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationPromptInfo
  ) {
    writer.name("isNotificationSettingPrompt")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters,
        value.isNotificationSettingPrompt)
  }
}
