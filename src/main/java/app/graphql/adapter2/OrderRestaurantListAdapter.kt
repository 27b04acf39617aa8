/*
 * Converts OrderRestaurantList2 to and from a JSON object whose single field orderRestaurantList
 * is an array of objects. Each element goes through RestaurantAdapter3, wrapped with obj() for its
 * braces and list() for the array. The field must be present. The caller supplies the outer
 * object.
 */
package app.graphql.adapter2

import app.model4.OrderRestaurantList2
import app.model4.OrderRestaurantList
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

internal object OrderRestaurantListAdapter : Adapter<OrderRestaurantList2> {
    val RESPONSE_KEYS = listOf("orderRestaurantList")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderRestaurantList2 {
        var orderRestaurantList: List<OrderRestaurantList>? = null

        while (true) {
            // Index 0 reads the entire array in one call, and continue then returns to selectName
            // for the next key.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    orderRestaurantList = RestaurantAdapter3.obj().list().fromJson(reader, customScalarAdapters)
                    continue
                }
                else -> break
            }
        }

        // A missing field throws, while an empty array gives an empty list rather than an error.
        if (orderRestaurantList == null) {
            missingField(reader, "orderRestaurantList")
        }
        // The parsed elements are copied into a new ArrayList and passed by position.
        return OrderRestaurantList2(
            ArrayList(orderRestaurantList)
        )
    }

    /**
     * The cast adapts the stored field to the List type that the list adapter writes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderRestaurantList2) {
        writer.name("orderRestaurantList")
        RestaurantAdapter3.obj().list().toJson(writer, customScalarAdapters, (value.orderRestaurantList as List<OrderRestaurantList>))
    }
}
