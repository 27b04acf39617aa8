/*
 * Converts RestaurantInfo between JSON and Kotlin: an optional logo, a required product list and
 * two required strings for the restaurant id and name. fromJson gathers fields by their
 * FIELD_NAMES index, delegating the logo to CdnImagesAdapter and each product to MealItemAdapter2
 * as nested objects, then checks the required three before construction. toJson emits the four
 * names in the same order.
 */
package app.graphql.adapter

import app.order3.Logo
import app.order3.Product3
import app.order3.RestaurantInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RestaurantAdapter : Adapter<RestaurantInfo> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): RestaurantInfo {
      var logo: Logo? = null
      var products: List<Product3>? = null
      var restaurantId: String? = null
      var restaurantName: String? = null
      while (true) {
         when (reader.selectName(FIELD_NAMES)) {
            // logo accepts JSON null and has no missingField check, so a restaurant without a logo
            // parses with logo null.
            0 -> logo = CdnImagesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            // Products are read in array order; an empty array yields an empty list and still
            // passes the required check.
            1 -> products = MealItemAdapter2.obj().list().fromJson(reader, customScalarAdapters)
            2 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
            3 -> restaurantName = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      // The checks run in this order, so input missing both products and restaurantName reports
      // products first.
      if (products == null) {
        missingField(reader, "products")
      }

      if (restaurantId == null) {
        missingField(reader, "restaurantId")
      }

      if (restaurantName == null) {
        missingField(reader, "restaurantName")
      }

      return RestaurantInfo(
         logo = logo,
         products = products,
         restaurantId = restaurantId,
         restaurantName = restaurantName
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RestaurantInfo,
   ) {
      writer.name("logo")
      // A null logo is written as an explicit JSON null under "logo".
      CdnImagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.logo)

      writer.name("products")
      MealItemAdapter2.obj().list().toJson(writer, customScalarAdapters, value.products)

      writer.name("restaurantId")
      StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)

      writer.name("restaurantName")
      StringAdapter.toJson(writer, customScalarAdapters, value.restaurantName)
   }

   val FIELD_NAMES: List<String> = listOf(
      "logo",
      "products",
      "restaurantId",
      "restaurantName"
  )
}
