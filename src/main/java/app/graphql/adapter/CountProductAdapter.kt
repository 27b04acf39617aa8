package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.ProductInfo
import app.ui5.throwMissingField

/**
 * Maps a ProductInfo whose five fields are all required; any absent key goes to throwMissingField
 * with that key's name.
 */
object CountProductAdapter : ResponseAdapter<ProductInfo> {

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductInfo {
    var count: Int? = null
    var productId: String? = null
    var productName: String? = null
    var restaurantId: String? = null
    var restaurantName: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> count = Adapters.IntAdapter.read(reader,customScalarAdapters)
        1 -> productId = Adapters.StringAdapter.read(reader,customScalarAdapters)
        2 -> productName = Adapters.StringAdapter.read(reader,customScalarAdapters)
        3 -> restaurantId = Adapters.StringAdapter.read(reader,customScalarAdapters)
        4 -> restaurantName = Adapters.StringAdapter.read(reader,customScalarAdapters)
        else -> break
      }
    }

    // Named arguments make this call independent of the ProductInfo parameter order, unlike the
    // positional construction used by the other adapters.
    return ProductInfo(count = count ?: throwMissingField(reader, "count"), productId = productId ?: throwMissingField(reader, "productId"),
      productName = productName ?: throwMissingField(reader, "productName"), restaurantId = restaurantId ?: throwMissingField(reader, "restaurantId"),
      restaurantName = restaurantName ?: throwMissingField(reader, "restaurantName"))
  }

  /**
   * Mirrors read, writing the same keys in the same order. No beginObject or endObject is called,
   * so the enclosing object is left to the caller.
   */
  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductInfo,
  ) {

    writer.name("count")
    Adapters.IntAdapter.write(writer,customScalarAdapters,value.count)
    writer.name("productId")
    Adapters.StringAdapter.write(writer,customScalarAdapters,value.productId)
    writer.name("productName")
    Adapters.StringAdapter.write(writer,customScalarAdapters,value.productName)
    writer.name("restaurantId")
    Adapters.StringAdapter.write(writer,customScalarAdapters,value.restaurantId)
    writer.name("restaurantName")
    Adapters.StringAdapter.write(writer,customScalarAdapters,value.restaurantName)
  }

  /**
   * The index of each key here is its branch number in read.
   */
  val RESPONSE_NAMES = listOf("count", "productId", "productName", "restaurantId", "restaurantName")
}
