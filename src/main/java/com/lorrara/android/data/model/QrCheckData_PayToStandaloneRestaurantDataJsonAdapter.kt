/*
 * Converts QrCheckData.PayToStandaloneRestaurantData to and from a JSON object whose only read or
 * written key is restaurant. That key holds a nested object parsed by the RestaurantResult adapter
 * Moshi resolves in the constructor. fromJson skips any other key and requires restaurant to be
 * present and non-null. toJson writes just that key.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_PayToStandaloneRestaurantDataJsonAdapter(moshi: Moshi) :
	JsonAdapter<QrCheckData.PayToStandaloneRestaurantData>() {
	private val options: JsonReader.Options = JsonReader.Options.of("restaurant")

	private val restaurantAdapter: JsonAdapter<RestaurantResult> = moshi.adapter(RestaurantResult::class.java, emptySet(), "restaurant")

	override fun fromJson(reader: JsonReader): QrCheckData.PayToStandaloneRestaurantData? {
		var restaurant: RestaurantResult? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A JSON null here throws at once, while an absent key, as in {}, throws at
				// construction after endObject.
				0 -> restaurant = restaurantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restaurant", "restaurant", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return QrCheckData.PayToStandaloneRestaurantData(
			restaurant = restaurant ?: throw Util.missingProperty("restaurant", "restaurant", reader)
		)
	}

	/**
	 * value.restaurant is handed straight to the delegate adapter, so its nested layout is
	 * whatever the RestaurantResult adapter writes.
	 */
	override fun toJson(writer: JsonWriter, value: QrCheckData.PayToStandaloneRestaurantData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("restaurant")
		restaurantAdapter.toJson(writer, value.restaurant)
		writer.endObject()
	}

	override fun toString(): String = BuilderHelpers.concatIntString(63, "GeneratedJsonAdapter(QrCheckData.PayToStandaloneRestaurantData)")
}
