/*
 * Converts a menu section's calendar record between JSON and MenuCalendarInfo. fromJson sends each
 * of seven names either to StringAdapter or to a nested-object adapter wrapped in obj(), then
 * requires every one of the seven fields. toJson writes the fields back in RESPONSE_NAMES order,
 * using the same adapter for each field as fromJson does. Neither method begins or ends the
 * enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPlanInventoryInfo
import app.order3.MealPlanLimitStrategy
import app.order3.MenuCalendarInfo
import app.order3.MenuSectionInventoryInfo
import app.order3.MenuSectionLimitStrategy
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object MenuSectionDetailAdapter : Adapter<MenuCalendarInfo> {
  /**
   * The index positions here drive the when below. Indexes 0 and 1 are the meal plan objects, 2, 3
   * and 6 are the strings, and 4 and 5 are the menu section objects.
   */
  private val RESPONSE_NAMES = listOf("mealPlanInventoryInfo", "mealPlanLimitStrategy",
      "menuCalendarId", "menuSectionId", "menuSectionInventoryInfo", "menuSectionLimitStrategy",
      "menuSectionName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuCalendarInfo {
    var mealPlanInventoryInfo: MealPlanInventoryInfo? = null
    var mealPlanLimitStrategy: MealPlanLimitStrategy? = null
    var menuCalendarId: String? = null
    var menuSectionId: String? = null
    var menuSectionInventoryInfo: MenuSectionInventoryInfo? = null
    var menuSectionLimitStrategy: MenuSectionLimitStrategy? = null
    var menuSectionName: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() makes StockSummaryAdapter open and close the nested object itself, so this branch
        // consumes the whole mealPlanInventoryInfo value.
        0 -> mealPlanInventoryInfo = StockSummaryAdapter.obj().fromJson(reader,
            customScalarAdapters)
        1 -> mealPlanLimitStrategy = LimitAdapter.obj().fromJson(reader,
            customScalarAdapters)
        2 -> menuCalendarId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> menuSectionId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> menuSectionInventoryInfo = StockInfoAdapter2.obj().fromJson(reader,
            customScalarAdapters)
        5 -> menuSectionLimitStrategy = IdRangeAdapter5.obj().fromJson(reader,
            customScalarAdapters)
        6 -> menuSectionName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All seven fields are required. A field missing from the input, such as menuSectionName,
    // leaves its local null and sends it to throwMissingField.
    return MenuCalendarInfo(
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
      value: MenuCalendarInfo) {
    // The output keeps RESPONSE_NAMES order, whatever order the fields arrived in during fromJson.
    writer.name("mealPlanInventoryInfo")
    StockSummaryAdapter.obj().toJson(writer, customScalarAdapters,
        value.mealPlanInventoryInfo)
    writer.name("mealPlanLimitStrategy")
    LimitAdapter.obj().toJson(writer, customScalarAdapters,
        value.mealPlanLimitStrategy)
    writer.name("menuCalendarId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuCalendarId)
    writer.name("menuSectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuSectionId)
    writer.name("menuSectionInventoryInfo")
    StockInfoAdapter2.obj().toJson(writer, customScalarAdapters,
        value.menuSectionInventoryInfo)
    writer.name("menuSectionLimitStrategy")
    IdRangeAdapter5.obj().toJson(writer, customScalarAdapters,
        value.menuSectionLimitStrategy)
    writer.name("menuSectionName")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuSectionName)
  }
}
