package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_OrderOnlineInCafeteriaDataJsonAdapter(moshi: B_2) :
	k_2<QrCheckData.OrderOnlineInCafeteriaData>() {
	/**
	 * Only one name is matched; index 0 is cafeteria and every other name goes to the skip branch.
	 */
	private val options: a_2 = a_2.b("cafeteria")

	private val cafeteriaAdapter: k_2<CafeteriaResult> = moshi.b(CafeteriaResult::class.java, emptySet(), "cafeteria")

	override fun a(reader: p_2): QrCheckData.OrderOnlineInCafeteriaData? {
		var cafeteria: CafeteriaResult? = null
		reader.b()
		while (reader.hasNext()) {
			when (reader.I(options)) {
				// A null cafeteria throws immediately; if the name never appears, the throw comes
				// after the loop.
				0 -> cafeteria = cafeteriaAdapter.a(reader) ?: throw e_2.l("cafeteria", "cafeteria", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.K()
					reader.z()
				}
			}
		}
		reader.m()
		return QrCheckData.OrderOnlineInCafeteriaData(
			cafeteria = cafeteria ?: throw e_2.g("cafeteria", "cafeteria", reader)
		)
	}

	override fun e(writer: s_2, value: QrCheckData.OrderOnlineInCafeteriaData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.b()
		writer.r("cafeteria")
		cafeteriaAdapter.e(writer, value.cafeteria)
		writer.d()
	}

	/**
	 * 60 equals the length of the string that follows.
	 */
	override fun toString(): String = BuilderHelpers.concatIntString(60, "GeneratedJsonAdapter(QrCheckData.OrderOnlineInCafeteriaData)")
}
