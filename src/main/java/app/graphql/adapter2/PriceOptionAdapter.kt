/*
 * Converts one alternative price option between JSON and AlternativePrice, the element type of the
 * list handled by AlternativePricesAdapter. id, name and price are read as strings, and
 * productPriceList is an array whose elements are parsed and written one at a time. fromJson
 * validates after reading and builds the model positionally; toJson writes the keys in
 * RESPONSE_NAMES order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import app.model4.ProductPriceList
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.AlternativePrice
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

/**
 * Maps AlternativePrice to and from a JSON object with four required fields. Each productPriceList
 * element goes through PriceItemAdapter2.
 */
object PriceOptionAdapter : Adapter<AlternativePrice> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "price", "productPriceList")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AlternativePrice {
    var id: String? = null
    var name: String? = null
    var price: String? = null
    var productPriceList: List<ProductPriceList>? = null
    while (true) {
      // Indexes 0 to 3 are positions in RESPONSE_NAMES. Because price is read by StringAdapter, it
      // stays text in the model and is never converted to a number.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          val adapter = PriceItemAdapter2.obj()
          // The element adapter is obtained once and reused for every element. The loop stops when
          // hasNext reports the end of the array, so an empty array gives an empty list.
          reader.beginArray()
          val list = ArrayList<ProductPriceList>()
          while (reader.hasNext()) {
            list.add(adapter.fromJson(reader, customScalarAdapters))
          }
          reader.endArray()
          productPriceList = list
        }
        else -> break
      }
    }
    if (id == null) throwMissingField(reader, "id")
    if (name == null) throwMissingField(reader, "name")
    if (price == null) throwMissingField(reader, "price")
    if (productPriceList == null) throwMissingField(reader, "productPriceList")
    // The positional arguments must keep the order id, name, price, list. The list is copied into
    // a new ArrayList.
    return AlternativePrice(
      id,
      name,
      price,
      ArrayList(productPriceList),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlternativePrice,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("price")
    StringAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("productPriceList")
    // The write side mirrors the read side: one JSON array, with every element passed through
    // PriceItemAdapter2 in list order.
    val adapter = PriceItemAdapter2.obj()
    writer.beginArray()
    for (item in value.productPriceList) {
      adapter.toJson(writer, customScalarAdapters, (item as ProductPriceList))
    }
    writer.endArray()
  }
}
