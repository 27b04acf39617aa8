/*
 * Converts a menu item between JSON and CafeteriaItem. Five keys are required (defaultCount, id,
 * isDefault, isDisabled, name), and four nested objects are optional, each handled by its own
 * adapter wrapped in obj().nullable(). Two properties use names that differ from the wire keys:
 * itemId for id and itemName for name, and both are checked under the wire name. Writing always
 * emits all nine keys in FIELD_NAMES order, with null for absent nested objects.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AlternativePriceInfo
import app.order3.BarCodeQuantity
import app.order3.CafeteriaItem
import app.order3.Constraint2
import app.order3.InventoryInfo4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

internal object MenuItemAdapter: Adapter<CafeteriaItem> {
  /**
   * The keys are in alphabetical order, and the when below relies on their positions: for example,
   * index 3 is id and index 7 is name.
   */
  private val FIELD_NAMES = listOf("constraint", "defaultCount", "extra", "id", "inventoryInfo", "isDefault", "isDisabled", "name", "priceInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CafeteriaItem {
    var constraint: Constraint2? = null
    var defaultCount: Int? = null
    var extra: BarCodeQuantity? = null
    var itemId: String? = null
    var inventoryInfo: InventoryInfo4? = null
    var isDefault: Boolean? = null
    var isDisabled: Boolean? = null
    var itemName: String? = null
    var priceInfo: AlternativePriceInfo? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // With obj().nullable(), a JSON null for the whole constraint object gives null, and
        // otherwise CountConstraintWrapperAdapter4 reads it as a nested object. The same pattern
        // covers extra, inventoryInfo and priceInfo.
        0 -> constraint =
            CountConstraintWrapperAdapter4.obj().nullable().fromJson(reader,
            customScalarAdapters)
        1 -> defaultCount = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> extra =
            BarCodeQuantityAdapter2.obj().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> itemId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> inventoryInfo =
            StockInfoAdapter6.obj().nullable().fromJson(reader,
            customScalarAdapters)
        5 -> isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        7 -> itemName = StringAdapter.fromJson(reader, customScalarAdapters)
        8 -> priceInfo =
            AlternativesAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // Optional fields pass through as read, so an absent key and a JSON null both end up as null.
    // Required fields go to throwMissingField with the wire key, for example "id" rather than
    // itemId.
    return CafeteriaItem(
      constraint = constraint,
      defaultCount = defaultCount ?: throwMissingField(reader, "defaultCount"),
      extra = extra,
      itemId = itemId ?: throwMissingField(reader, "id"),
      inventoryInfo = inventoryInfo,
      isDefault = isDefault ?: throwMissingField(reader, "isDefault"),
      isDisabled = isDisabled ?: throwMissingField(reader, "isDisabled"),
      itemName = itemName ?: throwMissingField(reader, "name"),
      priceInfo = priceInfo
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CafeteriaItem
  ) {
    writer.name("constraint")
    CountConstraintWrapperAdapter4.obj().nullable().toJson(writer,
        customScalarAdapters, value.constraint)
    writer.name("defaultCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.defaultCount)
    writer.name("extra")
    BarCodeQuantityAdapter2.obj().nullable().toJson(writer,
        customScalarAdapters, value.extra)
    writer.name("id")
    // itemId and itemName are written under id and name, matching the keys read at indices 3 and
    // 7.
    StringAdapter.toJson(writer, customScalarAdapters, value.itemId)
    writer.name("inventoryInfo")
    StockInfoAdapter6.obj().nullable().toJson(writer, customScalarAdapters,
        value.inventoryInfo)
    writer.name("isDefault")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
    writer.name("isDisabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.itemName)
    writer.name("priceInfo")
    AlternativesAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.priceInfo)
  }
}
