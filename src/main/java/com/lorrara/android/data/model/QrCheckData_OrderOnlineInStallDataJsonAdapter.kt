package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_OrderOnlineInStallDataJsonAdapter(moshi: B_2) :
	k_2<QrCheckData.OrderOnlineInStallData>() {
	/**
	 * Index 0 maps to cafeteria and 1 to restaurant; keep this order matched with the branches.
	 */
	private val options: a_2 = a_2.b("cafeteria", "restaurant")

	private val cafeteriaAdapter: k_2<CafeteriaResult> = moshi.b(CafeteriaResult::class.java, emptySet(), "cafeteria")
	private val restaurantAdapter: k_2<RestaurantResult> = moshi.b(RestaurantResult::class.java, emptySet(), "restaurant")

	override fun a(reader: p_2): QrCheckData.OrderOnlineInStallData? {
		var cafeteria: CafeteriaResult? = null
		var restaurant: RestaurantResult? = null
		reader.b()
		while (reader.hasNext()) {
			when (reader.I(options)) {
				// Both fields are required: a null value throws while reading, a missing name
				// throws at construction. A repeated name keeps its last value.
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
		return QrCheckData.OrderOnlineInStallData(
			cafeteria = cafeteria ?: throw e_2.g("cafeteria", "cafeteria", reader),
			restaurant = restaurant ?: throw e_2.g("restaurant", "restaurant", reader)
		)
	}

	override fun e(writer: s_2, value: QrCheckData.OrderOnlineInStallData?) {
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
	 * 56 is the length of the string that follows.
	 */
	override fun toString(): String = BuilderHelpers.concatIntString(56, "GeneratedJsonAdapter(QrCheckData.OrderOnlineInStallData)")
}
