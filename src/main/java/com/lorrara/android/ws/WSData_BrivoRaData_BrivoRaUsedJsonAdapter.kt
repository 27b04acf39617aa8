package com.lorrara.android.ws

import Hf.z_2
import K3.a_2
import Td.B_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2
import app.order3.BuilderHelpers
import java.lang.reflect.Constructor

class WSData_BrivoRaData_BrivoRaUsedJsonAdapter(
    moshi: B_2
) : k_2<WSData.BrivoRaData.BrivoRaUsed>() {
    /**
     * The thirteen names map to branches 0 to 12 and to mask bits 0 to 12 in this order.
     * Reordering here without changing a() swaps properties.
     */
    private val options: a_2 = a_2.b(
        "businessID",
        "title",
        "content",
        "code",
        "orderId",
        "orderType",
        "paymentSlipId",
        "paymentStatus",
        "mchId",
        "nonceStr",
        "timestamp",
        "signature",
        "attach"
    )

    private val stringAdapter: k_2<String> =
        moshi.b(String::class.java, z_2.a, "businessID")

    /**
     * This adapter is shared by the optional fields. A JSON null is kept as null and still clears
     * the bit, so it overrides the default.
     */
    private val nullableStringAdapter: k_2<String?> =
        moshi.b(String::class.java, z_2.a, "code")

    /**
     * Filled on first use. A race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WSData.BrivoRaData.BrivoRaUsed>? = null

    override fun a(reader: p_2): WSData.BrivoRaData.BrivoRaUsed {
        reader.b()
        var businessID: String? = null
        var title: String? = null
        var content: String? = null
        var code: String? = null
        var orderId: String? = null
        var orderType: String? = null
        var paymentSlipId: String? = null
        var paymentStatus: String? = null
        var mchId: String? = null
        var nonceStr: String? = null
        var timestamp: String? = null
        var signature: String? = null
        var attach: String? = null
        // Each property read clears its bit; bits left set mark properties that take their defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.I(options)) {
                0 -> {
                    // The first three properties reject a JSON null here instead of using their
                    // defaults.
                    businessID = stringAdapter.a(reader) ?: throw e_2.l("businessID", "businessID", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    title = stringAdapter.a(reader) ?: throw e_2.l("title", "title", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    content = stringAdapter.a(reader) ?: throw e_2.l("content", "content", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    // A JSON null is accepted and stored, unlike the three properties above.
                    code = nullableStringAdapter.a(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    orderId = nullableStringAdapter.a(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    orderType = nullableStringAdapter.a(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    paymentSlipId = nullableStringAdapter.a(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    paymentStatus = nullableStringAdapter.a(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    mchId = nullableStringAdapter.a(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    nonceStr = nullableStringAdapter.a(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    timestamp = nullableStringAdapter.a(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    signature = nullableStringAdapter.a(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    attach = nullableStringAdapter.a(reader)
                    mask = mask and 0x00001000.inv()
                }
                -1 -> {
                    reader.K()
                    reader.z()
                }
            }
        }
        reader.m()
        // -8192 is ~0x1FFF, meaning all 13 bits are cleared. If any key is absent, even an
        // optional one, construction goes through reflection.
        return if (mask == -8192) {
            WSData.BrivoRaData.BrivoRaUsed(
                businessID = businessID as String,
                title = title as String,
                content = content as String,
                code = code,
                orderId = orderId,
                orderType = orderType,
                paymentSlipId = paymentSlipId,
                paymentStatus = paymentStatus,
                mchId = mchId,
                nonceStr = nonceStr,
                timestamp = timestamp,
                signature = signature,
                attach = attach,
            )
        } else {
            // Synthetic defaults constructor: the mask and a marker follow the properties.
            val constructor = this.constructorRef ?: run {
                // The parameter list must match the property order: thirteen Strings, the Int
                // mask, then the marker type. Adding a property without adding it here makes this
                // lookup fail.
                val ctor = WSData.BrivoRaData.BrivoRaUsed::class.java
                    .getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, e_2.c
                    )
                this.constructorRef = ctor
                ctor
            }
            // Argument order must match the getDeclaredConstructor list above.
            constructor.newInstance(
                businessID, title, content, code, orderId, orderType, paymentSlipId,
                paymentStatus, mchId, nonceStr, timestamp, signature, attach, mask, null
            )
        }
    }

    override fun e(writer: s_2, value: WSData.BrivoRaData.BrivoRaUsed?) {
        // A null value throws instead of writing a JSON null.
        val value_: WSData.BrivoRaData.BrivoRaUsed = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every property is written, the optional ones included, in the same order as options.
        writer.b()
        writer.r("businessID")
        stringAdapter.e(writer, value_.businessID)
        writer.r("title")
        stringAdapter.e(writer, value_.title)
        writer.r("content")
        stringAdapter.e(writer, value_.content)
        writer.r("code")
        nullableStringAdapter.e(writer, value_.code)
        writer.r("orderId")
        nullableStringAdapter.e(writer, value_.orderId)
        writer.r("orderType")
        nullableStringAdapter.e(writer, value_.orderType)
        writer.r("paymentSlipId")
        nullableStringAdapter.e(writer, value_.paymentSlipId)
        writer.r("paymentStatus")
        nullableStringAdapter.e(writer, value_.paymentStatus)
        writer.r("mchId")
        nullableStringAdapter.e(writer, value_.mchId)
        writer.r("nonceStr")
        nullableStringAdapter.e(writer, value_.nonceStr)
        writer.r("timestamp")
        nullableStringAdapter.e(writer, value_.timestamp)
        writer.r("signature")
        nullableStringAdapter.e(writer, value_.signature)
        writer.r("attach")
        nullableStringAdapter.e(writer, value_.attach)
        writer.d()
    }

    override fun toString(): String =
        BuilderHelpers.j(58, "GeneratedJsonAdapter(WSData.BrivoRaData.BrivoRaUsed)")
}
