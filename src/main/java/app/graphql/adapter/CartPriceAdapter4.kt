package app.graphql.adapter

import app.order3.MealPointBalance
import app.order3.Summary7

/**
 * Reads and writes Summary7 under the keys in RESPONSE_NAMES. Every field except mealPointInfo
 * must be present, or the read throws.
 */
object CartPriceAdapter4 :F4.a_2<Summary7> {
    /**
     * The position of each name here picks the matching branch below. For example, "itemsCount" is
     * at position 4, so it is handled by branch 4. If this list is reordered without changing the
     * branches, values go into the wrong fields.
     */
    val RESPONSE_NAMES= listOf( "actualPrice","cartVersion","isHiddenPrice","isNeedSync","itemsCount","mealPointInfo","originalIsHiddenPrice","totalPrice",)

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Summary7 {
        var actualPrice: String? = null
        var cartVersion: String? = null
        var isHiddenPrice: Boolean? = null
        var isNeedSync: Boolean? = null
        var itemsCount: Int? = null
        var mealPointInfo: MealPointBalance? = null
        var originalIsHiddenPrice: Boolean? = null
        var totalPrice: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> actualPrice = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> cartVersion = F4.c_2.a.G(reader, customScalarAdapters)
                2 -> isHiddenPrice = F4.c_2.e.G(reader, customScalarAdapters)
                3 -> isNeedSync = F4.c_2.e.G(reader, customScalarAdapters)
                4 -> itemsCount = F4.c_2.b.G(reader, customScalarAdapters)
                // mealPointInfo has no null check before construction, so a response without it
                // yields a Summary7 whose mealPointInfo is null.
                5 -> mealPointInfo = F4.c_2.a(F4.c_2.b(MealPointPricesAdapter3)).G(reader, customScalarAdapters)
                6 -> originalIsHiddenPrice = F4.c_2.e.G(reader, customScalarAdapters)
                7 -> totalPrice = F4.c_2.a.G(reader, customScalarAdapters)
                else-> {
                    // Reached for any index outside 0..7. Required fields are checked in this
                    // order, so only the first missing one is named in the error.
                    if (actualPrice == null) throw app.ui5.P4_2.b(reader, "actualPrice")
                    if (cartVersion == null) throw app.ui5.P4_2.b(reader, "cartVersion")
                    if (isHiddenPrice == null) throw app.ui5.P4_2.b(reader, "isHiddenPrice")
                    if (isNeedSync == null) throw app.ui5.P4_2.b(reader, "isNeedSync")
                    if (itemsCount == null) throw app.ui5.P4_2.b(reader, "itemsCount")
                    if (originalIsHiddenPrice == null) throw app.ui5.P4_2.b(reader, "originalIsHiddenPrice")
                    if (totalPrice == null) throw app.ui5.P4_2.b(reader, "totalPrice")
                    return Summary7(
                        actualPrice = actualPrice,
                        cartVersion = cartVersion,
                        isHiddenPrice = isHiddenPrice,
                        isNeedSync = isNeedSync,
                        itemsCount = itemsCount,
                        mealPointInfo = mealPointInfo,
                        originalIsHiddenPrice = originalIsHiddenPrice,
                        totalPrice = totalPrice,
                    )}
            }
        }
    }

    /**
     * Writes all eight keys in the same order as RESPONSE_NAMES.
     */
    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Summary7) {
        writer.p0("actualPrice")
        F4.c_2.a.u(writer, customScalarAdapters, value.actualPrice)
        writer.p0("cartVersion")
        F4.c_2.a.u(writer, customScalarAdapters, value.cartVersion)
        writer.p0("isHiddenPrice")
        F4.c_2.e.u(writer, customScalarAdapters, value.isHiddenPrice)
        writer.p0("isNeedSync")
        F4.c_2.e.u(writer, customScalarAdapters, value.isNeedSync)
        writer.p0("itemsCount")
        F4.c_2.b.u(writer, customScalarAdapters, value.itemsCount)
        writer.p0("mealPointInfo")
        F4.c_2.a(F4.c_2.b(MealPointPricesAdapter3)).u(writer, customScalarAdapters,
            value.mealPointInfo
        )
        writer.p0("originalIsHiddenPrice")
        F4.c_2.e.u(writer, customScalarAdapters, value.originalIsHiddenPrice)
        writer.p0("totalPrice")
        F4.c_2.a.u(writer, customScalarAdapters, value.totalPrice)
    }
}
