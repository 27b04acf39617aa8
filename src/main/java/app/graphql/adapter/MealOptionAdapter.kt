/*
 * Converts a selectable option between JSON and Item2. fromJson reads affectedItems as an array of
 * strings, five nested objects through their own adapters wrapped in obj(), and two scalars. Every
 * field is required except mealPointInfo, which may be null. toJson mirrors that layout in
 * RESPONSE_NAMES order and writes the array element by element between beginArray and endArray.
 * Neither method opens or closes the Item2 object itself.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.InventoryInfo2
import app.order3.Item2
import app.order3.LimitStrategy3
import app.order3.MealPointDetail
import app.order3.PriceInfo2
import app.order3.ProductExtra
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MealOptionAdapter : Adapter<Item2> {
  /**
   * The eight names follow the order of the when branches in fromJson, from index 0 to 7.
   */
  private val RESPONSE_NAMES = listOf("affectedItems", "extra", "id", "inventoryInfo", "isDisabled",
      "limitStrategy", "mealPointInfo", "priceInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item2 {
    var affectedItems: ArrayList<String>? = null
    var extra: ProductExtra? = null
    var id: String? = null
    var inventoryInfo: InventoryInfo2? = null
    var isDisabled: Boolean? = null
    var limitStrategy: LimitStrategy3? = null
    var mealPointInfo: MealPointDetail? = null
    var priceInfo: PriceInfo2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Elements are appended until hasNext returns false. endArray must follow so that the
        // reader is back in the enclosing object before the next selectName.
        0 -> affectedItems = BuilderHelpers.beginList<String>(reader).apply {
          while (reader.hasNext()) {
            this.add(StringAdapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
        }
        1 -> extra = ItemBarCodeAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> inventoryInfo = ProductStockAdapter3.obj().fromJson(reader, customScalarAdapters)
        4 -> isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> limitStrategy = IdMinMaxAdapter.obj().fromJson(reader, customScalarAdapters)
        // nullable() lets a JSON null through as null, and mealPointInfo is also the only field
        // with no required check below.
        6 -> mealPointInfo =
            MealPointSummaryAdapter.obj().nullable().fromJson(reader,
                customScalarAdapters)
        7 -> priceInfo = AlternativesAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Item2(
      affectedItems = affectedItems ?: throwMissingField(reader, "affectedItems"),
      extra = extra ?: throwMissingField(reader, "extra"),
      id = id ?: throwMissingField(reader, "id"),
      inventoryInfo = inventoryInfo ?: throwMissingField(reader, "inventoryInfo"),
      isDisabled = isDisabled ?: throwMissingField(reader, "isDisabled"),
      limitStrategy = limitStrategy ?: throwMissingField(reader, "limitStrategy"),
      mealPointInfo = mealPointInfo,
      priceInfo = priceInfo ?: throwMissingField(reader, "priceInfo")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Item2) {
    writer.name("affectedItems")
    // Elements are written in list order, so an empty list produces an empty JSON array.
    writer.beginArray()
    for (item in value.affectedItems) {
      StringAdapter.toJson(writer, customScalarAdapters, item)
    }
    writer.endArray()
    writer.name("extra")
    ItemBarCodeAdapter.obj().toJson(writer, customScalarAdapters, value.extra)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("inventoryInfo")
    ProductStockAdapter3.obj().toJson(writer, customScalarAdapters, value.inventoryInfo)
    writer.name("isDisabled")
    // "limitStrategy" is passed here, and the next line writes the limitStrategy value with no
    // writer.name call of its own, so these two lines must be changed together.
    BuilderHelpers.writeBooleanAdapter(
        value.isDisabled,
        BooleanAdapter,
        writer,
        customScalarAdapters,
        "limitStrategy"
    )
    IdMinMaxAdapter.obj().toJson(writer, customScalarAdapters, value.limitStrategy)
    writer.name("mealPointInfo")
    MealPointSummaryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mealPointInfo)
    writer.name("priceInfo")
    AlternativesAdapter2.obj().toJson(writer, customScalarAdapters, value.priceInfo)
  }
}
