package app.graphql.adapter

import app.order3.JoinItem
import app.order3.MealPointInfo4
import app.order3.SelectedPriceInfo3
import app.ui5.throwMissingField

/**
 * Reads and writes JoinItem. It has the same field layout as InventoryLimitAdapter but uses the
 * order-side nested adapters, so the two cannot be swapped.
 */
object InventoryLimitItemAdapter : ResponseAdapter<JoinItem> {
  /**
   * Branch numbers in fromJson index this list, so its order must stay in step with the when
   * branches.
   */
  private val RESPONSE_NAMES = listOf(
    "affectedGroups",
    "affectedItems",
    "id",
    "inventoryId",
    "limitId",
    "mealPointInfo",
    "price",
    "selectedPriceInfo"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      JoinItem {
    var affectedGroups: MutableList<String>? = null
    var affectedItems: MutableList<String>? = null
    var id: String? = null
    var inventoryId: String? = null
    var limitId: String? = null
    var mealPointInfo: MealPointInfo4? = null
    var price: String? = null
    var selectedPriceInfo: SelectedPriceInfo3? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both id lists accept an empty array, which counts as present. A repeated key replaces
        // the earlier list.
        0 -> affectedGroups = mutableListOf<String>().apply {
    reader.beginArray()
    while (reader.hasNext()) {
      add(Adapters.StringAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
  }
        1 -> affectedItems = mutableListOf<String>().apply {
    reader.beginArray()
    while (reader.hasNext()) {
      add(Adapters.StringAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
  }
        2 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> inventoryId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> limitId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> mealPointInfo = Adapters.nullable(Adapters.obj(PriceSummaryAdapter2))
            .fromJson(reader, customScalarAdapters)
        6 -> price = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike mealPointInfo, this is read without the nullable wrapper and is checked as
        // required below.
        7 -> selectedPriceInfo = Adapters.obj(OrderPriceSelectionAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field except mealPointInfo must be present and non-null. An absent mealPointInfo stays
    // null.
    if(affectedGroups == null) {
      throwMissingField(reader,"affectedGroups")
    }
    if(affectedItems == null) {
      throwMissingField(reader,"affectedItems")
    }
    if(id == null) {
      throwMissingField(reader,"id")
    }
    if(inventoryId == null) {
      throwMissingField(reader,"inventoryId")
    }
    if(limitId == null) {
      throwMissingField(reader,"limitId")
    }
    if(price == null) {
      throwMissingField(reader,"price")
    }
    if(selectedPriceInfo == null) {
      throwMissingField(reader,"selectedPriceInfo")
    }
    return JoinItem(
    	affectedGroups = affectedGroups,
    	affectedItems = affectedItems,
    	id = id,
    	inventoryId = inventoryId,
    	limitId = limitId,
    	mealPointInfo = mealPointInfo,
    	price = price,
    	selectedPriceInfo = selectedPriceInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: JoinItem
  ) {
    // Writes only the fields into an object the caller has opened. mealPointInfo is written even
    // when it is null.
    writer.name("affectedGroups")
    writer.beginArray()
    value.affectedGroups.forEach {
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, it) }
    writer.endArray()
    writer.name("affectedItems")
    writer.beginArray()
    value.affectedItems.forEach {
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, it) }
    writer.endArray()
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("inventoryId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.inventoryId)
    writer.name("limitId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.limitId)
    writer.name("mealPointInfo")
    Adapters.nullable(Adapters.obj(PriceSummaryAdapter2))
      .toJson(writer, customScalarAdapters, value.mealPointInfo)
    writer.name("price")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("selectedPriceInfo")
    Adapters.obj(OrderPriceSelectionAdapter).toJson(writer, customScalarAdapters, value.selectedPriceInfo)
  }
}
