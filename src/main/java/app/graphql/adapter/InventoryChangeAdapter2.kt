package app.graphql.adapter

import api.input.CartItemSubChangeType
import api.input.ChangeType
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AggregateChangedDetail
import app.ui5.listOfNames
import app.ui5.throwMissingField

object InventoryChangeAdapter2 : ResponseAdapter<AggregateChangedDetail> {
    /**
     * The position of each name is its branch index below, 0 changeType through 10 subChangeType;
     * inserting a name shifts every later index.
     */
    val RESPONSE_NAMES = listOfNames("changeType", "count", "groupId",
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
          // The !! throws on a JSON null before the missing-field check can run; the same holds
          // for subChangeType.
          0 -> changeType = ChangeType.safeValueOf(reader.nextString()!!)
          // Count and the five id fields read through idAdapter have no checks below; an absent
          // key leaves them null.
          1 -> count = Adapters.countAdapter.fromJson(reader, customScalarAdapters)
          2 -> groupId = Adapters.idAdapter.fromJson(reader, customScalarAdapters)
          3 -> groupItemId = Adapters.idAdapter.fromJson(reader, customScalarAdapters)
          4 -> inventoryId = Adapters.idAdapter.fromJson(reader, customScalarAdapters)
          5 -> joinItemId = Adapters.idAdapter.fromJson(reader, customScalarAdapters)
          6 -> limitId = Adapters.idAdapter.fromJson(reader, customScalarAdapters)
          7 -> mealPlanId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          8 -> menuSectionId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          9 -> productId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          10 -> subChangeType = CartItemSubChangeType.safeValueOf(reader.nextString()!!)
          else -> break
        }
      }

      // These five are required: changeType, mealPlanId, menuSectionId, productId and
      // subChangeType.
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
      // The enum is written as its raw string, which the read side turns back through safeValueOf.
      writer.value(value.changeType.rawValue)
      writer.name("count")
      // Every field is written, the optional ones included, in the same order as RESPONSE_NAMES.
      Adapters.countAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("groupId")
      Adapters.idAdapter.toJson(writer, customScalarAdapters, value.groupId)
      writer.name("groupItemId")
      Adapters.idAdapter.toJson(writer, customScalarAdapters, value.groupItemId)
      writer.name("inventoryId")
      Adapters.idAdapter.toJson(writer, customScalarAdapters, value.inventoryId)
      writer.name("joinItemId")
      Adapters.idAdapter.toJson(writer, customScalarAdapters, value.joinItemId)
      writer.name("limitId")
      Adapters.idAdapter.toJson(writer, customScalarAdapters, value.limitId)
      writer.name("mealPlanId")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
      writer.name("menuSectionId")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.menuSectionId)
      writer.name("productId")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("subChangeType")
      writer.value(value.subChangeType.rawValue)
    }
  }
