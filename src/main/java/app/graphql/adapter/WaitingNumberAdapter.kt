/*
 * Converts RestaurantWaitingNumberV1 between JSON and Kotlin. It holds two booleans, enableCalling
 * and isLoopWaitingNumber, a string restaurantId and an integer waitingNumber, all required.
 * fromJson gathers each into a nullable local by its index in RESPONSE_NAMES and builds the object
 * once selectName stops matching. toJson writes the fields back in the same order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object WaitingNumberAdapter : Adapter<app.order3.RestaurantWaitingNumberV1> {
	val RESPONSE_NAMES = listOf("enableCalling","isLoopWaitingNumber","restaurantId","waitingNumber")
	override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.RestaurantWaitingNumberV1 {
		var enableCalling: Boolean? = null
		var isLoopWaitingNumber: Boolean? = null
		var restaurantId: String? = null
		var waitingNumber: Int? = null
		while (true) {
			// Cases follow RESPONSE_NAMES: 0 is enableCalling, 1 is isLoopWaitingNumber, 2 is
			// restaurantId and 3 is waitingNumber. A name seen twice keeps the later value.
			when (reader.selectName(RESPONSE_NAMES)) {
				0 -> enableCalling = BooleanAdapter.fromJson(reader, customScalarAdapters)
				1 -> isLoopWaitingNumber = BooleanAdapter.fromJson(reader, customScalarAdapters)
				2 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
				3 -> waitingNumber = IntAdapter.fromJson(reader, customScalarAdapters)
				else -> break
			}
		}
		// A null left here marks a name never seen, and the first such name in argument order goes
		// to missingField. For example, {"enableCalling":true} fails at isLoopWaitingNumber.
		return app.order3.RestaurantWaitingNumberV1(
			enableCalling = enableCalling ?: missingField(reader, "enableCalling"),
			isLoopWaitingNumber = isLoopWaitingNumber ?: missingField(reader, "isLoopWaitingNumber"),
			restaurantId = restaurantId ?: missingField(reader, "restaurantId"),
			waitingNumber = waitingNumber ?: missingField(reader, "waitingNumber")
		)
	}
	/**
	 * Writes four name/value pairs into an object the caller must already have opened; no braces
	 * are written here.
	 */
	override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.RestaurantWaitingNumberV1) {
		writer.name("enableCalling")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.enableCalling)
		writer.name("isLoopWaitingNumber")
		BooleanAdapter.toJson(writer, customScalarAdapters, value.isLoopWaitingNumber)
		writer.name("restaurantId")
		StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
		writer.name("waitingNumber")
		IntAdapter.toJson(writer, customScalarAdapters, value.waitingNumber)
	}
}
