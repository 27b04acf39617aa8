/*
 * Maps an object with a single boolean success member to NotificationSettingPromptCloseV2 and
 * back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.NotificationSettingPromptCloseV2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

public object SuccessResultAdapter4 : Adapter<NotificationSettingPromptCloseV2> {
  public val FIELD_NAMES: List<String> = listOf("success")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.NotificationSettingPromptCloseV2 {
    // Held as a nullable Boolean so that "not seen" can be told apart from false; a JSON false
    // still passes the null check.
    var success: Boolean? = null
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      // BooleanAdapter reads a JSON boolean, and a repeated success key overwrites the earlier
      // value.
      0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    if (success == null) {
      throwMissingField(reader, "success")
    }
    return NotificationSettingPromptCloseV2(
      success
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.NotificationSettingPromptCloseV2,
  ) {
    // Writes the flag under the same name read in fromJson.
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
