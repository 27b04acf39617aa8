/*
 * Converts a PlateProduct to and from a JSON object with a "products" array and a "randomCode"
 * string, both required when reading. Each element of the array is an object that ProductAdapter
 * reads or writes. toJson writes "products" first, matching RESPONSE_NAMES.
 */
package app.graphql.adapter

import app.order3.PlateProduct
import app.order3.Product
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import app.order3.ProductDetail2

object ProductsRandomCodeAdapter : Adapter<PlateProduct> {
    val RESPONSE_NAMES = listOf(
        "products",
        "randomCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlateProduct {
        var products: List<ProductDetail2>? = null
        var randomCode: String? = null
        loop@
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() expects a JSON array and runs ProductAdapter on each element, with obj()
                // handling each element's braces. An empty array gives an empty list, which counts
                // as present.
                0 -> products = ProductAdapter.obj().list()
                    .fromJson(reader, customScalarAdapters)
                1 -> randomCode = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break@loop
                }
            }
        }
        if (products == null) {
            throwMissingField(reader, "products")
        }
        if (randomCode == null) {
            throwMissingField(reader, "randomCode")
        }
        // The arguments are positional, with randomCode before products, the reverse of the JSON
        // field order.
        return PlateProduct(randomCode, products)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlateProduct) {
        writer.name("products")
        ProductAdapter.obj().list().toJson(writer, customScalarAdapters, value.products)
        writer.name("randomCode")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.randomCode)
    }
}
