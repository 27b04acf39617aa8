package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_PayToStallDataJsonAdapter(moshi: B_2) : k_2<QrCheckData.PayToStallData>() {
	/**
	 * Indices returned for these names drive the when branches, so order here must match them.
	 */
	private val options: a_2 = a_2.b("cafeteria", "restaurant")

	private val cafeteriaAdapter: k_2<CafeteriaResult> = moshi.b(CafeteriaResult::class.java, emptySet(), "cafeteria")
	private val restaurantAdapter: k_2<RestaurantResult> = moshi.b(RestaurantResult::class.java, emptySet(), "restaurant")

	override fun a(reader: p_2): QrCheckData.PayToStallData? {
		var cafeteria: CafeteriaResult? = null
		var restaurant: RestaurantResult? = null
		reader.b()
		while (reader.hasNext()) {
			when (reader.I(options)) {
				// A null cafeteria or restaurant throws at once; an absent one throws only when
				// the result is built.
				0 -> cafeteria = cafeteriaAdapter.a(reader) ?: throw e_2.l("cafeteria", "cafeteria", reader)
				1 -> restaurant = restaurantAdapter.a(reader) ?: throw e_2.l("restaurant", "restaurant", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.K()
					reader.z()
				}
			}
		}
		reader.m()
		return QrCheckData.PayToStallData(
			cafeteria = cafeteria ?: throw e_2.g("cafeteria", "cafeteria", reader),
			restaurant = restaurant ?: throw e_2.g("restaurant", "restaurant", reader)
		)
	}

	override fun e(writer: s_2, value: QrCheckData.PayToStallData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.b()
		writer.r("cafeteria")
		cafeteriaAdapter.e(writer, value.cafeteria)
		writer.r("restaurant")
		restaurantAdapter.e(writer, value.restaurant)
		writer.d()
	}

	/**
	 * 48 equals the length of the string after it.
	 */
	override fun toString(): String = BuilderHelpers.concatIntString(48, "GeneratedJsonAdapter(QrCheckData.PayToStallData)")
}
