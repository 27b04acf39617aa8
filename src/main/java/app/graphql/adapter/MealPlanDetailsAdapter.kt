/*
 * Converts a meal plan order line between JSON and UserOrderProductList. It carries a required
 * details array of GroupDetail objects, five required string ids and a required totalCount.
 * Reading collects each key into a local slot and then builds the object positionally, and writing
 * emits the seven keys in FIELD_NAMES order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.GroupDetail
import app.order3.UserOrderProductList
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

internal object MealPlanDetailsAdapter: Adapter<UserOrderProductList> {
  private val FIELD_NAMES = listOf("details", "mealPlanId", "menuCalendarId", "menuSectionId", "productId", "restaurantId", "totalCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserOrderProductList {
    // Holds the details array. Its local name differs from the key, so it is matched by index 0,
    // not by name.
    var arrange: List<GroupDetail>? = null
    var mealPlanId: String? = null
    var menuCalendarId: String? = null
    var menuSectionId: String? = null
    var productId: String? = null
    var restaurantId: String? = null
    var totalCount: Int? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // obj().list() reads a JSON array of objects, each opened and closed by the wrapped
        // GroupedJoinAdapter. There is no nullable() here, so neither the array nor any element is
        // accepted as null.
        0 -> arrange = GroupedJoinAdapter.obj().list().fromJson(reader,
            customScalarAdapters)
        1 -> mealPlanId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> menuCalendarId = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> menuSectionId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The arguments are positional, so they must follow the constructor's parameter order. Five
    // are Strings, so swapping two ids here would still compile and silently mix the values up.
    return UserOrderProductList(
      arrange ?: throwMissingField(reader, "details"),
      mealPlanId ?: throwMissingField(reader, "mealPlanId"),
      menuCalendarId ?: throwMissingField(reader, "menuCalendarId"),
      menuSectionId ?: throwMissingField(reader, "menuSectionId"),
      productId ?: throwMissingField(reader, "productId"),
      restaurantId ?: throwMissingField(reader, "restaurantId"),
      totalCount ?: throwMissingField(reader, "totalCount")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserOrderProductList
  ) {
    // Reads value.details, the property filled from arrange on read.
    writer.name("details")
    GroupedJoinAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.details)
    writer.name("mealPlanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
    writer.name("menuCalendarId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuCalendarId)
    writer.name("menuSectionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.menuSectionId)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("restaurantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
