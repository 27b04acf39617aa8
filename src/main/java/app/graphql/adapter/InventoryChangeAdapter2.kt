/*
 * Converts one aggregate change record into AggregateChangedDetail and back. The record holds a
 * change type, an optional count, optional group, item, inventory, join and limit ids, and
 * required meal plan, menu section, product and sub-change type fields. fromJson reads up to
 * eleven named fields into local variables and turns the two enum strings into values with
 * safeValueOf. It then checks the five required fields before building the object. toJson writes
 * all eleven names in RESPONSE_NAMES order, emits the enums as their rawValue strings, and writes
 * null for empty optional fields.
 */
package app.graphql.adapter

import api.input.CartItemSubChangeType
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import api.input.ChangeType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AggregateChangedDetail
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object InventoryChangeAdapter2 : Adapter<AggregateChangedDetail> {
    /**
     * Position in this list is the branch number in fromJson: 0 is changeType and 10 is
     * subChangeType.
     */
    val RESPONSE_NAMES = listOf("changeType", "count", "groupId",
      "groupItemId", "inventoryId", "joinItemId", "limitId",
      "mealPlanId", "menuSectionId", "productId", "subChangeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AggregateChangedDetail {
      var changeType: ChangeType? = null
      var count: Int? = null
      var groupId: String? = null
      var groupItemId: String? = null
      var inventoryId: String? = null
      var joinItemId: String? = null
      var limitId: String? = null
      var mealPlanId: String? = null
      var menuSectionId: String? = null
      var productId: String? = null
      var subChangeType: CartItemSubChangeType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nextString() is asserted non-null, so a JSON null here throws NullPointerException
          // before safeValueOf sees it.
          0 -> changeType = ChangeType.safeValueOf(reader.nextString()!!)
          // Branches 1 to 6 use nullable adapters, so count and the five ids may be absent or JSON
          // null and then stay null.
          1 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> groupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> groupItemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> inventoryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> joinItemId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> limitId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // mealPlanId, menuSectionId and productId use the non-null StringAdapter and are checked
          // again after the loop.
          7 -> mealPlanId = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> menuSectionId = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The same non-null assertion as for changeType applies before the string becomes a
          // CartItemSubChangeType.
          10 -> subChangeType = CartItemSubChangeType.safeValueOf(reader.nextString()!!)
          else -> break
        }
      }

      // Only the five fields read by non-null means are checked. For example, an object holding
      // just the two types, mealPlanId, menuSectionId and productId passes, with count and every
      // id left null.
      if (changeType == null) throwMissingField(reader, "changeType")
      if (mealPlanId == null) throwMissingField(reader, "mealPlanId")
      if (menuSectionId == null) throwMissingField(reader, "menuSectionId")
      if (productId == null) throwMissingField(reader, "productId")
      if (subChangeType == null) throwMissingField(reader, "subChangeType")

      return AggregateChangedDetail(
        changeType = changeType,
        count = count,
        groupId = groupId,
        groupItemId = groupItemId,
        inventoryId = inventoryId,
        joinItemId = joinItemId,
        limitId = limitId,
        mealPlanId = mealPlanId,
        menuSectionId = menuSectionId,
        productId = productId,
        subChangeType = subChangeType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:AggregateChangedDetail
    ) {
      writer.name("changeType")
      // The enum goes out as its rawValue through writer.value, mirroring how fromJson reads it as
      // a plain string with nextString.
      writer.value(value.changeType.rawValue)
      writer.name("count")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("groupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupId)
      writer.name("groupItemId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.groupItemId)
      writer.name("inventoryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.inventoryId)
      writer.name("joinItemId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.joinItemId)
      writer.name("limitId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.limitId)
      writer.name("mealPlanId")
      StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
      writer.name("menuSectionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.menuSectionId)
      writer.name("productId")
      StringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("subChangeType")
      // subChangeType is written last, matching its position in RESPONSE_NAMES, so the output
      // order equals the list order.
      writer.value(value.subChangeType.rawValue)
    }
  }
