/*
 * Reads and writes OrderInfo3, a target time string plus a list of per-restaurant entries parsed
 * by AftersaleRestaurantAdapter; both members are required.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import app.order3.RestaurantOrderInfo3
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.OrderInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object RestaurantOrderInfosAdapter : Adapter<OrderInfo3> {
	val RESPONSE_NAMES = listOf("restaurantOrderInfos", "targetTime")

	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderInfo3 {
		var restaurantOrderInfos: List<RestaurantOrderInfo3>? = null
		var targetTime: String? = null

		while (true) {
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> restaurantOrderInfos = AftersaleRestaurantAdapter.obj().list().fromJson(reader, customScalarAdapters)
				// targetTime is read directly rather than through StringAdapter, and a JSON null
				// fails at !! instead of reaching throwMissingField.
				1 -> targetTime = reader.nextString()!!
				else -> break
			}
		}

		// This check runs before the one for targetTime, so when both are missing
		// restaurantOrderInfos is the name reported, even though the constructor takes targetTime
		// first.
		val infos = restaurantOrderInfos ?: throwMissingField(reader, "restaurantOrderInfos")
		return OrderInfo3(
			targetTime ?: throwMissingField(reader, "targetTime"),
			infos
		)
	}

	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderInfo3) {
		writer.name("restaurantOrderInfos")
		AftersaleRestaurantAdapter.obj().list().toJson(writer, customScalarAdapters, value.restaurantOrderInfos)
		writer.name("targetTime")
		writer.value(value.targetTime)
	}
}
