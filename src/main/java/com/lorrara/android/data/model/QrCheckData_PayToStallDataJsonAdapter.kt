/*
 * Reads and writes QrCheckData.PayToStallData as a JSON object with two required members,
 * cafeteria and restaurant. Each is parsed by the CafeteriaResult or RestaurantResult adapter that
 * Moshi supplies once at construction. fromJson collects values into nullable locals while walking
 * the keys, skipping unknown ones, and builds the model after the object closes. toJson writes the
 * same two names in a fixed order.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_PayToStallDataJsonAdapter(moshi: Moshi) : JsonAdapter<QrCheckData.PayToStallData>() {
	/**
	 * selectName returns 0 for cafeteria and 1 for restaurant from this list, or -1 for any other
	 * name.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("cafeteria", "restaurant")

	private val cafeteriaAdapter: JsonAdapter<CafeteriaResult> = moshi.adapter(CafeteriaResult::class.java, emptySet(), "cafeteria")
	private val restaurantAdapter: JsonAdapter<RestaurantResult> = moshi.adapter(RestaurantResult::class.java, emptySet(), "restaurant")

	override fun fromJson(reader: JsonReader): QrCheckData.PayToStallData? {
		var cafeteria: CafeteriaResult? = null
		var restaurant: RestaurantResult? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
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
		// Either missing key raises a missing-property error here instead of producing a partial
		// model.
		return QrCheckData.PayToStallData(
			cafeteria = cafeteria ?: throw Util.missingProperty("cafeteria", "cafeteria", reader),
			restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: QrCheckData.PayToStallData?) {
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

	override fun toString(): String = BuilderHelpers.concatIntString(48, "GeneratedJsonAdapter(QrCheckData.PayToStallData)")
}
