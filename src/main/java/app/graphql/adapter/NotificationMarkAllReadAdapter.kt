/*
 * Reads and writes the single member notificationMarkAllReadV1 and hands its content to
 * SuccessResultAdapter. That adapter is wrapped in obj(), so the nested object's braces are
 * consumed and produced there, while the outer object is left to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.NotificationMarkAllReadData
import app.order3.NotificationMarkAllReadResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

/**
 * Adaptador para notificationMarkAllReadV1
 */
object NotificationMarkAllReadAdapter : Adapter<NotificationMarkAllReadData> {
  val RESPONSE_KEYS = listOf("notificationMarkAllReadV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationMarkAllReadData {
    var notificationMarkAllReadV1: NotificationMarkAllReadResult? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // A repeated key replaces the earlier result. The loop stops at the first name that
        // selectName does not match in the list.
        0 -> notificationMarkAllReadV1 = SuccessResultAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (notificationMarkAllReadV1 == null) {
      throwMissingField(reader, "notificationMarkAllReadV1")
    }

    // If throwMissingField returns rather than throws, the !! still stops a null from reaching
    // NotificationMarkAllReadData.
    return NotificationMarkAllReadData(notificationMarkAllReadV1!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationMarkAllReadData) {
    writer.name("notificationMarkAllReadV1")
    SuccessResultAdapter.obj().toJson(writer, customScalarAdapters, value.notificationMarkAllReadV1)
  }
}
