package app.graphql.adapter

import app.order3.MenuCalendarInfo2
import app.order3.MenuCalendarInfoData
import app.ui5.ListUtils

/**
 * menuCalendarInfo is optional: it stays null when absent or JSON null, and no missing-field check
 * follows.
 */
object MenuCalendarInfoAdapter: ResponseAdapter<MenuCalendarInfoData> {
val RESPONSE_NAMES: List<String> = ListUtils.of("menuCalendarInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuCalendarInfoData {
    var menuCalendarInfo: MenuCalendarInfo2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> menuCalendarInfo = Adapters.nullable(Adapters.obj(MenuSectionWithInventoryAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MenuCalendarInfoData(
      menuCalendarInfo = menuCalendarInfo,
    )
  }

  /**
   * Only name/value pairs are written here; the caller opens and closes the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MenuCalendarInfoData) {
    writer.name("menuCalendarInfo")
    Adapters.nullable(Adapters.obj(MenuSectionWithInventoryAdapter)).toJson(writer, customScalarAdapters,
        value.menuCalendarInfo)
  }
}
