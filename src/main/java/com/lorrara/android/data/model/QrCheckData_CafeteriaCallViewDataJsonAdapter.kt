package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_CafeteriaCallViewDataJsonAdapter(moshi: B_2) :
	k_2<QrCheckData.CafeteriaCallViewData>() {
	/**
	 * Positions in this list are the indices matched in the read loop, so reordering names shifts
	 * every branch.
	 */
	private val options: a_2 = a_2.b("viewType", "needLogin",
		"message")

	private val viewTypeAdapter: k_2<Int> = moshi.b(Int::class.java, emptySet(), "viewType")
	/**
	 * The boxed Boolean type lets needLogin carry null, unlike the primitive int used for
	 * viewType.
	 */
	private val needLoginAdapter: k_2<Boolean?> = moshi.b(Boolean::class.javaObjectType, emptySet(), "needLogin")
	private val messageAdapter: k_2<String> = moshi.b(String::class.java, emptySet(), "message")

	override fun a(reader: p_2): QrCheckData.CafeteriaCallViewData? {
		var viewType: Int? = null
		var needLogin: Boolean? = null
		var message: String? = null
		reader.b()
		while (reader.hasNext()) {
			when (reader.I(options)) {
				// An explicit null viewType is rejected; a missing one fails after the loop. A
				// repeated name keeps the last value.
				0 -> viewType = viewTypeAdapter.a(reader) ?: throw e_2.l("viewType", "viewType", reader)
				1 -> needLogin = needLoginAdapter.a(reader)
				2 -> message = messageAdapter.a(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.K()
					reader.z()
				}
			}
		}
		reader.m()
		return QrCheckData.CafeteriaCallViewData(
			viewType = viewType ?: throw e_2.g("viewType", "viewType", reader),
			needLogin = needLogin,
			message = message
		)
	}

	override fun e(writer: s_2, value: QrCheckData.CafeteriaCallViewData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.b()
		writer.r("viewType")
		viewTypeAdapter.e(writer, value.viewType)
		writer.r("needLogin")
		needLoginAdapter.e(writer, value.needLogin)
		writer.r("message")
		messageAdapter.e(writer, value.message)
		writer.d()
	}

	override fun toString(): String = BuilderHelpers.concatIntString(55, "GeneratedJsonAdapter(QrCheckData.CafeteriaCallViewData)")
}
