/*
 * Maps one restaurant's order section between JSON and RestaurantOrderInfo2. The section holds a
 * call-number object, a CallStatus enum sent as raw text, an optional logo and three product
 * arrays, each read by its own element adapter. fromJson gathers the eight keys into nullable
 * locals in any order, then requires five of them and lets callNumberInfo, logo and plateProducts
 * stay null. toJson writes all eight in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import api.input.CallStatus
import app.order3.CallNumberInfo3
import app.order3.CartProduct
import app.order3.Logo5
import app.order3.Product2
import app.order3.PlateProductData
import app.order3.RestaurantOrderInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.UndeliveredProduct2

public object RestaurantProductsAdapter : Adapter<RestaurantOrderInfo2> {
  /**
   * selectName returns positions in this list, and the when branches use them: 0 is callNumberInfo
   * and 7 is undeliveredProducts.
   */
  public val RESPONSE_NAMES: List<String> = listOf(
    "callNumberInfo",
    "displayType",
    "logo",
    "plateProducts",
    "products",
    "restaurantId",
    "restaurantName",
    "undeliveredProducts"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RestaurantOrderInfo2 {
    var _callNumberInfo: CallNumberInfo3? = null
    var _displayType: CallStatus? = null
    var _logo: Logo5? = null
    var _plateProducts: List<PlateProductData>? = null
    var _products: List<Product2>? = null
    var _restaurantId: String? = null
    var _restaurantName: String? = null
    var _undeliveredProducts: List<UndeliveredProduct2>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // callNumberInfo and logo use obj().nullable(), so a JSON null is read as null instead of
        // being parsed as an object.
        0 -> _callNumberInfo = QueueStatusAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // A JSON null for displayType fails at the !! before the later missing-field check.
        1 -> _displayType = CallStatus.safeValueOf(reader.nextString()!!)
        2 -> _logo = BorderedCdnImagesAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        // list().nullable() makes the array itself optional, but its elements are not wrapped in
        // nullable(), so each one must be an object for ProductsWithCodeAdapter.
        3 -> _plateProducts = ProductsWithCodeAdapter.obj().list().nullable().fromJson(reader,
            customScalarAdapters)
        4 -> _products = MenuItemAdapter3.obj().list().fromJson(reader, customScalarAdapters)
        5 -> _restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
        // undeliveredProducts may be an empty array but must be present, since an absent key
        // reaches throwMissingField.
        7 -> _undeliveredProducts = CartProductAdapter2.obj().list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // The three nullable fields are passed as they are, while displayType, products, restaurantId,
    // restaurantName and undeliveredProducts must have been seen.
    return RestaurantOrderInfo2(
      callNumberInfo = _callNumberInfo,
      displayType = _displayType ?: throwMissingField(reader, "displayType"),
      logo = _logo,
      plateProducts = _plateProducts,
      products = _products ?: throwMissingField(reader, "products"),
      restaurantId = _restaurantId ?: throwMissingField(reader, "restaurantId"),
      restaurantName = _restaurantName ?: throwMissingField(reader, "restaurantName"),
      undeliveredProducts = _undeliveredProducts ?: throwMissingField(reader, "undeliveredProducts")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RestaurantOrderInfo2,
  ) {
    writer.name("callNumberInfo")
    QueueStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.callNumberInfo)
    writer.name("displayType")
    writer.value(value.displayType.rawValue)
    writer.name("logo")
    BorderedCdnImagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    writer.name("plateProducts")
    // A null plateProducts is written as JSON null rather than an empty array, so null and empty
    // stay distinct across a round trip.
    ProductsWithCodeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.plateProducts)
    writer.name("products")
    MenuItemAdapter3.obj().list().toJson(writer, customScalarAdapters, value.products)
    writer.name("restaurantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
    writer.name("restaurantName")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
    writer.name("undeliveredProducts")
    CartProductAdapter2.obj().list().toJson(writer, customScalarAdapters, value.undeliveredProducts)
  }
}
