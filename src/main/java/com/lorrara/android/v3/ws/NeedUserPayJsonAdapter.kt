package com.lorrara.android.v3.ws

import K3.a_2
import Td.B_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2

/** 为 [NeedUserPay] 生成的 JSON 适配器。 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class NeedUserPayJsonAdapter(moshi: B_2) : k_2<NeedUserPay>() {
    /**
     * The order of these names fixes the indices 0–7 used in the when branches. Reordering one
     * list without the other puts values into the wrong fields.
     */
    val options: a_2 = a_2.b("code", "paymentSlipId", "mchId", "nonceStr", "timestamp", "signature", "orderId",
        "orderType")

    /**
     * This single String adapter serves all eight fields.
     */
    val stringAdapter: k_2<String> = moshi.b(String::class.java, emptySet(), "code")

    override fun a(reader: p_2): NeedUserPay {
        var code: String? = null
        var paymentSlipId: String? = null
        var mchId: String? = null
        var nonceStr: String? = null
        var timestamp: String? = null
        var signature: String? = null
        var orderId: String? = null
        var orderType: String? = null
        reader.b()
        while (reader.hasNext()) {
            when (reader.I(options)) {
                -1 -> {
                    reader.K()
                    reader.z()
                }
                // An explicit JSON null throws right away. An absent key is caught only after the
                // loop. If a key repeats, the last value wins.
                0 -> code = stringAdapter.a(reader) ?: throw e_2.l("code", "code", reader)
                1 -> paymentSlipId = stringAdapter.a(reader) ?: throw e_2.l("paymentSlipId", "paymentSlipId",
                    reader)
                2 -> mchId = stringAdapter.a(reader) ?: throw e_2.l("mchId", "mchId", reader)
                3 -> nonceStr = stringAdapter.a(reader) ?: throw e_2.l("nonceStr", "nonceStr", reader)
                4 -> timestamp = stringAdapter.a(reader) ?: throw e_2.l("timestamp", "timestamp", reader)
                5 -> signature = stringAdapter.a(reader) ?: throw e_2.l("signature", "signature", reader)
                6 -> orderId = stringAdapter.a(reader) ?: throw e_2.l("orderId", "orderId", reader)
                7 -> orderType = stringAdapter.a(reader) ?: throw e_2.l("orderType", "orderType", reader)
            }
        }
        reader.m()
        // Any of the eight keys missing from the object throws here, so partial objects are never
        // built.
        return NeedUserPay(
            code = code ?: throw e_2.g("code", "code", reader),
            paymentSlipId = paymentSlipId ?: throw e_2.g("paymentSlipId", "paymentSlipId", reader),
            mchId = mchId ?: throw e_2.g("mchId", "mchId", reader),
            nonceStr = nonceStr ?: throw e_2.g("nonceStr", "nonceStr", reader),
            timestamp = timestamp ?: throw e_2.g("timestamp", "timestamp", reader),
            signature = signature ?: throw e_2.g("signature", "signature", reader),
            orderId = orderId ?: throw e_2.g("orderId", "orderId", reader),
            orderType = orderType ?: throw e_2.g("orderType", "orderType", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. The message points to nullSafe for
     * nullable use.
     */
    override fun e(writer: s_2, value_: NeedUserPay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in declaration order, the same order as options.
        writer.b()
        writer.r("code")
        stringAdapter.e(writer, value_.code)
        writer.r("paymentSlipId")
        stringAdapter.e(writer, value_.paymentSlipId)
        writer.r("mchId")
        stringAdapter.e(writer, value_.mchId)
        writer.r("nonceStr")
        stringAdapter.e(writer, value_.nonceStr)
        writer.r("timestamp")
        stringAdapter.e(writer, value_.timestamp)
        writer.r("signature")
        stringAdapter.e(writer, value_.signature)
        writer.r("orderId")
        stringAdapter.e(writer, value_.orderId)
        writer.r("orderType")
        stringAdapter.e(writer, value_.orderType)
        writer.d()
    }

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(NeedUserPay)": 20 + 1 + 11 + 1.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(NeedUserPay)") }
}
