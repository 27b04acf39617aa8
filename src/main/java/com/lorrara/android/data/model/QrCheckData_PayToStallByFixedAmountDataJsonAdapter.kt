package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_PayToStallByFixedAmountDataJsonAdapter(moshi: B_2) :
	k_2<QrCheckData.PayToStallByFixedAmountData>() {
	/**
	 * The read branches depend on this order: 0 is cafeteria, 1 is restaurant.
	 */
	private val options: a_2 = a_2.b("cafeteria", "restaurant")

	private val cafeteriaAdapter: k_2<CafeteriaResult> = moshi.b(CafeteriaResult::class.java, emptySet(), "cafeteria")
	private val restaurantAdapter: k_2<RestaurantResult> = moshi.b(RestaurantResult::class.java, emptySet(), "restaurant")

	override fun a(reader: p_2): QrCheckData.PayToStallByFixedAmountData? {
		var cafeteria: CafeteriaResult? = null
		var restaurant: RestaurantResult? = null
		reader.b()
		while (reader.hasNext()) {
			when (reader.I(options)) {
				// Null is rejected for both fields as soon as it is read; a field left unset fails
				// at construction below.
				0 -> cafeteria = cafeteriaAdapter.a(reader) ?: throw e_2.l("cafeteria", "cafeteria", reader)
				// A second restaurant entry overwrites the first.
				1 -> restaurant = restaurantAdapter.a(reader) ?: throw e_2.l("restaurant", "restaurant", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.K()
					reader.z()
				}
			}
		}
		reader.m()
		return QrCheckData.PayToStallByFixedAmountData(
			cafeteria = cafeteria ?: throw e_2.g("cafeteria", "cafeteria", reader),
			restaurant = restaurant ?: throw e_2.g("restaurant", "restaurant", reader)
		)
	}

	override fun e(writer: s_2, value: QrCheckData.PayToStallByFixedAmountData?) {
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
	 * 61 matches the character count of the string that follows.
	 */
	override fun toString(): String = BuilderHelpers.concatIntString(61, "GeneratedJsonAdapter(QrCheckData.PayToStallByFixedAmountData)")
}
