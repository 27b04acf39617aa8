/*
 * Maps QrCheckData.PayToStallByFixedAmountData to and from a JSON object carrying two required
 * nested objects, cafeteria and restaurant. No other key is read or written. Reading scans keys in
 * any order, passes each value to the CafeteriaResult or RestaurantResult adapter that Moshi
 * resolved in the constructor, and discards unknown keys. The model is built only after endObject.
 * Writing emits cafeteria, then restaurant.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_PayToStallByFixedAmountDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<QrCheckData.PayToStallByFixedAmountData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("cafeteria", "restaurant")

	private val cafeteriaAdapter: JsonAdapter<CafeteriaResult> = moshi.adapter(CafeteriaResult::class.java, emptySet(), "cafeteria")
	private val restaurantAdapter: JsonAdapter<RestaurantResult> = moshi.adapter(RestaurantResult::class.java, emptySet(), "restaurant")

	override fun fromJson(reader: JsonReader): QrCheckData.PayToStallByFixedAmountData? {
		var cafeteria: CafeteriaResult? = null
		var restaurant: RestaurantResult? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// If a key repeats, the later value replaces the earlier one. A JSON null for
				// either key throws instead of leaving the local unset.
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
		// An object holding only cafeteria reaches this point with restaurant still null and fails
		// with a missing-property error for restaurant.
		return QrCheckData.PayToStallByFixedAmountData(
			cafeteria = cafeteria ?: throw Util.missingProperty("cafeteria", "cafeteria", reader),
			restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: QrCheckData.PayToStallByFixedAmountData?) {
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

	override fun toString(): String = BuilderHelpers.concatIntString(61, "GeneratedJsonAdapter(QrCheckData.PayToStallByFixedAmountData)")
}
