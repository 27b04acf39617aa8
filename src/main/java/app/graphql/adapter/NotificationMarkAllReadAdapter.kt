package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.NotificationMarkAllReadData
import app.order3.NotificationMarkAllReadResult
import app.ui5.throwMissingField

/**
 * Adaptador para notificationMarkAllReadV1
 */
object NotificationMarkAllReadAdapter : ResponseAdapter<NotificationMarkAllReadData> {
  val RESPONSE_KEYS = listOf("notificationMarkAllReadV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationMarkAllReadData {
    var notificationMarkAllReadV1: NotificationMarkAllReadResult? = null

    while (true) {
      when (reader.j0(RESPONSE_KEYS)) {
        // The nested object is read whole by NotificationMarkAllReadResultAdapter. If the key
        // repeats, the last value is kept.
        0 -> notificationMarkAllReadV1 = Adapters.b(NotificationMarkAllReadResultAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (notificationMarkAllReadV1 == null) {
      reader.throwMissingField("notificationMarkAllReadV1")
    }

    // The !! still forces a non-null argument even if the check above returns normally.
    return NotificationMarkAllReadData(notificationMarkAllReadV1!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationMarkAllReadData) {
    writer.p0("notificationMarkAllReadV1")
    // The key is written first, then the nested value goes through the same adapter used for
    // reading.
    Adapters.b(NotificationMarkAllReadResultAdapter).toJson(writer, customScalarAdapters, value.notificationMarkAllReadV1)
  }
}
