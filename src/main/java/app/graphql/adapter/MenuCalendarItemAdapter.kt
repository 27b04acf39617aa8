/*
 * Converts one menu calendar entry between a JSON object and MenuCalendarUIDetail. Scalars go
 * through Apollo's String and Boolean adapters, and three enums travel as raw strings. Seven
 * nested objects or object arrays are delegated to other adapters in this package through obj(),
 * list() and nullable(). fromJson collects each field into a local as its key appears, then builds
 * the entry once the object's names run out. toJson writes all seventeen keys back in list order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import api.input.Meal
import api.input.MenuDisplayUIType
import api.input.MenuType
import app.order3.Section
import app.order3.InventoryInfo11
import app.order3.LimitStrategy10
import app.order3.MealPlan5
import app.order3.MealPointInfo8
import app.order3.MenuCalendarUIDetail
import app.order3.MenuSelect
import app.order3.RfidMapping
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

public object MenuCalendarItemAdapter : Adapter<MenuCalendarUIDetail> {
  /**
   * selectName returns an index into this list, and each when branch is keyed on it. For example,
   * "sections" is the seventeenth entry, so it arrives as 16. Inserting or reordering a name
   * shifts every later index, and the when must be changed to match.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "date",
    "displayType",
    "extra",
    "hideProductImage",
    "inventoryInfo",
    "limitStrategy",
    "meal",
    "mealPlan",
    "mealPlanId",
    "mealPointInfo",
    "menuCalendarId",
    "menuDesc",
    "menuSelectType",
    "menuType",
    "price",
    "restaurantId",
    "sections"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MenuCalendarUIDetail {
    // Every local starts as null, so after the loop a null means the key never appeared, or, for
    // the two nullable fields, that it came as JSON null.
    var _date: String? = null
    var _displayType: MenuDisplayUIType? = null
    var _extra: RfidMapping? = null
    var _hideProductImage: Boolean? = null
    var _inventoryInfo: InventoryInfo11? = null
    var _limitStrategy: LimitStrategy10? = null
    var _meal: Meal? = null
    var _mealPlan: MealPlan5? = null
    var _mealPlanId: String? = null
    var _mealPointInfo: MealPointInfo8? = null
    var _menuCalendarId: String? = null
    var _menuDesc: List<String>? = null
    var _menuSelectType: MenuSelect? = null
    var _menuType: MenuType? = null
    var _price: String? = null
    var _restaurantId: String? = null
    var _sections: List<Section>? = null

    // Keys are matched by position in RESPONSE_NAMES rather than read in a fixed sequence, so the
    // JSON may list them in any order. The loop stops on the first result that is not a listed
    // index.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each enum field reads the raw string and converts it with safeValueOf. A JSON null fails
        // at the !! here, not at throwMissingField.
        1 -> _displayType = MenuDisplayUIType.safeValueOf(reader.nextString()!!)
        2 -> _extra = RfidMappingAdapter.obj().fromJson(reader, customScalarAdapters)
        3 -> _hideProductImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> _inventoryInfo = StockInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> _limitStrategy = IdRangeAdapter.obj().fromJson(reader, customScalarAdapters)
        6 -> _meal = Meal.safeValueOf(reader.nextString()!!)
        // mealPlan and mealPointInfo are the only fields wrapped in nullable(), so a JSON null is
        // accepted for them and stored as null.
        7 -> _mealPlan = MealScheduleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        8 -> _mealPlanId = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> _mealPointInfo = MealPlanBalanceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        10 -> _menuCalendarId = StringAdapter.fromJson(reader, customScalarAdapters)
        // menuDesc is a list of plain strings, with no per-element object handling.
        11 -> _menuDesc = StringAdapter.list().fromJson(reader, customScalarAdapters)
        12 -> _menuSelectType = TextTypeAdapter2.obj().fromJson(reader, customScalarAdapters)
        13 -> _menuType = MenuType.safeValueOf(reader.nextString()!!)
        14 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
        15 -> _restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
        16 -> _sections = CartPackageAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Fifteen fields go to throwMissingField if still null. mealPlan and mealPointInfo pass
    // through as null, so an entry without a meal plan or point info still builds.
    return MenuCalendarUIDetail(
      date = _date ?: throwMissingField(reader, "date"),
      displayType = _displayType ?: throwMissingField(reader, "displayType"),
      extra = _extra ?: throwMissingField(reader, "extra"),
      hideProductImage = _hideProductImage ?: throwMissingField(reader, "hideProductImage"),
      inventoryInfo = _inventoryInfo ?: throwMissingField(reader, "inventoryInfo"),
      limitStrategy = _limitStrategy ?: throwMissingField(reader, "limitStrategy"),
      meal = _meal ?: throwMissingField(reader, "meal"),
      mealPlan = _mealPlan,
      mealPlanId = _mealPlanId ?: throwMissingField(reader, "mealPlanId"),
      mealPointInfo = _mealPointInfo,
      menuCalendarId = _menuCalendarId ?: throwMissingField(reader, "menuCalendarId"),
      menuDesc = _menuDesc ?: throwMissingField(reader, "menuDesc"),
      menuSelectType = _menuSelectType ?: throwMissingField(reader, "menuSelectType"),
      menuType = _menuType ?: throwMissingField(reader, "menuType"),
      price = _price ?: throwMissingField(reader, "price"),
      restaurantId = _restaurantId ?: throwMissingField(reader, "restaurantId"),
      sections = _sections ?: throwMissingField(reader, "sections")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MenuCalendarUIDetail,
  ) {
    writer.name("date")
    StringAdapter.toJson(writer, customScalarAdapters, value.date)
    writer.name("displayType")
    // Enums are written as their rawValue strings, the same text safeValueOf reads back.
    writer.value(value.displayType.rawValue)
    writer.name("extra")
    RfidMappingAdapter.obj().toJson(writer, customScalarAdapters, value.extra)
    writer.name("hideProductImage")
    BooleanAdapter.toJson(writer, customScalarAdapters,
        value.hideProductImage)
    writer.name("inventoryInfo")
    StockInfoAdapter.obj().toJson(writer, customScalarAdapters, value.inventoryInfo)
    writer.name("limitStrategy")
    IdRangeAdapter.obj().toJson(writer, customScalarAdapters, value.limitStrategy)
    writer.name("meal")
    writer.value(value.meal.rawValue)
    writer.name("mealPlan")
    // When mealPlan is null, nullable() writes a JSON null, so the key is still present in the
    // output.
    MealScheduleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mealPlan)
    writer.name("mealPlanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
    writer.name("mealPointInfo")
    MealPlanBalanceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mealPointInfo)
    writer.name("menuCalendarId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuCalendarId)
    writer.name("menuDesc")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.menuDesc)
    writer.name("menuSelectType")
    TextTypeAdapter2.obj().toJson(writer, customScalarAdapters, value.menuSelectType)
    writer.name("menuType")
    writer.value(value.menuType.rawValue)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("restaurantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
    writer.name("sections")
    // The writes follow RESPONSE_NAMES order, so output keys always come in list order, whatever
    // order the input had.
    CartPackageAdapter.obj().list().toJson(writer, customScalarAdapters, value.sections)
  }
}
