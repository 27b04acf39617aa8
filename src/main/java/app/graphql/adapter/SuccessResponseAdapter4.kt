/*
 * Reads and writes AckNotificationResult, an object whose single required field "success" is a
 * boolean.
 */
package app.graphql.adapter

import app.order3.AckNotificationResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessResponseAdapter4 : Adapter<AckNotificationResult> {
  private val RESPONSE_KEYS = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AckNotificationResult {
    var success: Boolean? = null

    // Other keys never reach branch 0. If "success" repeats, the last one seen wins.
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A false success is kept; only an absent key leads to throwMissingField.
    if (success == null) {
      throwMissingField(reader, "success")
    }
    return AckNotificationResult(
      success,
    )
  }

  /**
   * Writes just the "success" pair and relies on the caller for the object braces.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AckNotificationResult) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
