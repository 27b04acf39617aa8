package app.graphql.adapter

import app.order3.OrderItem
import app.order3.SelectedPriceInfo5

/**
 * count, id, inventoryId, limitId and name are required. price and selectedPriceInfo may be null.
 */
object MealItemAdapter :F4.a_2<OrderItem> {
    val RESPONSE_NAMES= listOf( "count","id","inventoryId","limitId","name","price","selectedPriceInfo",)

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): OrderItem {
        var count: Int? = null
        var id: String? = null
        var inventoryId: String? = null
        var limitId: String? = null
        var name: String? = null
        var price: String? = null
        var selectedPriceInfo: SelectedPriceInfo5? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> count = F4.c_2.b.G(reader, customScalarAdapters)
                1 -> id = F4.c_2.a.G(reader, customScalarAdapters)
                2 -> inventoryId = F4.c_2.a.G(reader, customScalarAdapters)
                3 -> limitId = F4.c_2.a.G(reader, customScalarAdapters)
                4 -> name = F4.c_2.a.G(reader, customScalarAdapters)
                // price is read through F4.c_2.a wrapped around F4.c_2.a, unlike the other text
                // fields. It has no check below, so a missing price leaves it null.
                5 -> price = F4.c_2.a(F4.c_2.a).G(reader, customScalarAdapters)
                6 -> selectedPriceInfo = F4.c_2.a(F4.c_2.b(PriceSelectionAdapter)).G(reader, customScalarAdapters)
                else-> {
                    // Only these five fields are checked. The first missing one, in this order, is
                    // the one named in the error.
                    if (count == null) throw app.ui5.P4_2.b(reader, "count")
                    if (id == null) throw app.ui5.P4_2.b(reader, "id")
                    if (inventoryId == null) throw app.ui5.P4_2.b(reader, "inventoryId")
                    if (limitId == null) throw app.ui5.P4_2.b(reader, "limitId")
                    if (name == null) throw app.ui5.P4_2.b(reader, "name")
                    return OrderItem(
                        count = count,
                        id = id,
                        inventoryId = inventoryId,
                        limitId = limitId,
                        name = name,
                        price = price,
                        selectedPriceInfo = selectedPriceInfo,
                    )}
            }
        }
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: OrderItem) {
        writer.p0("count")
        F4.c_2.b.u(writer, customScalarAdapters, value.count)
        writer.p0("id")
        F4.c_2.a.u(writer, customScalarAdapters, value.id)
        writer.p0("inventoryId")
        F4.c_2.a.u(writer, customScalarAdapters, value.inventoryId)
        writer.p0("limitId")
        F4.c_2.a.u(writer, customScalarAdapters, value.limitId)
        writer.p0("name")
        F4.c_2.a.u(writer, customScalarAdapters, value.name)
        writer.p0("price")
        // Both optional fields are written with the same wrapped adapters that read them, so write
        // and read stay in step.
        F4.c_2.a(F4.c_2.a).u(writer, customScalarAdapters, value.price)
        writer.p0("selectedPriceInfo")
        F4.c_2.a(F4.c_2.b(PriceSelectionAdapter)).u(writer, customScalarAdapters,
            value.selectedPriceInfo
        )
    }
}
