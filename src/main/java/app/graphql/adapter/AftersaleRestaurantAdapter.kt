package app.graphql.adapter

import app.order3.RestaurantOrderInfo3
import app.order3.Logo3
import app.ui5.throwMissingField
import java.io.IOException

/**
 * Reads and writes RestaurantOrderInfo3. Only logo is optional. The three product lists,
 * restaurantId and restaurantName must be present, or throwMissingField fails the read.
 */
object AftersaleRestaurantAdapter : ResponseAdapter<RestaurantOrderInfo3> {


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantOrderInfo3 {
        var availableAftersaleProducts: List<ProductInfo>? = null

        var inProgressAftersaleProducts: List<ProductInfo2>? = null

        var logo: Logo3? = null

        var processedAftersaleProducts: List<ProductInfo3>? = null

        var restaurantId: String? = null

        var restaurantName: String? = null
        while (true) {
            // Branch numbers index RESPONSE_NAMES, from 0 for availableAftersaleProducts to 5 for
            // restaurantName. Change both together.
            when (reader.selectName(RESPONSE_NAMES)) {
                // An empty array is accepted and yields an empty list. The missing-field check
                // only fires when the key never appears.
                0 -> availableAftersaleProducts = Adapters.list(Adapters.notNull(ProductAdapter3)).fromJson(reader, customScalarAdapters)

                1 -> inProgressAftersaleProducts = Adapters.list(Adapters.notNull(ProductAdapter5)).fromJson(reader, customScalarAdapters)

                // The logo as a whole may be null. When present, it is parsed by
                // BorderedImageAdapter, and toJson uses the same wrapping.
                2 -> logo = Adapters.nullable(Adapters.notNull(BorderedImageAdapter)).fromJson(reader, customScalarAdapters)

                3 -> processedAftersaleProducts = Adapters.list(Adapters.notNull(ProductInfoAdapter)).fromJson(reader, customScalarAdapters)

                4 -> restaurantId = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)

                5 -> restaurantName = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return RestaurantOrderInfo3(
                        availableAftersaleProducts ?: throwMissingField(reader, "availableAftersaleProducts"),
                        inProgressAftersaleProducts ?: throwMissingField(reader, "inProgressAftersaleProducts"),
                        logo,
                        processedAftersaleProducts ?: throwMissingField(reader, "processedAftersaleProducts"),
                        restaurantId ?: throwMissingField(reader, "restaurantId"),
                        restaurantName ?: throwMissingField(reader, "restaurantName")
                    )
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RestaurantOrderInfo3) {

        // Keys are written in RESPONSE_NAMES order, with the same adapter as the matching read
        // branch.
        writer.name("availableAftersaleProducts")
        Adapters.list(Adapters.notNull(ProductAdapter3)).toJson(writer, customScalarAdapters, value.availableAftersaleProducts)


        writer.name("inProgressAftersaleProducts")
        Adapters.list(Adapters.notNull(ProductAdapter5)).toJson(writer, customScalarAdapters, value.inProgressAftersaleProducts)


        writer.name("logo")
        Adapters.nullable(Adapters.notNull(BorderedImageAdapter)).toJson(writer, customScalarAdapters, value.logo)


        writer.name("processedAftersaleProducts")
        Adapters.list(Adapters.notNull(ProductInfoAdapter)).toJson(writer, customScalarAdapters, value.processedAftersaleProducts)


        writer.name("restaurantId")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)


        writer.name("restaurantName")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "availableAftersaleProducts",
        "inProgressAftersaleProducts",
        "logo",
        "processedAftersaleProducts",
        "restaurantId",
        "restaurantName")
}
