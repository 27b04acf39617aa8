package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2
import app.order3.BuilderHelpers

@Suppress("ClassName", "DEPRECATION", "unused")
class QrCheckData_ClientV3InviteDataJsonAdapter(moshi: B_2) :
	k_2<QrCheckData.ClientV3InviteData>() {
	/**
	 * Index order here drives the when branches below; both names are required.
	 */
	private val options: a_2 = a_2.b("type", "payload")

	private val typeAdapter: k_2<String> = moshi.b(String::class.java, emptySet(), "type")
	private val payloadAdapter: k_2<V3QRCodeData> = moshi.b(V3QRCodeData::class.java, emptySet(), "payload")

	override fun a(reader: p_2): QrCheckData.ClientV3InviteData? {
		var type: String? = null
		var payload: V3QRCodeData? = null
		reader.b()
		while (reader.hasNext()) {
			when (reader.I(options)) {
				// Null for either field throws at once, while an absent field throws only after
				// the loop ends.
				0 -> type = typeAdapter.a(reader) ?: throw e_2.l("type", "type", reader)
				1 -> payload = payloadAdapter.a(reader) ?: throw e_2.l("payload", "payload", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.K()
					reader.z()
				}
			}
		}
		reader.m()
		return QrCheckData.ClientV3InviteData(
			type = type ?: throw e_2.g("type", "type", reader),
			payload = payload ?: throw e_2.g("payload", "payload", reader)
		)
	}

	override fun e(writer: s_2, value: QrCheckData.ClientV3InviteData?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.b()
		writer.r("type")
		typeAdapter.e(writer, value.type)
		writer.r("payload")
		payloadAdapter.e(writer, value.payload)
		writer.d()
	}

	/**
	 * 52 equals the length of the string that follows.
	 */
	override fun toString(): String = BuilderHelpers.concatIntString(52, "GeneratedJsonAdapter(QrCheckData.ClientV3InviteData)")
}
