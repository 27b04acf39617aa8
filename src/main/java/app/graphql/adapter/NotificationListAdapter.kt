/*
 * Converts NotificationListData, a wrapper around a single key that holds an array of
 * notifications, to and from JSON. Each element is read and written by NotificationAdapter wrapped
 * with obj(), which opens and closes the element's object around the inner adapter.
 */
package app.graphql.adapter

import app.order3.NotificationListV1
import app.order3.NotificationListData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object NotificationListAdapter : Adapter<NotificationListData> {
  val RESPONSE_NAMES: List<String> = listOf("notificationListV1")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationListData {
    var notificationListV1: ArrayList<NotificationListV1>? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // One wrapped adapter is built per array and reused for each element.
          val _adapter = NotificationAdapter.obj()
          reader.beginArray()
          // The list is created only after beginArray, so an empty array gives an empty list,
          // while a missing key leaves null for the check below.
          notificationListV1 = ArrayList<NotificationListV1>()
          while (reader.hasNext()) {
            notificationListV1.add(_adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
        }
        else -> break@loop
      }
    }
    if (notificationListV1 == null) throwMissingField(reader, "notificationListV1")
    // The cast hands the local to the constructor as a non-null ArrayList.
    return NotificationListData(notificationListV1 as ArrayList<NotificationListV1>)}

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NotificationListData,
  ) {
    writer.name("notificationListV1")
    writer.beginArray()
    // Elements are written in list order, and an empty list writes [].
    for (item_notificationListV1 in value.notificationListV1) {
      NotificationAdapter.obj().toJson(writer, customScalarAdapters, item_notificationListV1)
    }
    writer.endArray()
  }
}
