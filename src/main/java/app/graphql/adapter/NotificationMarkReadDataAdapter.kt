/*
 * Reads and writes the response data holding one notificationMarkReadV1 result. On both sides it
 * hands the nested object to SuccessResultAdapter2 through obj(), so that adapter only sees the
 * object's fields.
 */
package app.graphql.adapter

import app.order3.NotificationMarkReadData
import app.order3.NotificationMarkReadResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object NotificationMarkReadDataAdapter : Adapter<NotificationMarkReadData> {
  private val responseNames = listOf<String>(
    "notificationMarkReadV1"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NotificationMarkReadData {
    var _notificationMarkReadV1: NotificationMarkReadResult? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // Index 0 is the only listed name. The loop exits on any other selectName result, after
        // which a missing result goes to throwMissingField.
        0 -> _notificationMarkReadV1 = SuccessResultAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __notificationMarkReadV1 = _notificationMarkReadV1
    if (__notificationMarkReadV1 == null) {
      throwMissingField(reader, "notificationMarkReadV1")
    }
    return NotificationMarkReadData(
      notificationMarkReadV1 = __notificationMarkReadV1,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationMarkReadData
  ) {
    writer.name("notificationMarkReadV1")
    // Mirrors the read path, so fromJson can parse the written JSON back.
    SuccessResultAdapter2.obj().toJson(writer, customScalarAdapters, value.notificationMarkReadV1)
  }
}
