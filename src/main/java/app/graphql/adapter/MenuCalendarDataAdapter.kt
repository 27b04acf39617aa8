/*
 * Maps CartAttachInfo to and from a JSON object whose one optional key "menuCalendarInfo" holds a
 * nested object delegated to MenuSectionDetailAdapter. The obj().nullable() wrapper turns JSON
 * null into a null MenuCalendarInfo and writes null back the same way. There is no presence check,
 * so an absent key also yields null.
 */
package app.graphql.adapter

import app.order3.CartAttachInfo
import app.order3.MenuCalendarInfo
import app.ui5.ListUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MenuCalendarDataAdapter: Adapter<CartAttachInfo> {
val RESPONSE_NAMES: List<String> = ListUtils.listOf("menuCalendarInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartAttachInfo {
    var menuCalendarInfo: MenuCalendarInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> menuCalendarInfo = MenuSectionDetailAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CartAttachInfo(
      menuCalendarInfo = menuCalendarInfo,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartAttachInfo) {
    writer.name("menuCalendarInfo")
    MenuSectionDetailAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.menuCalendarInfo)
  }
}
