package app.graphql.adapter

import app.order3.CartItem2
import app.order3.InventoryLimit
import app.order3.ItemSet
import app.order3.MeasureInfo6
import app.order3.MenuCalendarInfoData
import app.order3.ProductDetail2

object CartItemAdapter2 : F4.a_2<CartItem2> {
    /**
     * There are twenty-one names, and each position is its branch number in G: "noSelected" is 13
     * and "uniqNo" is 20. Adding or reordering a name means renumbering every later branch.
     */
    val RESPONSE_NAMES = listOf(
        "actualTotalPrice",
        "attachInfo",
        "cartItemNo",
        "count",
        "groups",
        "hideProductImage",
        "inventoryId",
        "joinItem",
        "limitId",
        "mealPlanId",
        "measureInfo",
        "menuCalendarId",
        "menuSectionId",
        "noSelected",
        "productDetail",
        "productId",
        "productName",
        "remark",
        "restaurantId",
        "showTotalPrice",
        "uniqNo"
    )

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): CartItem2 {
        var actualTotalPrice: String? = null
        var attachInfo: MenuCalendarInfoData? = null
        var cartItemNo: String? = null
        var count: Int? = null
        var groups: ArrayList<ItemSet>? = null
        var hideProductImage: Boolean? = null
        var inventoryId: String? = null
        var joinItem: ArrayList<InventoryLimit>? = null
        var limitId: String? = null
        var mealPlanId: String? = null
        var measureInfo: MeasureInfo6? = null
        var menuCalendarId: String? = null
        var menuSectionId: String? = null
        var noSelected: Boolean? = null
        var productDetail: ProductDetail2? = null
        var productId: String? = null
        var productName: String? = null
        var remark: String? = null
        var restaurantId: String? = null
        var showTotalPrice: String? = null
        var uniqNo: String? = null

        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> actualTotalPrice = F4.c_2.a.G(reader, customScalarAdapters)
                1 -> attachInfo = F4.c_2.b(MenuCalendarInfoAdapter).G(reader, customScalarAdapters)
                2 -> cartItemNo = F4.c_2.a.G(reader, customScalarAdapters)
                // count is read with F4.c_2.b, unlike the String fields read with F4.c_2.a. u
                // writes it with the same adapter.
                3 -> count = F4.c_2.b.G(reader, customScalarAdapters)
                4 -> {
                    val adapter = F4.c_2.b(ItemSetAdapter)
                    reader.o()
                    // A new list is made per occurrence: an empty array gives an empty list, and a
                    // repeated "groups" key discards the earlier one.
                    groups = ArrayList()
                    while (reader.hasNext()) {
                        groups.add(adapter.G(reader, customScalarAdapters))
                    }
                    reader.n()
                }
                5 -> hideProductImage = F4.c_2.e.G(reader, customScalarAdapters)
                6 -> inventoryId = F4.c_2.a.G(reader, customScalarAdapters)
                7 -> {
                    val adapter = F4.c_2.b(InventoryLimitAdapter)
                    reader.o()
                    // Elements are added one by one until the array has no next element, so
                    // joinItem keeps the response order.
                    joinItem = ArrayList()
                    while (reader.hasNext()) {
                        joinItem.add(adapter.G(reader, customScalarAdapters))
                    }
                    reader.n()
                }
                8 -> limitId = F4.c_2.a.G(reader, customScalarAdapters)
                9 -> mealPlanId = F4.c_2.a.G(reader, customScalarAdapters)
                10 -> measureInfo = F4.c_2.b(QuantityAdapter).G(reader, customScalarAdapters)
                11 -> menuCalendarId = F4.c_2.a.G(reader, customScalarAdapters)
                12 -> menuSectionId = F4.c_2.a.G(reader, customScalarAdapters)
                // noSelected is read with F4.c_2.i while hideProductImage uses F4.c_2.e. u keeps
                // the same pairing, so change both sides together.
                13 -> noSelected = F4.c_2.i.G(reader, customScalarAdapters)
                // productDetail is wrapped in F4.c_2.a and, like noSelected, reaches CartItem2
                // without a fallback, so it can be null.
                14 -> productDetail = F4.c_2.a(F4.c_2.b(ProductAdapter)).G(reader, customScalarAdapters)
                15 -> productId = F4.c_2.a.G(reader, customScalarAdapters)
                16 -> productName = F4.c_2.a.G(reader, customScalarAdapters)
                17 -> remark = F4.c_2.a.G(reader, customScalarAdapters)
                18 -> restaurantId = F4.c_2.a.G(reader, customScalarAdapters)
                19 -> showTotalPrice = F4.c_2.a.G(reader, customScalarAdapters)
                20 -> uniqNo = F4.c_2.a.G(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Apart from noSelected and productDetail, any field still null after the loop goes to
        // P4_2.b with its response name.
        return CartItem2(
            actualTotalPrice ?: app.ui5.P4_2.b(reader, "actualTotalPrice"),
            attachInfo ?: app.ui5.P4_2.b(reader, "attachInfo"),
            cartItemNo ?: app.ui5.P4_2.b(reader, "cartItemNo"),
            count ?: app.ui5.P4_2.b(reader, "count"),
            groups ?: app.ui5.P4_2.b(reader, "groups"),
            hideProductImage ?: app.ui5.P4_2.b(reader, "hideProductImage"),
            inventoryId ?: app.ui5.P4_2.b(reader, "inventoryId"),
            joinItem ?: app.ui5.P4_2.b(reader, "joinItem"),
            limitId ?: app.ui5.P4_2.b(reader, "limitId"),
            mealPlanId ?: app.ui5.P4_2.b(reader, "mealPlanId"),
            measureInfo ?: app.ui5.P4_2.b(reader, "measureInfo"),
            menuCalendarId ?: app.ui5.P4_2.b(reader, "menuCalendarId"),
            menuSectionId ?: app.ui5.P4_2.b(reader, "menuSectionId"),
            noSelected,
            productDetail,
            productId ?: app.ui5.P4_2.b(reader, "productId"),
            productName ?: app.ui5.P4_2.b(reader, "productName"),
            remark ?: app.ui5.P4_2.b(reader, "remark"),
            restaurantId ?: app.ui5.P4_2.b(reader, "restaurantId"),
            showTotalPrice ?: app.ui5.P4_2.b(reader, "showTotalPrice"),
            uniqNo ?: app.ui5.P4_2.b(reader, "uniqNo")
        )
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: CartItem2) {
        writer.p0("actualTotalPrice")
        F4.c_2.a.u(writer, customScalarAdapters, value.actualTotalPrice)
        writer.p0("attachInfo")
        F4.c_2.b(MenuCalendarInfoAdapter).u(writer, customScalarAdapters, value.attachInfo)
        writer.p0("cartItemNo")
        F4.c_2.a.u(writer, customScalarAdapters, value.cartItemNo)
        writer.p0("count")
        F4.c_2.b.u(writer, customScalarAdapters, value.count)
        writer.p0("groups")
        val groupAdapter = F4.c_2.b(ItemSetAdapter)
        writer.o()
        // groups and joinItem are written element by element between writer.o() and writer.n(),
        // mirroring the reads in G. An empty list writes no elements.
        for (item in value.groups) {
            groupAdapter.u(writer, customScalarAdapters, item)
        }
        writer.n()
        writer.p0("hideProductImage")
        F4.c_2.e.u(writer, customScalarAdapters, value.hideProductImage)
        writer.p0("inventoryId")
        F4.c_2.a.u(writer, customScalarAdapters, value.inventoryId)
        writer.p0("joinItem")
        val joinItemAdapter = F4.c_2.b(InventoryLimitAdapter)
        writer.o()
        for (item in value.joinItem) {
            joinItemAdapter.u(writer, customScalarAdapters, item)
        }
        writer.n()
        writer.p0("limitId")
        F4.c_2.a.u(writer, customScalarAdapters, value.limitId)
        writer.p0("mealPlanId")
        F4.c_2.a.u(writer, customScalarAdapters, value.mealPlanId)
        writer.p0("measureInfo")
        F4.c_2.b(QuantityAdapter).u(writer, customScalarAdapters, value.measureInfo)
        writer.p0("menuCalendarId")
        F4.c_2.a.u(writer, customScalarAdapters, value.menuCalendarId)
        writer.p0("menuSectionId")
        F4.c_2.a.u(writer, customScalarAdapters, value.menuSectionId)
        writer.p0("noSelected")
        F4.c_2.i.u(writer, customScalarAdapters, value.noSelected)
        writer.p0("productDetail")
        F4.c_2.a(F4.c_2.b(ProductAdapter)).u(writer, customScalarAdapters, value.productDetail)
        writer.p0("productId")
        F4.c_2.a.u(writer, customScalarAdapters, value.productId)
        writer.p0("productName")
        F4.c_2.a.u(writer, customScalarAdapters, value.productName)
        writer.p0("remark")
        F4.c_2.a.u(writer, customScalarAdapters, value.remark)
        writer.p0("restaurantId")
        F4.c_2.a.u(writer, customScalarAdapters, value.restaurantId)
        writer.p0("showTotalPrice")
        F4.c_2.a.u(writer, customScalarAdapters, value.showTotalPrice)
        writer.p0("uniqNo")
        F4.c_2.a.u(writer, customScalarAdapters, value.uniqNo)
    }
}
