/*
 * Maps MenuCalendarInfoData to and from a JSON object whose single key "menuCalendarInfo" holds an
 * optional nested object, decoded and encoded by MenuSectionWithInventoryAdapter. Through
 * obj().nullable(), JSON null reads as null and a null value is written as JSON null.
 */
package app.graphql.adapter

import app.order3.MenuCalendarInfo2
import app.order3.MenuCalendarInfoData
import app.ui5.ListUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MenuCalendarInfoAdapter: Adapter<MenuCalendarInfoData> {
val RESPONSE_NAMES: List<String> = ListUtils.listOf("menuCalendarInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuCalendarInfoData {
    var menuCalendarInfo: MenuCalendarInfo2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> menuCalendarInfo = MenuSectionWithInventoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No presence check is made, so an object without the key still produces MenuCalendarInfoData,
    // with menuCalendarInfo null.
    return MenuCalendarInfoData(
      menuCalendarInfo = menuCalendarInfo,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuCalendarInfoData) {
    writer.name("menuCalendarInfo")
    MenuSectionWithInventoryAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.menuCalendarInfo)
  }
}
