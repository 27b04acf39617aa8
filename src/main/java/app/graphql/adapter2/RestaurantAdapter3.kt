/*
 * Converts one restaurant entry of an order between JSON and OrderRestaurantList, including its
 * nested image and product objects. fromJson collects twelve keys into nullable locals, delegates
 * nested objects to other adapters wrapped in obj() and arrays to list(), and then builds the
 * model. Ten fields must be present, while the two image objects may be null. toJson writes the
 * twelve keys back in RESPONSE_NAMES order through the same adapters, so the read adapter and the
 * write adapter for a key should be changed together.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import app.model4.HeadImage
import app.model4.CdnImageEntry
import app.model4.LogoImage
import app.model4.OrderRestaurantList
import app.model4.ProductList
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RestaurantAdapter3 : Adapter<OrderRestaurantList> {
    /**
     * Indices 0 to 11 in the when below are positions in this list. The names are in alphabetical
     * order, and a name inserted anywhere except the end renumbers every branch after it.
     */
    private val RESPONSE_NAMES = listOf(
        "cdnImages",
        "enableImage",
        "headImage",
        "imageCdnKey",
        "imageList",
        "logoImage",
        "orderNo",
        "productList",
        "restaurantId",
        "restaurantName",
        "rowNo",
        "status",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRestaurantList {
        var cdnImages: List<CdnImageEntry>? = null
        var enableImage: Boolean? = null
        var headImage: HeadImage? = null
        var imageCdnKey: String? = null
        var imageList: List<String>? = null
        var logoImage: LogoImage? = null
        var orderNo: String? = null
        var productList: List<ProductList>? = null
        var restaurantId: String? = null
        var restaurantName: String? = null
        var rowNo: String? = null
        var status: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each element of cdnImages is an object read by KeyValueAdapter2. obj() opens and
                // closes each element, so the inner adapter sees only that element's fields, and
                // list() walks the surrounding array.
                0 -> cdnImages = KeyValueAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                1 -> enableImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null here into a null headImage instead of passing the
                // null on to CdnConfigAdapter. logoImage on key 5 works the same way with
                // CdnImagesWithKeyAdapter.
                2 -> headImage = CdnConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> imageCdnKey = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> imageList = StringAdapter.list().fromJson(reader, customScalarAdapters)
                5 -> logoImage = CdnImagesWithKeyAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                6 -> orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
                // ProductAdapter2 decodes each product object in the array. An empty array yields
                // an empty productList rather than a missing-field error.
                7 -> productList = ProductAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                8 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> rowNo = StringAdapter.fromJson(reader, customScalarAdapters)
                11 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The three lists are copied into new ArrayLists. headImage and logoImage are passed
        // through without a check, so an object that lacks either image key still builds, with
        // null in that field. Any other absent key goes to throwMissingField.
        return OrderRestaurantList(

            cdnImages = ArrayList(cdnImages ?: throwMissingField(reader, "cdnImages")),

            enableImage = enableImage ?: throwMissingField(reader, "enableImage"),

            headImage = headImage,

            imageCdnKey = imageCdnKey ?: throwMissingField(reader, "imageCdnKey"),

            imageList = ArrayList(imageList ?: throwMissingField(reader, "imageList")),

            logoImage = logoImage,

            orderNo = orderNo ?: throwMissingField(reader, "orderNo"),

            productList = ArrayList(productList ?: throwMissingField(reader, "productList")),

            restaurantId = restaurantId ?: throwMissingField(reader, "restaurantId"),

            restaurantName = restaurantName ?: throwMissingField(reader, "restaurantName"),

            rowNo = rowNo ?: throwMissingField(reader, "rowNo"),

            status = status ?: throwMissingField(reader, "status"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRestaurantList) {
        writer.name("cdnImages")
        KeyValueAdapter2.obj().list().toJson(writer, customScalarAdapters, (value.cdnImages as List<CdnImageEntry>))

        writer.name("enableImage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enableImage)

        writer.name("headImage")
        // The nullable wrapper writes a JSON null when headImage is null, so the key is always
        // present in the output.
        CdnConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.headImage)

        writer.name("imageCdnKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.imageCdnKey)

        writer.name("imageList")
        StringAdapter.list().toJson(writer, customScalarAdapters, (value.imageList as List<String>))

        writer.name("logoImage")
        CdnImagesWithKeyAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logoImage)

        writer.name("orderNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)

        writer.name("productList")
        ProductAdapter2.obj().list().toJson(writer, customScalarAdapters, value.productList)

        writer.name("restaurantId")
        StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)

        writer.name("restaurantName")
        StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)

        writer.name("rowNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.rowNo)

        writer.name("status")
        StringAdapter.toJson(writer, customScalarAdapters, value.status)
    }
}
