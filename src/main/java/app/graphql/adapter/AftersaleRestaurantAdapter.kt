/*
 * Reads and writes a RestaurantOrderInfo3 from GraphQL response JSON. fromJson keeps one nullable
 * local per field, fills whichever one selectName matches, and returns the object once no known
 * name remains. The three product lists go element by element to ProductAdapter3, ProductAdapter5
 * and ProductInfoAdapter, and the logo goes to BorderedImageAdapter. toJson emits the six fields
 * in RESPONSE_NAMES order using the same adapters, so a value that is read and then written keeps
 * its shape.
 */
package app.graphql.adapter

import app.order3.RestaurantOrderInfo3
import app.order3.Logo3
import app.ui5.throwMissingField
import java.io.IOException
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.order3.AftersaleProduct
import app.order3.ProductInfo
import app.order3.ProductInfo2
import app.order3.AvailableAftersaleProduct
import app.order3.InProgressAftersaleProduct

object AftersaleRestaurantAdapter : Adapter<RestaurantOrderInfo3> {


    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RestaurantOrderInfo3 {
        // Null here means the key has not been seen yet; for the required fields, the elvis checks
        // at the end catch a key that never arrived.
        var availableAftersaleProducts: List<AvailableAftersaleProduct>? = null

        var inProgressAftersaleProducts: List<InProgressAftersaleProduct>? = null

        var logo: Logo3? = null

        var processedAftersaleProducts: List<AftersaleProduct>? = null

        var restaurantId: String? = null

        var restaurantName: String? = null
        while (true) {
            // Index n corresponds to RESPONSE_NAMES[n], so "logo" is branch 2. Adding or
            // reordering a name means renumbering these branches to match.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> availableAftersaleProducts = ProductAdapter3.obj().list().fromJson(reader, customScalarAdapters)

                1 -> inProgressAftersaleProducts = ProductAdapter5.obj().list().fromJson(reader, customScalarAdapters)

                // logo is the only optional field. nullable() lets a JSON null through, and an
                // absent key leaves it null without reaching throwMissingField.
                2 -> logo = BorderedImageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                3 -> processedAftersaleProducts = ProductInfoAdapter.obj().list().fromJson(reader, customScalarAdapters)

                4 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)

                5 -> restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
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

        // Keys are written bare, so the caller must have opened the enclosing object. logo is
        // written even when it is null, as a JSON null through its nullable() adapter.
        writer.name("availableAftersaleProducts")
        ProductAdapter3.obj().list().toJson(writer, customScalarAdapters, value.availableAftersaleProducts)


        writer.name("inProgressAftersaleProducts")
        ProductAdapter5.obj().list().toJson(writer, customScalarAdapters, value.inProgressAftersaleProducts)


        writer.name("logo")
        BorderedImageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)


        writer.name("processedAftersaleProducts")
        ProductInfoAdapter.obj().list().toJson(writer, customScalarAdapters, value.processedAftersaleProducts)


        writer.name("restaurantId")
        StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)


        writer.name("restaurantName")
        StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
        "availableAftersaleProducts",
        "inProgressAftersaleProducts",
        "logo",
        "processedAftersaleProducts",
        "restaurantId",
        "restaurantName")
}
