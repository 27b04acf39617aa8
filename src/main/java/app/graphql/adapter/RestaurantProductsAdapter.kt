package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import api.input.CallStatus
import app.order3.CallNumberInfo3
import app.order3.CartProduct
import app.order3.Logo5
import app.order3.MenuItem
import app.order3.ProductsWithCode
import app.order3.RestaurantOrderInfo2
import app.ui5.throwMissingField

/**
 * Maps RestaurantOrderInfo2. callNumberInfo, logo and plateProducts are optional, and the other
 * five are required.
 */
public object RestaurantProductsAdapter : ResponseAdapter<RestaurantOrderInfo2> {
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
    var _plateProducts: List<ProductsWithCode>? = null
    var _products: List<MenuItem>? = null
    var _restaurantId: String? = null
    var _restaurantName: String? = null
    var _undeliveredProducts: List<CartProduct>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _callNumberInfo = Adapters.nullable(Adapters.obj(QueueStatusAdapter)).fromJson(reader,
            customScalarAdapters)
        // displayType is an enum read from a raw string. The !! makes a JSON null fail here
        // instead of at throwMissingField.
        1 -> _displayType = CallStatus.safeValueOf(reader.nextString()!!)
        2 -> _logo = Adapters.nullable(Adapters.obj(BorderedCdnImagesAdapter)).fromJson(reader,
            customScalarAdapters)
        // nullable wraps the whole list, so plateProducts may be null. Entries inside a present
        // list still go through the non-nullable object adapter.
        3 -> _plateProducts = Adapters.nullable(Adapters.obj(ProductsWithCodeAdapter).list()).fromJson(reader,
            customScalarAdapters)
        4 -> _products = Adapters.obj(MenuItemAdapter3).list().fromJson(reader, customScalarAdapters)
        5 -> _restaurantId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _restaurantName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _undeliveredProducts = Adapters.obj(CartProductAdapter2).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // Optional fields pass through unchanged, and a missing required field throws with its name.
    // products and undeliveredProducts must be present but may be empty.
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
    // Each key is written even when its value is null, in RESPONSE_NAMES order.
    writer.name("callNumberInfo")
    Adapters.nullable(Adapters.obj(QueueStatusAdapter)).toJson(writer, customScalarAdapters, value.callNumberInfo)
    writer.name("displayType")
    // Writes the raw string that fromJson turns back into CallStatus.
    writer.value(value.displayType.rawValue)
    writer.name("logo")
    Adapters.nullable(Adapters.obj(BorderedCdnImagesAdapter)).toJson(writer, customScalarAdapters, value.logo)
    writer.name("plateProducts")
    Adapters.nullable(Adapters.obj(ProductsWithCodeAdapter).list()).toJson(writer, customScalarAdapters, value.plateProducts)
    writer.name("products")
    Adapters.obj(MenuItemAdapter3).list().toJson(writer, customScalarAdapters, value.products)
    writer.name("restaurantId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
    writer.name("restaurantName")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
    writer.name("undeliveredProducts")
    Adapters.obj(CartProductAdapter2).list().toJson(writer, customScalarAdapters, value.undeliveredProducts)
  }
}
