/*
 * Maps a JSON object to a RestaurantOrderInfo4 and back, using the ResponseAdapter interface from
 * app.graphql.api, with read and write methods. Nested values are built by composing Adapters.obj,
 * Adapters.list and Adapters.nullable around other adapters, and each key uses the same
 * composition in read and write. Five keys are checked after the loop; callNumberInfo, logo and
 * plateProducts are wrapped in Adapters.nullable and left unchecked.
 */
package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CallNumberInfo
import app.order3.CatalogItem
import app.order3.Logo2
import app.order3.Product5
import app.order3.ProductsRandomCode
import app.order3.RestaurantOrderInfo4
import api.input.CallStatus
import app.ui5.throwMissingField

public object RestaurantAdapter2 : ResponseAdapter<RestaurantOrderInfo4> {
    /**
     * read's when branches use these indices, from 0 for callNumberInfo to 7 for
     * undeliveredProducts.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "callNumberInfo",
        "displayType",
        "logo",
        "plateProducts",
        "products",
        "restaurantId",
        "restaurantName",
        "undeliveredProducts",
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantOrderInfo4 {
        var callNumberInfo: CallNumberInfo? = null
        var displayType: CallStatus? = null
        var logo: Logo2? = null
        var plateProducts: List<ProductsRandomCode>? = null
        var products: List<Product5>? = null
        var restaurantId: String? = null
        var restaurantName: String? = null
        var undeliveredProducts: List<CatalogItem>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // write uses the same Adapters.nullable(Adapters.obj(QueueNumberAdapter)) chain
                // for this key. Changing only one side would make read and write disagree on its
                // format.
                0 -> callNumberInfo = Adapters.nullable(Adapters.obj(QueueNumberAdapter)).read(reader, customScalarAdapters)
                // raw values without a matching entry become UNKNOWN__
                1 -> displayType = CallStatus.safeValueOf(reader.nextString()!!)
                2 -> logo = Adapters.nullable(Adapters.obj(CdnImageSetAdapter2)).read(reader, customScalarAdapters)
                // plateProducts wraps its list in nullable. products and undeliveredProducts use a
                // bare list and are required after the loop.
                3 -> plateProducts = Adapters.nullable(Adapters.list(Adapters.obj(ProductsRandomCodeAdapter))).read(reader, customScalarAdapters)
                4 -> products = Adapters.list(Adapters.obj(ProductAdapter6)).read(reader, customScalarAdapters)
                // restaurantId and restaurantName use the plain stringAdapter and are both checked
                // after the loop, so both keys must be present.
                5 -> restaurantId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                6 -> restaurantName = Adapters.stringAdapter.read(reader, customScalarAdapters)
                7 -> undeliveredProducts = Adapters.list(Adapters.obj(CatalogItemAdapter)).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, an object lacking logo and plateProducts still builds with both set to
        // null. An object lacking restaurantId reaches throwMissingField in these checks.
        if (displayType == null) {
            throwMissingField(reader, "displayType")
        }
        if (products == null) {
            throwMissingField(reader, "products")
        }
        if (restaurantId == null) {
            throwMissingField(reader, "restaurantId")
        }
        if (restaurantName == null) {
            throwMissingField(reader, "restaurantName")
        }
        if (undeliveredProducts == null) {
            throwMissingField(reader, "undeliveredProducts")
        }
        // Named arguments are used, so this call does not depend on RestaurantOrderInfo4's
        // parameter order.
        return RestaurantOrderInfo4(
            callNumberInfo = callNumberInfo,
            displayType = displayType,
            logo = logo,
            plateProducts = plateProducts,
            products = products,
            restaurantId = restaurantId,
            restaurantName = restaurantName,
            undeliveredProducts = undeliveredProducts
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantOrderInfo4) {
        writer.name("callNumberInfo")
        Adapters.nullable(Adapters.obj(QueueNumberAdapter)).write(writer, customScalarAdapters, value.callNumberInfo)
        writer.name("displayType")
        // displayType is written straight from rawValue, matching reader.nextString() in read.
        writer.value(value.displayType.rawValue)
        writer.name("logo")
        Adapters.nullable(Adapters.obj(CdnImageSetAdapter2)).write(writer, customScalarAdapters, value.logo)
        writer.name("plateProducts")
        Adapters.nullable(Adapters.list(Adapters.obj(ProductsRandomCodeAdapter))).write(writer, customScalarAdapters, value.plateProducts)
        writer.name("products")
        Adapters.list(Adapters.obj(ProductAdapter6)).write(writer, customScalarAdapters, value.products)
        writer.name("restaurantId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.restaurantId)
        writer.name("restaurantName")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.restaurantName)
        writer.name("undeliveredProducts")
        Adapters.list(Adapters.obj(CatalogItemAdapter)).write(writer, customScalarAdapters, value.undeliveredProducts)
    }
}
