package app.graphql.adapter2

import app.model4.HeadImage
import app.model4.KeyValue2
import app.model4.LogoImage
import app.model4.OrderRestaurantList
import app.model4.Product2
import app.ui5.ListUtils
import app.ui5.throwMissingField

object RestaurantAdapter3 : ResponseAdapter<OrderRestaurantList> {
    /**
     * Twelve names map to indices 0 to 11 below; inserting or reordering one shifts every later
     * branch and reads values into the wrong variable.
     */
    private val RESPONSE_NAMES = ListUtils.stringListOf(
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

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRestaurantList {
        var cdnImages: List<KeyValue2>? = null
        var enableImage: Boolean? = null
        var headImage: HeadImage? = null
        var imageCdnKey: String? = null
        var imageList: List<String>? = null
        var logoImage: LogoImage? = null
        var orderNo: String? = null
        var productList: List<Product2>? = null
        var restaurantId: String? = null
        var restaurantName: String? = null
        var rowNo: String? = null
        var status: String? = null

        // A repeated key overwrites the earlier value; any index outside 0 to 11 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // List elements are nonNull, so a null entry inside cdnImages is not accepted,
                // while an empty array is.
                0 -> cdnImages = Adapters.nonNull(KeyValueAdapter2).list().read(reader, customScalarAdapters)
                1 -> enableImage = Adapters.booleanScalarAdapter.read(reader, customScalarAdapters)
                // nullable around nonNull lets the whole headImage be JSON null; logoImage at
                // index 5 is handled the same way.
                2 -> headImage = Adapters.nullable(Adapters.nonNull(CdnConfigAdapter)).read(reader, customScalarAdapters)
                3 -> imageCdnKey = Adapters.stringAdapter.read(reader, customScalarAdapters)
                4 -> imageList = Adapters.stringAdapter.list().read(reader, customScalarAdapters)
                5 -> logoImage = Adapters.nullable(Adapters.nonNull(CdnImagesWithKeyAdapter)).read(reader, customScalarAdapters)
                6 -> orderNo = Adapters.stringAdapter.read(reader, customScalarAdapters)
                // Each product is decoded by ProductAdapter2, and every element must be non-null.
                7 -> productList = Adapters.nonNull(ProductAdapter2).list().read(reader, customScalarAdapters)
                8 -> restaurantId = Adapters.stringAdapter.read(reader, customScalarAdapters)
                9 -> restaurantName = Adapters.stringAdapter.read(reader, customScalarAdapters)
                // rowNo is kept as a String, not converted to a number.
                10 -> rowNo = Adapters.stringAdapter.read(reader, customScalarAdapters)
                11 -> status = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // headImage and logoImage are the only fields allowed to stay null; the other ten throw
        // through throwMissingField when absent.
        return OrderRestaurantList(

            cdnImages = cdnImages ?: throwMissingField(reader, "cdnImages"),

            enableImage = enableImage ?: throwMissingField(reader, "enableImage"),

            headImage = headImage,

            imageCdnKey = imageCdnKey ?: throwMissingField(reader, "imageCdnKey"),

            imageList = imageList ?: throwMissingField(reader, "imageList"),

            logoImage = logoImage,

            orderNo = orderNo ?: throwMissingField(reader, "orderNo"),

            productList = productList ?: throwMissingField(reader, "productList"),

            restaurantId = restaurantId ?: throwMissingField(reader, "restaurantId"),

            restaurantName = restaurantName ?: throwMissingField(reader, "restaurantName"),

            rowNo = rowNo ?: throwMissingField(reader, "rowNo"),

            status = status ?: throwMissingField(reader, "status"),
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRestaurantList) {
        writer.name("cdnImages")
        Adapters.nonNull(KeyValueAdapter2).list().write(writer, customScalarAdapters, value.cdnImages)

        writer.name("enableImage")
        Adapters.booleanScalarAdapter.write(writer, customScalarAdapters, value.enableImage)

        // The key is written even when headImage is null; the nullable wrapper handles that case.
        writer.name("headImage")
        Adapters.nullable(Adapters.nonNull(CdnConfigAdapter)).write(writer, customScalarAdapters, value.headImage)

        writer.name("imageCdnKey")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.imageCdnKey)

        writer.name("imageList")
        Adapters.stringAdapter.list().write(writer, customScalarAdapters, value.imageList)

        writer.name("logoImage")
        Adapters.nullable(Adapters.nonNull(CdnImagesWithKeyAdapter)).write(writer, customScalarAdapters, value.logoImage)

        writer.name("orderNo")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.orderNo)

        writer.name("productList")
        Adapters.nonNull(ProductAdapter2).list().write(writer, customScalarAdapters, value.productList)

        writer.name("restaurantId")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.restaurantId)

        writer.name("restaurantName")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.restaurantName)

        writer.name("rowNo")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.rowNo)

        writer.name("status")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.status)
    }
}
