package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.MealPointDetail
import app.order3.QuantityItem2
import app.ui5.ListUtils
import app.ui5.throwMissingField

internal object MealPointSummaryAdapter : a_2<MealPointDetail> {
    /**
     * The index order is mealPointPrices 0, price 1, total 2.
     */
    val RESPONSE_NAMES = ListUtils.namesOf("mealPointPrices", "price", "total")

    override fun G(
        reader: f_2,
        customScalarAdapters: j_2,
    ): MealPointDetail {
        var _mealPointPrices: List<QuantityItem2>? = null
        var _price: String? = null
        var _total: Long? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> {
                    // Elements are read while hasNext is true, so an empty array gives an empty,
                    // non-null list that satisfies the required check.
                    val __list0 = mutableListOf<QuantityItem2>()
                    reader.o()
                    while (reader.hasNext()) {
                        __list0.add(c_2.b(QuantityItemAdapter2).G(reader, customScalarAdapters))
                    }
                    reader.n()
                    _mealPointPrices = __list0
                }

                1 -> _price = c_2.a.G(reader, customScalarAdapters)
                2 -> _total = c_2.d.G(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required. price stays a string while total is a Long, and no
        // relation between them is checked.
        return MealPointDetail(
            _mealPointPrices = _mealPointPrices ?: throwMissingField(reader, "mealPointPrices"),
            _price = _price ?: throwMissingField(reader, "price"),
            _total = _total ?: throwMissingField(reader, "total"),
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: MealPointDetail,
    ) {
        writer.p0("mealPointPrices")
        writer.o()
        // Elements are written in list order with the same adapter used for reading, so a written
        // list reads back in the same order.
        for (item_1 in value._mealPointPrices) {
            c_2.b(QuantityItemAdapter2).u(writer, customScalarAdapters, item_1)
        }
        writer.n()
        writer.p0("price")
        c_2.a.u(writer, customScalarAdapters, value._price)
        writer.p0("total")
        c_2.d.u(writer, customScalarAdapters, value._total)
    }
}
