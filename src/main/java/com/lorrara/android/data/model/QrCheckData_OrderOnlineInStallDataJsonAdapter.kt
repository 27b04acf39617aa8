/*
 * Converts QrCheckData.OrderOnlineInStallData to and from a JSON object that must contain both a
 * cafeteria and a restaurant object. Each nested value is handed to the CafeteriaResult or
 * RestaurantResult adapter that Moshi resolves when this adapter is built. fromJson accepts the
 * two keys in either order and skips unknown keys. It checks that both are present only after the
 * object is closed. toJson writes cafeteria before restaurant.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_OrderOnlineInStallDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<QrCheckData.OrderOnlineInStallData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("cafeteria", "restaurant")

	private val cafeteriaAdapter: JsonAdapter<CafeteriaResult> = moshi.adapter(CafeteriaResult::class.java, emptySet(), "cafeteria")
	private val restaurantAdapter: JsonAdapter<RestaurantResult> = moshi.adapter(RestaurantResult::class.java, emptySet(), "restaurant")

	override fun fromJson(reader: JsonReader): QrCheckData.OrderOnlineInStallData? {
		var cafeteria: CafeteriaResult? = null
		var restaurant: RestaurantResult? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// The branch indices match the options order: 0 is cafeteria and 1 is restaurant.
				// A JSON null for either key throws here with the reader's current path.
				0 -> cafeteria = cafeteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cafeteria", "cafeteria", reader)
				1 -> restaurant = restaurantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant", "restaurant", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Missing keys are checked in argument order, so when both are absent the error names
		// cafeteria.
		return QrCheckData.OrderOnlineInStallData(
			cafeteria = cafeteria ?: throw Util.missingProperty("cafeteria", "cafeteria", reader),
			restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: QrCheckData.OrderOnlineInStallData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("cafeteria")
		cafeteriaAdapter.toJson(writer, value.cafeteria)
		writer.name("restaurant")
		restaurantAdapter.toJson(writer, value.restaurant)
		writer.endObject()
	}

	override fun toString(): String = BuilderHelpers.concatIntString(56, "GeneratedJsonAdapter(QrCheckData.OrderOnlineInStallData)")
}
