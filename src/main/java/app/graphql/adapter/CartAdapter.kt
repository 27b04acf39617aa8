/*
 * Converts a cart item between GraphQL JSON and CartItem4 for Apollo. fromJson reads the fields of
 * an object the caller has already opened, in any order, into local variables, then requires every
 * field except mealPointInfo before building the item. toJson writes all eight fields back in
 * FIELD_NAMES order. Nested objects go through other adapters wrapped with obj(), which opens and
 * closes their braces, and the same adapter is used for a field on both the read and the write
 * side.
 */
package app.graphql.adapter

import app.order3.CartItem4
import app.order3.ExtraInfo5
import app.order3.InventoryInfo9
import app.order3.LimitStrategy8
import app.order3.MealPointPriceInfo2
import app.order3.PriceAlternativesHolder
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

/**
 * Reads and writes CartItem4. Branch numbers in fromJson and the write order follow FIELD_NAMES.
 */
public object CartAdapter : Adapter<CartItem4> {
  /**
   * Each local starts null and becomes non-null only when its field is read, so a null afterwards
   * means the field never appeared. If a name appears twice, the later value replaces the earlier
   * one.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartItem4 {
    var affectedItems: List<String>? = null
    var extra: ExtraInfo5? = null
    var id: String? = null
    var inventoryInfo: InventoryInfo9? = null
    var isDisabled: Boolean? = null
    var limitStrategy: LimitStrategy8? = null
    var mealPointInfo: MealPointPriceInfo2? = null
    var priceInfo: PriceAlternativesHolder? = null

    while (true)  {
      // selectName gives the next field's position in FIELD_NAMES. Any result without a branch
      // here, including the end of the object, takes else and leaves the loop. Example: a field
      // named priceInfo gives 7 and is read by AlternativesAdapter8.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> affectedItems = buildList {
            reader.beginArray()
            // The while has no braces, so only the add call repeats, and reader.endArray() runs once
            // after the last element. An empty array gives an empty, non-null list, which passes
            // the check below.
            while (reader.hasNext()) 
            add(StringAdapter.fromJson(reader, customScalarAdapters))
            reader.endArray()
       }

        1 -> extra = BarCodeQuantityInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> inventoryInfo = StockInfoAdapter4.obj().fromJson(reader, customScalarAdapters)
        4 -> isDisabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> limitStrategy = IdLimitAdapter.obj().fromJson(reader, customScalarAdapters)
        // mealPointInfo goes through nullable(), so a JSON null is accepted here, and it is the
        // one field left unchecked below.
        6 -> mealPointInfo = MealPointTotalAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        7 -> priceInfo = AlternativesAdapter8.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Required fields are checked in this order, so when both id and isDisabled are absent, id is
    // the one checked first.
    if (affectedItems == null) throwMissingField(reader, "affectedItems")
    if (extra == null) throwMissingField(reader, "extra")
    if (id == null) throwMissingField(reader, "id")
    if (inventoryInfo == null) throwMissingField(reader, "inventoryInfo")
    if (isDisabled == null) throwMissingField(reader, "isDisabled")

    val _isDisabled = isDisabled
    if (limitStrategy == null) throwMissingField(reader, "limitStrategy")
    if (priceInfo == null) throwMissingField(reader, "priceInfo")

    return CartItem4(
      affectedItems = affectedItems,
      extra = extra,
      id = id,
      inventoryInfo = inventoryInfo,
      isDisabled = _isDisabled,
      limitStrategy = limitStrategy,
      mealPointInfo = mealPointInfo,
      priceInfo = priceInfo
    )
  }

  /**
   * Writes name/value pairs only, with no beginObject or endObject, matching fromJson, which reads
   * inside an object that is already open. A null mealPointInfo is written as JSON null through
   * nullable().
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartItem4,
  ) {
    // affectedItems is written between writer.beginArray() and writer.endArray(), one element per StringAdapter call, in
    // the same shape that fromJson reads it.
    writer.name("affectedItems")
    writer.beginArray()
    value.affectedItems.forEach{ StringAdapter.toJson(writer,
          customScalarAdapters, it) }
    writer.endArray()

    writer.name("extra")
    BarCodeQuantityInfoAdapter.obj().toJson(writer, customScalarAdapters, value.extra)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("inventoryInfo")
    StockInfoAdapter4.obj().toJson(writer, customScalarAdapters, value.inventoryInfo)

    writer.name("isDisabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isDisabled)

    writer.name("limitStrategy")
    IdLimitAdapter.obj().toJson(writer, customScalarAdapters, value.limitStrategy)

    writer.name("mealPointInfo")
    MealPointTotalAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.mealPointInfo)

    writer.name("priceInfo")
    AlternativesAdapter8.obj().toJson(writer, customScalarAdapters, value.priceInfo)
  }

  /**
   * Positions here are the branch numbers in fromJson: "affectedItems" is 0 and "priceInfo" is 7.
   */
  private val FIELD_NAMES: List<String> = listOf(
    "affectedItems",
    "extra",
    "id",
    "inventoryInfo",
    "isDisabled",
    "limitStrategy",
    "mealPointInfo",
    "priceInfo"
  )
}
