package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import app.order3.CallNumberInfo2
import app.order3.Logo4
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CallNumberInfo
import app.order3.UndeliveredProduct3
import app.order3.Logo2
import app.order3.Product5
import app.order3.PlateProduct
import app.order3.RestaurantOrderInfo
import api.input.CallStatus
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Adapter for RestaurantOrderInfo4. The order of RESPONSE_NAMES sets the branch indices in read,
 * from "callNumberInfo" at 0 to "undeliveredProducts" at 7.
 */
public object RestaurantAdapter2 : Adapter<RestaurantOrderInfo> {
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

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantOrderInfo {
        var callNumberInfo: CallNumberInfo2? = null
        var displayType: CallStatus? = null
        var logo: Logo4? = null
        var plateProducts: List<PlateProduct>? = null
        var products: List<Product5>? = null
        var restaurantId: String? = null
        var restaurantName: String? = null
        var undeliveredProducts: List<UndeliveredProduct3>? = null
        while (true) {
            // If nextString() returns null for displayType, the !! throws NullPointerException
            // rather than reaching the missing-field check.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> callNumberInfo = QueueTicketAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // raw values without a matching entry become UNKNOWN__
                1 -> displayType = CallStatus.safeValueOf(reader.nextString()!!)
                2 -> logo = BorderImagesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // plateProducts may be null as a whole. products and undeliveredProducts must be
                // lists, though an empty list passes the checks below.
                3 -> plateProducts = ProductsRandomCodeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                4 -> products = ProductAdapter6.obj().list().fromJson(reader, customScalarAdapters)
                5 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> undeliveredProducts = CatalogItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // callNumberInfo, logo and plateProducts are nullable and are not checked. The other five
        // fields must be present once the loop has consumed the object.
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
        return RestaurantOrderInfo(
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

    /**
     * Fields are written in RESPONSE_NAMES order, without the enclosing object's braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantOrderInfo) {
        writer.name("callNumberInfo")
        QueueTicketAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.callNumberInfo)
        writer.name("displayType")
        // displayType is written as its raw string, the form that safeValueOf parses on read.
        writer.value(value.displayType.rawValue)
        writer.name("logo")
        BorderImagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
        writer.name("plateProducts")
        ProductsRandomCodeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.plateProducts)
        writer.name("products")
        ProductAdapter6.obj().list().toJson(writer, customScalarAdapters, value.products)
        writer.name("restaurantId")
        StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
        writer.name("restaurantName")
        StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
        writer.name("undeliveredProducts")
        CatalogItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.undeliveredProducts)
    }
}
