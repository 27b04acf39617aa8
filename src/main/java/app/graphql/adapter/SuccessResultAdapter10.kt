/*
 * Maps the one-field payload {"success": true or false} to DeleteNotificationResult and back,
 * using BooleanAdapter in both directions.
 */
package app.graphql.adapter

import app.order3.DeleteNotificationResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object SuccessResultAdapter10 : Adapter<DeleteNotificationResult> {
  val fieldNames = listOf("success")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteNotificationResult {
    var success: Boolean? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // BooleanAdapter returns a non-null Boolean, so success is set once this branch runs.
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The value is passed positionally. An object without success, such as {}, reaches
    // missingField and throws.
    return DeleteNotificationResult(
      success ?: missingField(reader, "success")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteNotificationResult) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
