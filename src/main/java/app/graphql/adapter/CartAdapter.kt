package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.CartItem4
import app.order3.ExtraInfo5
import app.order3.InventoryInfo9
import app.order3.LimitStrategy8
import app.order3.MealPointPriceInfo2
import app.order3.PriceAlternativesHolder
import app.ui5.P4_2

/**
 * Reads and writes CartItem4. Branch numbers in G and the write order follow FIELD_NAMES.
 */
public object CartAdapter : a_2<CartItem4> {
  public override fun G(reader: f_2, customScalarAdapters: j_2):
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
      when (reader.j0(FIELD_NAMES)) {
        0 -> affectedItems = buildList {
            reader.o()
            // The while has no braces, so only the add call repeats, and reader.n() runs once
            // after the last element. An empty array gives an empty, non-null list, which passes
            // the check below.
            while (reader.hasNext()) 
            add(c_2.a.G(reader, customScalarAdapters))
            reader.n()
       }

        1 -> extra = c_2.b(BarCodeQuantityInfoAdapter).G(reader, customScalarAdapters)
        2 -> id = c_2.a.G(reader, customScalarAdapters)
        3 -> inventoryInfo = c_2.b(StockInfoAdapter4).G(reader, customScalarAdapters)
        4 -> isDisabled = c_2.e.G(reader, customScalarAdapters)
        5 -> limitStrategy = c_2.b(IdLimitAdapter).G(reader, customScalarAdapters)
        6 -> mealPointInfo = c_2.a(c_2.b(MealPointTotalAdapter)).G(reader,
            customScalarAdapters)
        7 -> priceInfo = c_2.b(AlternativesAdapter8).G(reader, customScalarAdapters)
        else -> break
      }
    }

    // mealPointInfo is the one field never checked, so it may be null in the CartItem4 that is
    // returned.
    if (affectedItems == null) P4_2.b(reader, "affectedItems")
    if (extra == null) P4_2.b(reader, "extra")
    if (id == null) P4_2.b(reader, "id")
    if (inventoryInfo == null) P4_2.b(reader, "inventoryInfo")
    if (isDisabled == null) P4_2.b(reader, "isDisabled")

    val _isDisabled = isDisabled
    if (limitStrategy == null) P4_2.b(reader, "limitStrategy")
    if (priceInfo == null) P4_2.b(reader, "priceInfo")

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

  public override fun u(
    writer: g_2,
    customScalarAdapters: j_2,
    `value`: CartItem4,
  ) {
    // affectedItems is written between writer.o() and writer.n(), one element per c_2.a call, in
    // the same shape that G reads it.
    writer.p0("affectedItems")
    writer.o()
    value.affectedItems.forEach{ c_2.a.u(writer,
          customScalarAdapters, it) }
    writer.n()

    writer.p0("extra")
    c_2.b(BarCodeQuantityInfoAdapter).u(writer, customScalarAdapters, value.extra)

    writer.p0("id")
    c_2.a.u(writer, customScalarAdapters, value.id)

    writer.p0("inventoryInfo")
    c_2.b(StockInfoAdapter4).u(writer, customScalarAdapters, value.inventoryInfo)

    writer.p0("isDisabled")
    c_2.e.u(writer, customScalarAdapters, value.isDisabled)

    writer.p0("limitStrategy")
    c_2.b(IdLimitAdapter).u(writer, customScalarAdapters, value.limitStrategy)

    writer.p0("mealPointInfo")
    c_2.a(c_2.b(MealPointTotalAdapter)).u(writer, customScalarAdapters,
        value.mealPointInfo)

    writer.p0("priceInfo")
    c_2.b(AlternativesAdapter8).u(writer, customScalarAdapters, value.priceInfo)
  }

  /**
   * Positions here are the branch numbers in G: "affectedItems" is 0 and "priceInfo" is 7.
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
