package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.api.list
import app.graphql.api.obj
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.GroupedJoin
import app.order3.UserOrderProductList
import app.ui5.throwMissingField

/**
 * Every UserOrderProductList field is required, including the details list.
 */
internal object MealPlanDetailsAdapter: ResponseAdapter<UserOrderProductList> {
  private val FIELD_NAMES = listOf("details", "mealPlanId", "menuCalendarId", "menuSectionId", "productId", "restaurantId", "totalCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserOrderProductList {
    // arrange holds the "details" entry. The missing-field report below quotes the JSON name, not
    // this local name.
    var arrange: List<GroupedJoin>? = null
    var mealPlanId: String? = null
    var menuCalendarId: String? = null
    var menuSectionId: String? = null
    var productId: String? = null
    var restaurantId: String? = null
    var totalCount: Int? = null
    while (true) {
      // Branch numbers must track FIELD_NAMES: 0 is details and 6 is totalCount, seven names in
      // all. Any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> arrange = GroupedJoinAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        1 -> mealPlanId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        2 -> menuCalendarId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        3 -> menuSectionId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        4 -> productId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        5 -> restaurantId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        6 -> totalCount = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A totalCount of 0 and an empty details list both pass these null checks.
    return UserOrderProductList(
      details = arrange ?: throwMissingField(reader, "details"),
      mealPlanId = mealPlanId ?: throwMissingField(reader, "mealPlanId"),
      menuCalendarId = menuCalendarId ?: throwMissingField(reader, "menuCalendarId"),
      menuSectionId = menuSectionId ?: throwMissingField(reader, "menuSectionId"),
      productId = productId ?: throwMissingField(reader, "productId"),
      restaurantId = restaurantId ?: throwMissingField(reader, "restaurantId"),
      totalCount = totalCount ?: throwMissingField(reader, "totalCount")
    )
  }

  /**
   * Output keys follow the FIELD_NAMES order, starting with details and ending with totalCount.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserOrderProductList
  ) {
    writer.name("details")
    GroupedJoinAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.details)
    writer.name("mealPlanId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
    writer.name("menuCalendarId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.menuCalendarId)
    writer.name("menuSectionId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.menuSectionId)
    writer.name("productId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("restaurantId")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
    writer.name("totalCount")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
