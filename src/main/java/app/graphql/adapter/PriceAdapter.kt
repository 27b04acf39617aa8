package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.MealPointInfo2
import app.ui5.P4_2

public object PriceAdapter : a_2<MealPointInfo2> {
  public override fun G(reader: f_2, customScalarAdapters: j_2):
      MealPointInfo2 {
    var mealPointPrices: List<Any?>? = null
    var total: Long? = null

    while (true)  {
      when (reader.j0(FIELD_NAMES)) {
        // Each element comes from ItemQuantityAdapter7, and the list is stored as List<Any?>.
        0 -> mealPointPrices = buildList {
            reader.o()
            // Only the add call repeats, and reader.n() runs once afterwards. An empty array still
            // gives a non-null list.
            while (reader.hasNext()) 
            add(c_2.b(ItemQuantityAdapter7).G(reader, customScalarAdapters))
            reader.n()
       }

        // total is read as Long through c_2.d, and u writes it back through the same adapter.
        1 -> total = c_2.d.G(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are checked, so neither is optional here.
    if (mealPointPrices == null) P4_2.b(reader, "mealPointPrices")
    if (total == null) P4_2.b(reader, "total")

    return MealPointInfo2(
      mealPointPrices = mealPointPrices,
      total = total
    )
  }

  public override fun u(
    writer: g_2,
    customScalarAdapters: j_2,
    `value`: MealPointInfo2,
  ) {
    writer.p0("mealPointPrices")
    writer.o()
    value.mealPointPrices.forEach{ c_2.b(ItemQuantityAdapter7).u(writer,
          customScalarAdapters, it) }
    writer.n()

    writer.p0("total")
    c_2.d.u(writer, customScalarAdapters, value.total)
  }

  private val FIELD_NAMES: List<String> = listOf("mealPointPrices", "total")
}
