package app.graphql.adapter

import app.order3.CartAttachInfo
import app.order3.MenuCalendarInfo
import app.ui5.ListUtils

/**
 * Decodes through MenuSectionDetailAdapter into CartAttachInfo. The field is optional and stays
 * null when absent or JSON null.
 */
object MenuCalendarDataAdapter: ResponseAdapter<CartAttachInfo> {
val RESPONSE_NAMES: List<String> = ListUtils.of("menuCalendarInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartAttachInfo {
    var menuCalendarInfo: MenuCalendarInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> menuCalendarInfo = Adapters.nullable(Adapters.obj(MenuSectionDetailAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CartAttachInfo(
      menuCalendarInfo = menuCalendarInfo,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartAttachInfo) {
    writer.name("menuCalendarInfo")
    Adapters.nullable(Adapters.obj(MenuSectionDetailAdapter)).toJson(writer, customScalarAdapters,
        value.menuCalendarInfo)
  }
}
