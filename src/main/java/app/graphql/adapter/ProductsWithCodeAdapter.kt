package app.graphql.adapter

import app.order3.PlateProductData

/**
 * Reads and writes PlateProductData, handling each element of products with CartProductAdapter.
 */
object ProductsWithCodeAdapter : F4.a_2<PlateProductData> {
    val RESPONSE_NAMES: List<String> = listOf("products", "randomCode")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): PlateProductData {
        var mProducts: List<Any?>? = null
        var mRandomCode: String? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> {
                    // Reads the array element by element with the object adapter
                    val productAdapter = F4.c_2.b(CartProductAdapter)
                    reader.o()
                    // A present but empty array yields an empty list, which still passes the null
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
                    // The constructor takes randomCode first and products second, the reverse of
                    // the JSON field order.
                    return PlateProductData(mRandomCode, mProducts)
                }
            }
        }
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: PlateProductData,
    ) {
        writer.p0("products")
        // Writes the array element by element with the object adapter
        val productAdapter = F4.c_2.b(CartProductAdapter)
        writer.o()
        for (product in value.products) {
            productAdapter.u(writer, customScalarAdapters, product)
        }
        writer.n()
        writer.p0("randomCode")
        F4.c_2.a.u(writer, customScalarAdapters, value.randomCode)
    }
}
