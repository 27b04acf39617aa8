/*
 * Converts an inventory limit entry between JSON and JoinItem. It handles the same eight-field
 * shape as the JoinItem3 adapter, but uses PriceSummaryAdapter2 and OrderPriceSelectionAdapter for
 * the nested price objects. fromJson keeps each field in a nullable local while the names arrive,
 * then requires all fields except mealPointInfo before constructing the result. toJson emits the
 * eight names in RESPONSE_NAMES order and writes the two string arrays element by element. Both
 * methods act on an object the caller has already begun.
 */
package app.graphql.adapter

import app.order3.JoinItem
import com.apollographql.apollo.api.NullableStringAdapter
import app.order3.MealPointInfo4
import app.order3.SelectedPriceInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object InventoryLimitItemAdapter : Adapter<JoinItem> {
  /**
   * Each name's position is its branch number in fromJson; for example, "limitId" maps to 4 and is
   * read as a plain string.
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
    // Any selectName result outside 0..7 ends the loop, and fields that were never matched remain
    // null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // affectedGroups and affectedItems are built from arrays of strings read with
        // StringAdapter. An empty array produces an empty list and still counts as present.
        0 -> affectedGroups = mutableListOf<String>().apply {
    reader.beginArray()
    while (reader.hasNext()) {
      add(StringAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
  }
        1 -> affectedItems = mutableListOf<String>().apply {
    reader.beginArray()
    while (reader.hasNext()) {
      add(StringAdapter.fromJson(reader, customScalarAdapters))
    }
    reader.endArray()
  }
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> inventoryId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> limitId = StringAdapter.fromJson(reader, customScalarAdapters)
        // The meal point summary is optional and may be absent or JSON null.
        5 -> mealPointInfo = PriceSummaryAdapter2.obj().nullable()
            .fromJson(reader, customScalarAdapters)
        6 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        // Unlike mealPointInfo, the selected price object is read without nullable().
        7 -> selectedPriceInfo = OrderPriceSelectionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The required-field checks run after the whole object has been read, so the order of fields
    // in the input does not matter.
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
    writer.name("affectedGroups")
    writer.beginArray()
    value.affectedGroups.forEach {
      NullableStringAdapter.toJson(writer, customScalarAdapters, it) }
    writer.endArray()
    writer.name("affectedItems")
    writer.beginArray()
    value.affectedItems.forEach {
      NullableStringAdapter.toJson(writer, customScalarAdapters, it) }
    writer.endArray()
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("inventoryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.inventoryId)
    writer.name("limitId")
    StringAdapter.toJson(writer, customScalarAdapters, value.limitId)
    writer.name("mealPointInfo")
    // A null mealPointInfo is written as JSON null.
    PriceSummaryAdapter2.obj().nullable()
      .toJson(writer, customScalarAdapters, value.mealPointInfo)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("selectedPriceInfo")
    // selectedPriceInfo is always written as a nested object through obj().
    OrderPriceSelectionAdapter.obj().toJson(writer, customScalarAdapters, value.selectedPriceInfo)
  }
}
