package app.graphql.adapter

import app.order3.PlateProductData
import app.order3.Product9
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

/**
 * Reads and writes PlateProductData, handling each element of products with CartProductAdapter.
 */
object ProductsWithCodeAdapter : Adapter<PlateProductData> {
    val RESPONSE_NAMES: List<String> = listOf("products", "randomCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlateProductData {
        var mProducts: List<Product9>? = null
        var mRandomCode: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // Reads the array element by element with the object adapter
                    val productAdapter = CartProductAdapter.obj()
                    reader.beginArray()
                    // A present but empty array yields an empty list, which still passes the null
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
                    // The constructor takes randomCode first and products second, the reverse of
                    // the JSON field order.
                    return PlateProductData(mRandomCode, mProducts)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlateProductData,
    ) {
        writer.name("products")
        // Writes the array element by element with the object adapter
        val productAdapter = CartProductAdapter.obj()
        writer.beginArray()
        for (product in value.products) {
            productAdapter.toJson(writer, customScalarAdapters, product)
        }
        writer.endArray()
        writer.name("randomCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.randomCode)
    }
}
