package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.AftersaleReminderSetting
import app.ui5.throwMissingField

/**
 * Wraps a single required success flag in an AftersaleReminderSetting.
 */
public object SuccessAdapter10 : ResponseAdapter<AftersaleReminderSetting> {
  private val RESPONSE_NAMES: List<String> = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AftersaleReminderSetting {
    var success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An object without success fails here rather than yielding a default. This includes an object
    // whose only keys fall outside RESPONSE_NAMES.
    if (success == null) {
      throwMissingField(reader , "success")
    }
    return AftersaleReminderSetting(
        success = success
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AftersaleReminderSetting,
  ) {
    writer.name("success")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
