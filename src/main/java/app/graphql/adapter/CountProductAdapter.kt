/*
 * Converts a five-field product count record between Apollo's streaming JSON and ProductInfo.
 * fromJson takes fields in whatever order the object presents them and matches each name against
 * RESPONSE_NAMES by position. It builds ProductInfo only after the loop ends. toJson writes the
 * same five names back in fixed list order. Neither method opens or closes the JSON object, so
 * callers wrap this adapter, for example with obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ProductInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object CountProductAdapter : Adapter<ProductInfo> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductInfo {
    var count: Int? = null
    var productId: String? = null
    var productName: String? = null
    var restaurantId: String? = null
    var restaurantName: String? = null

    while(true) {
      // selectName gives the name's index in RESPONSE_NAMES, so each branch number must match the
      // list position: "restaurantId" yields 3 and fills restaurantId. Any other result ends the
      // loop, and a key seen twice keeps its last value.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = IntAdapter.fromJson(reader,customScalarAdapters)
        1 -> productId = StringAdapter.fromJson(reader,customScalarAdapters)
        2 -> productName = StringAdapter.fromJson(reader,customScalarAdapters)
        3 -> restaurantId = StringAdapter.fromJson(reader,customScalarAdapters)
        4 -> restaurantName = StringAdapter.fromJson(reader,customScalarAdapters)
        else -> break
      }
    }

    // All five fields are required. Any still null here goes to throwMissingField with its JSON
    // name instead of reaching the constructor.
    return ProductInfo(count = count ?: throwMissingField(reader, "count"), productId = productId ?: throwMissingField(reader, "productId"),
      productName = productName ?: throwMissingField(reader, "productName"), restaurantId = restaurantId ?: throwMissingField(reader, "restaurantId"),
      restaurantName = restaurantName ?: throwMissingField(reader, "restaurantName"))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductInfo,
  ) {

    writer.name("count")
    IntAdapter.toJson(writer,customScalarAdapters,value.count)
    writer.name("productId")
    StringAdapter.toJson(writer,customScalarAdapters,value.productId)
    writer.name("productName")
    StringAdapter.toJson(writer,customScalarAdapters,value.productName)
    writer.name("restaurantId")
    StringAdapter.toJson(writer,customScalarAdapters,value.restaurantId)
    writer.name("restaurantName")
    StringAdapter.toJson(writer,customScalarAdapters,value.restaurantName)
  }

  val RESPONSE_NAMES = listOf("count", "productId", "productName", "restaurantId", "restaurantName")
}
