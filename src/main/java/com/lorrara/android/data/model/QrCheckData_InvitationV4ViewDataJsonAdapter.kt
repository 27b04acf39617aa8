package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_InvitationV4ViewDataJsonAdapter(moshi: B_2) :
	k_2<QrCheckData.InvitationV4ViewData>() {
	/**
	 * Each name's position is the index matched below, so the list order must stay in step with
	 * the branches.
	 */
	private val options: a_2 = a_2.b("viewType", "needLogin",
		"message")

	private val viewTypeAdapter: k_2<Int> = moshi.b(Int::class.java, emptySet(), "viewType")
	/**
	 * javaObjectType yields the boxed Boolean, so needLogin can hold null.
	 */
	private val needLoginAdapter: k_2<Boolean?> = moshi.b(Boolean::class.javaObjectType, emptySet(), "needLogin")
	private val messageAdapter: k_2<String> = moshi.b(String::class.java, emptySet(), "message")

	override fun a(reader: p_2): QrCheckData.InvitationV4ViewData? {
		var viewType: Int? = null
		var needLogin: Boolean? = null
		var message: String? = null
		reader.b()
		while (reader.hasNext()) {
			when (reader.I(options)) {
				// viewType alone is required: null is refused here, and absence is caught when
				// building the result.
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
		return QrCheckData.InvitationV4ViewData(
			viewType = viewType ?: throw e_2.g("viewType", "viewType", reader),
			needLogin = needLogin,
			message = message
		)
	}

	override fun e(writer: s_2, value: QrCheckData.InvitationV4ViewData?) {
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

	/**
	 * 54 matches the string's length.
	 */
	override fun toString(): String = BuilderHelpers.concatIntString(54, "GeneratedJsonAdapter(QrCheckData.InvitationV4ViewData)")
}
