/*
 * Reads and writes AftersaleReminderSetting as a JSON object with a single required Boolean
 * "success", delegating the value to Apollo's BooleanAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.AftersaleReminderSetting
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

public object SuccessAdapter10 : Adapter<AftersaleReminderSetting> {
  private val RESPONSE_NAMES: List<String> = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AftersaleReminderSetting {
    var success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A false value is kept. Only an absent key leaves the local null and triggers the
    // missing-field check.
    if (success == null) {
      throwMissingField(reader , "success")
    }
    // The value is passed positionally, as AftersaleReminderSetting's first constructor argument.
    return AftersaleReminderSetting(
        success
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AftersaleReminderSetting,
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
