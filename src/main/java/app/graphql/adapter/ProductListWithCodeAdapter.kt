package app.graphql.adapter

import app.order3.PlateProduct2
import app.order3.Product8
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

/**
 * Same shape as ProductsWithCodeAdapter, but it builds PlateProduct2 and uses CartItemAdapter7 for
 * each product.
 */
object ProductListWithCodeAdapter : Adapter<PlateProduct2> {
    val RESPONSE_NAMES: List<String> = listOf("products", "randomCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlateProduct2 {
        var mProducts: List<Product8>? = null
        var mRandomCode: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // Reads the array element by element with the object adapter
                    val productAdapter = CartItemAdapter7.obj()
                    reader.beginArray()
                    // An empty products array gives an empty list, which still passes the null
                    // check below.
                    val list = ArrayList<Any?>()
                    while (reader.hasNext()) {
                        list.add(productAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    mProducts = list
                }
                1 -> mRandomCode = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (mProducts == null) {
                        throwMissingField(reader, "products")
                    }
                    if (mRandomCode == null) {
                        throwMissingField(reader, "randomCode")
                    }
                    // randomCode is passed first and products second, the reverse of the JSON
                    // order.
                    return PlateProduct2(mRandomCode, mProducts)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlateProduct2,
    ) {
        writer.name("products")
        // Writes the array element by element with the object adapter
        val productAdapter = CartItemAdapter7.obj()
        writer.beginArray()
        for (product in value.products) {
            productAdapter.toJson(writer, customScalarAdapters, product)
        }
        writer.endArray()
        writer.name("randomCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.randomCode)
    }
}
