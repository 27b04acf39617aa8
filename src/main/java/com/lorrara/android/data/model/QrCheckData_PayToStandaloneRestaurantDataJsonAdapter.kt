package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_PayToStandaloneRestaurantDataJsonAdapter(moshi: B_2) :
	k_2<QrCheckData.PayToStandaloneRestaurantData>() {
	/**
	 * Restaurant is the only matched name, at index 0; any other name falls to the skip branch.
	 */
	private val options: a_2 = a_2.b("restaurant")

	private val restaurantAdapter: k_2<RestaurantResult> = moshi.b(RestaurantResult::class.java, emptySet(), "restaurant")

	override fun a(reader: p_2): QrCheckData.PayToStandaloneRestaurantData? {
		var restaurant: RestaurantResult? = null
		reader.b()
		while (reader.hasNext()) {
			when (reader.I(options)) {
				// Null restaurant is rejected during the read, and a missing one is rejected when
				// building the result.
				0 -> restaurant = restaurantAdapter.a(reader) ?: throw e_2.l("restaurant", "restaurant", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.K()
					reader.z()
				}
			}
		}
		reader.m()
		return QrCheckData.PayToStandaloneRestaurantData(
			restaurant = restaurant ?: throw e_2.g("restaurant", "restaurant", reader)
		)
	}

	override fun e(writer: s_2, value: QrCheckData.PayToStandaloneRestaurantData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.b()
		writer.r("restaurant")
		restaurantAdapter.e(writer, value.restaurant)
		writer.d()
	}

	/**
	 * 63 is the length of the string that follows.
	 */
	override fun toString(): String = BuilderHelpers.concatIntString(63, "GeneratedJsonAdapter(QrCheckData.PayToStandaloneRestaurantData)")
}
