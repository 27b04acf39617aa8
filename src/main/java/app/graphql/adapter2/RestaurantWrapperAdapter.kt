/*
 * Wraps a single Restaurant2 as StandaloneRestaurantBySnowflakeId. The nested "restaurant" object
 * is passed to RestaurantAdapter2 in both directions.
 */
package app.graphql.adapter2

import app.model4.Restaurant2
import app.model4.StandaloneRestaurantBySnowflakeId
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object RestaurantWrapperAdapter : Adapter<StandaloneRestaurantBySnowflakeId> {
  private val RESPONSE_NAMES: List<String> = listOf("restaurant")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandaloneRestaurantBySnowflakeId {
    var _restaurant: Restaurant2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested restaurant object around RestaurantAdapter2, whose own
        // required-field checks run during this call, before the check below.
        0 -> _restaurant = RestaurantAdapter2.obj().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // The restaurant field itself is required: without it, throwMissingField is reached and the
    // wrapper is never constructed.
    val restaurant = _restaurant ?: throwMissingField(reader, "restaurant")
    return StandaloneRestaurantBySnowflakeId(
      restaurant = restaurant
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandaloneRestaurantBySnowflakeId) {
    writer.name("restaurant")
    RestaurantAdapter2.obj().toJson(writer, customScalarAdapters, value.restaurant)
  }
}
