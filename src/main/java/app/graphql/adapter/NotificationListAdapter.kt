package app.graphql.adapter

import app.order3.NotificationData
import app.order3.NotificationListData
import app.ui5.throwMissingField

object NotificationListAdapter : F4.a_2<NotificationListData> {
  val RESPONSE_NAMES: List<String> = listOf("notificationListV1")


  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): NotificationListData {
    var notificationListV1: ArrayList<NotificationData>? = null
    loop@ while (true) {
      when (reader.j0(RESPONSE_NAMES)) {
        // The list is created only when the key appears, so an empty array gives an empty list
        // while an absent key fails the check below.
        0 -> {
          // One element adapter is built per array and reused for every item.
          val _adapter = F4.c_2.b(NotificationAdapter)
          reader.o()
          notificationListV1 = ArrayList<NotificationData>()
          while (reader.hasNext()) {
            notificationListV1.add(_adapter.G(reader, customScalarAdapters))
          }
          reader.n()
        }
        else -> break@loop
      }
    }
    if (notificationListV1 == null) throwMissingField(reader, "notificationListV1")
    return NotificationListData(notificationListV1 as ArrayList<NotificationData>)}

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    value: NotificationListData,
  ) {
    writer.p0("notificationListV1")
    writer.o()
    for (item_notificationListV1 in value.notificationList) {
      F4.c_2.b(NotificationAdapter).u(writer, customScalarAdapters, item_notificationListV1)
    }
    writer.n()
  }
}
