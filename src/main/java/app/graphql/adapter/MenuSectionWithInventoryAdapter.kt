package app.graphql.adapter

import app.graphql.GraphQlAdapters.Adapters
import app.graphql.GraphQlAdapters.CustomScalarAdapters
import app.graphql.GraphQlAdapters.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.order3.MealPlanInventoryInfo2
import app.order3.MealPlanLimitStrategy2
import app.order3.MenuCalendarInfo2
import app.order3.MenuSectionInventoryInfo2
import app.order3.MenuSectionLimitStrategy2
import app.ui5.throwMissingField

/**
 * Reads MenuCalendarInfo2, and all seven fields are required. MenuSectionDetailAdapter reads the
 * same keys into different types with other nested adapters, so the two are not interchangeable.
 */
object MenuSectionWithInventoryAdapter : ResponseAdapter<MenuCalendarInfo2> {
  /**
   * The branch indices in fromJson follow this list order, so the two must stay in step.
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

    while (true) {
      // Keys are handled in whatever order they arrive. Any index outside 0..6 ends the loop, and
      // a repeated key overwrites the earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The four nested objects are each handed whole to their own adapter. Those adapters
        // differ from the ones MenuSectionDetailAdapter uses for the same keys.
        0 -> mealPlanInventoryInfo = Adapters.nonNull(StockLevelAdapter).fromJson(reader,
            customScalarAdapters)
        1 -> mealPlanLimitStrategy = Adapters.nonNull(RangeAdapter).fromJson(reader,
            customScalarAdapters)
        2 -> menuCalendarId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> menuSectionId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        4 -> menuSectionInventoryInfo = Adapters.nonNull(StockAdapter).fromJson(reader,
            customScalarAdapters)
        5 -> menuSectionLimitStrategy = Adapters.nonNull(IntRangeIdAdapter).fromJson(reader,
            customScalarAdapters)
        6 -> menuSectionName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Required fields are checked only after the loop, so a missing key is reported once the
    // object has been read. The first missing one in this argument list is the one named.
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

  /**
   * Fields are written in RESPONSE_NAMES order. Each nested value uses the same adapter as
   * fromJson so the read and write shapes match.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MenuCalendarInfo2) {
    writer.name("mealPlanInventoryInfo")
    Adapters.nonNull(StockLevelAdapter).toJson(writer, customScalarAdapters,
        value.mealPlanInventoryInfo)
    writer.name("mealPlanLimitStrategy")
    Adapters.nonNull(RangeAdapter).toJson(writer, customScalarAdapters,
        value.mealPlanLimitStrategy)
    writer.name("menuCalendarId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.menuCalendarId)
    writer.name("menuSectionId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.menuSectionId)
    writer.name("menuSectionInventoryInfo")
    Adapters.nonNull(StockAdapter).toJson(writer, customScalarAdapters,
        value.menuSectionInventoryInfo)
    writer.name("menuSectionLimitStrategy")
    Adapters.nonNull(IntRangeIdAdapter).toJson(writer, customScalarAdapters,
        value.menuSectionLimitStrategy)
    writer.name("menuSectionName")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.menuSectionName)
  }
}
