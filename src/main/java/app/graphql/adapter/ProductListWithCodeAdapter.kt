package app.graphql.adapter

import app.order3.PlateProduct2

/**
 * Same shape as ProductsWithCodeAdapter, but it builds PlateProduct2 and uses CartItemAdapter7 for
 * each product.
 */
object ProductListWithCodeAdapter : F4.a_2<PlateProduct2> {
    val RESPONSE_NAMES: List<String> = listOf("products", "randomCode")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): PlateProduct2 {
        var mProducts: List<Any?>? = null
        var mRandomCode: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> {
                    // Reads the array element by element with the object adapter
                    val productAdapter = F4.c_2.b(CartItemAdapter7)
                    reader.o()
                    // An empty products array gives an empty list, which still passes the null
                    // check below.
                    val list = ArrayList<Any?>()
                    while (reader.hasNext()) {
                        list.add(productAdapter.G(reader, customScalarAdapters))
                    }
                    reader.n()
                    mProducts = list
                }
                1 -> mRandomCode = F4.c_2.a.G(reader, customScalarAdapters)
                else -> {
                    if (mProducts == null) {
                        app.ui5.P4_2.b(reader, "products")
                    }
                    if (mRandomCode == null) {
                        app.ui5.P4_2.b(reader, "randomCode")
                    }
                    // randomCode is passed first and products second, the reverse of the JSON
                    // order.
                    return PlateProduct2(mRandomCode, mProducts)
                }
            }
        }
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: PlateProduct2,
    ) {
        writer.p0("products")
        // Writes the array element by element with the object adapter
        val productAdapter = F4.c_2.b(CartItemAdapter7)
        writer.o()
        for (product in value.products) {
            productAdapter.u(writer, customScalarAdapters, product)
        }
        writer.n()
        writer.p0("randomCode")
        F4.c_2.a.u(writer, customScalarAdapters, value.randomCode)
    }
}
