/*
 * Converts a product count record, which names the product and its restaurant by id and name, to
 * ProductInfo2 and back. fromJson gathers the five keys in any order into nullable locals and
 * stops at the first name that selectName does not match to an index. It then checks every field,
 * since all five are required. toJson writes the same five keys in list order into an object the
 * caller has already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.ProductInfo2
import app.ui5.throwMissingField

object ProductRecordAdapter : Adapter<ProductInfo2> {
  val RESPONSE_NAMES: List<String> = listOf(
    "count",
    "productId",
    "productName",
    "restaurantId",
    "restaurantName",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductInfo2 {
    var _count: Int? = null
    var _productId: String? = null
    var _productName: String? = null
    var _restaurantId: String? = null
    var _restaurantName: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // count is the only field read as an Int; the other four are strings.
        0 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _productId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _productName = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Checks run in key order, so with count and restaurantName both missing, count is checked
    // first.
    if (_count == null) {
      throwMissingField(reader, "count")
    }
    if (_productId == null) {
      throwMissingField(reader, "productId")
    }
    if (_productName == null) {
      throwMissingField(reader, "productName")
    }
    if (_restaurantId == null) {
      throwMissingField(reader, "restaurantId")
    }
    if (_restaurantName == null) {
      throwMissingField(reader, "restaurantName")
    }
    // Named arguments let this call be reordered freely without mixing up the four string fields.
    return ProductInfo2(
      count = _count,
      productId = _productId,
      productName = _productName,
      restaurantId = _restaurantId,
      restaurantName = _restaurantName,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductInfo2
  ) {
    // Example: ProductInfo2(count = 2, productId = "p", ...) yields "count":2 followed by the four
    // string pairs.
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)
    writer.name("productName")
    StringAdapter.toJson(writer, customScalarAdapters, value.productName)
    writer.name("restaurantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
    writer.name("restaurantName")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
  }
}
