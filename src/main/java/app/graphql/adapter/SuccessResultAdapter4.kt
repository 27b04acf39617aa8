package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.NotificationSettingPromptCloseV2
import app.ui5.throwMissingField

/**
 * Reads and writes the single required boolean "success".
 */
public object SuccessResultAdapter4 : ResponseAdapter<NotificationSettingPromptCloseV2> {
  public val FIELD_NAMES: List<String> = listOf("success")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.NotificationSettingPromptCloseV2 {
    var success: Boolean? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      // If the key repeats, the later value overwrites the earlier one.
      0 -> success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    // An absent key throws instead of defaulting to false, so a missing flag is never read as a
    // plain false.
    if (success == null) {
      throwMissingField(reader, "success")
    }
    return NotificationSettingPromptCloseV2(
      success = success
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.NotificationSettingPromptCloseV2,
  ) {
    writer.name("success")
    Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
