/*
 * Converts the same seven-field menu calendar layout as MenuSectionDetailAdapter, but into
 * MenuCalendarInfo2. It uses a different set of nested adapters: StockLevelAdapter, RangeAdapter,
 * StockAdapter and IntRangeIdAdapter. fromJson fills the locals by matched name and then requires
 * all seven, and toJson writes them in RESPONSE_NAMES order. Both methods use the same adapter for
 * each field, and the reader or writer must already be inside the object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPlanInventoryInfo2
import app.order3.MealPlanLimitStrategy2
import app.order3.MenuCalendarInfo2
import app.order3.MenuSectionInventoryInfo2
import app.order3.MenuSectionLimitStrategy2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object MenuSectionWithInventoryAdapter : Adapter<MenuCalendarInfo2> {
  /**
   * The names and their order match MenuSectionDetailAdapter's list, and the when indexes below
   * depend on this order.
   */
  private val RESPONSE_NAMES = listOf("mealPlanInventoryInfo", "mealPlanLimitStrategy",
      "menuCalendarId", "menuSectionId", "menuSectionInventoryInfo", "menuSectionLimitStrategy",
      "menuSectionName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuCalendarInfo2 {
    var mealPlanInventoryInfo: MealPlanInventoryInfo2? = null
    var mealPlanLimitStrategy: MealPlanLimitStrategy2? = null
    var menuCalendarId: String? = null
    var menuSectionId: String? = null
    var menuSectionInventoryInfo: MenuSectionInventoryInfo2? = null
    var menuSectionLimitStrategy: MenuSectionLimitStrategy2? = null
    var menuSectionName: String? = null

    // Fields may arrive in any order, a repeated name overwrites the earlier value, and the loop
    // stops on the else branch.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Each nested adapter is wrapped in obj(), which begins and ends the nested object around
        // that adapter's own reading.
        0 -> mealPlanInventoryInfo = StockLevelAdapter.obj().fromJson(reader,
            customScalarAdapters)
        1 -> mealPlanLimitStrategy = RangeAdapter.obj().fromJson(reader,
            customScalarAdapters)
        2 -> menuCalendarId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> menuSectionId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> menuSectionInventoryInfo = StockAdapter.obj().fromJson(reader,
            customScalarAdapters)
        5 -> menuSectionLimitStrategy = IntRangeIdAdapter.obj().fromJson(reader,
            customScalarAdapters)
        6 -> menuSectionName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Presence is checked only after the loop, once the reader has passed the whole object, and a
    // null local goes to throwMissingField with its field name.
    return MenuCalendarInfo2(
      mealPlanInventoryInfo = mealPlanInventoryInfo ?: throwMissingField(reader,
          "mealPlanInventoryInfo"),
      mealPlanLimitStrategy = mealPlanLimitStrategy ?: throwMissingField(reader,
          "mealPlanLimitStrategy"),
      menuCalendarId = menuCalendarId ?: throwMissingField(reader, "menuCalendarId"),
      menuSectionId = menuSectionId ?: throwMissingField(reader, "menuSectionId"),
      menuSectionInventoryInfo = menuSectionInventoryInfo ?: throwMissingField(reader,
          "menuSectionInventoryInfo"),
      menuSectionLimitStrategy = menuSectionLimitStrategy ?: throwMissingField(reader,
          "menuSectionLimitStrategy"),
      menuSectionName = menuSectionName ?: throwMissingField(reader, "menuSectionName"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MenuCalendarInfo2) {
    // Each writer.name here is paired with the adapter that fromJson uses for the same index, so a
    // change to one side must be made to the other.
    writer.name("mealPlanInventoryInfo")
    StockLevelAdapter.obj().toJson(writer, customScalarAdapters,
        value.mealPlanInventoryInfo)
    writer.name("mealPlanLimitStrategy")
    RangeAdapter.obj().toJson(writer, customScalarAdapters,
        value.mealPlanLimitStrategy)
    writer.name("menuCalendarId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuCalendarId)
    writer.name("menuSectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuSectionId)
    writer.name("menuSectionInventoryInfo")
    StockAdapter.obj().toJson(writer, customScalarAdapters,
        value.menuSectionInventoryInfo)
    writer.name("menuSectionLimitStrategy")
    IntRangeIdAdapter.obj().toJson(writer, customScalarAdapters,
        value.menuSectionLimitStrategy)
    writer.name("menuSectionName")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuSectionName)
  }
}
