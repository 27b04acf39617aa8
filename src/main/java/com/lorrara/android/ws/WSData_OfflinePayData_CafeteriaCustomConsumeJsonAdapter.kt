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

class WSData_OfflinePayData_CafeteriaCustomConsumeJsonAdapter(
    moshi: B_2
) : k_2<WSData.OfflinePayData.CafeteriaCustomConsume>() {
    /**
     * Branches 0 to 3 in a() follow this order of names.
     */
    private val options: a_2 = a_2.b("businessID", "title", "content", "paymentSlipId")

    private val stringAdapter: k_2<String> =
        moshi.b(String::class.java, z_2.a, "businessID")

    private val nullableStringAdapter: k_2<String?> =
        moshi.b(String::class.java, z_2.a, "paymentSlipId")

    @Volatile
    private var constructorRef: Constructor<WSData.OfflinePayData.CafeteriaCustomConsume>? = null

    override fun a(reader: p_2): WSData.OfflinePayData.CafeteriaCustomConsume {
        reader.b()
        var businessID: String? = null
        var title: String? = null
        var content: String? = null
        var paymentSlipId: String? = null
        // Only paymentSlipId has a default; its bit is cleared once it is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.I(options)) {
                // A JSON null for a required property throws at once. A missing key is caught only
                // after the loop.
                0 -> businessID = stringAdapter.a(reader) ?: throw e_2.l("businessID", "businessID", reader)
                1 -> title = stringAdapter.a(reader) ?: throw e_2.l("title", "title", reader)
                2 -> content = stringAdapter.a(reader) ?: throw e_2.l("content", "content", reader)
                3 -> {
                    paymentSlipId = nullableStringAdapter.a(reader)
                    // 0xfffffff7 is ~8, which clears bit 3, the bit of the fourth property. A JSON
                    // null still counts as present.
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.K()
                    reader.z()
                }
            }
        }
        reader.m()
        // -9 means paymentSlipId appeared, so its value, null included, is passed as is. Otherwise
        // the mask stays at -1 and the default applies.
        return if (mask == -9) {
            WSData.OfflinePayData.CafeteriaCustomConsume(
                businessID = businessID ?: throw e_2.g("businessID", "businessID", reader),
                title = title ?: throw e_2.g("title", "title", reader),
                content = content ?: throw e_2.g("content", "content", reader),
                paymentSlipId = paymentSlipId,
            )
        } else {
            // Synthetic defaults constructor: the mask and a marker follow the properties.
            val constructor = constructorRef ?: run {
                // Cached after the first lookup. Four Strings, the Int mask and the marker type
                // must match the property order.
                val ctor = WSData.OfflinePayData.CafeteriaCustomConsume::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, e_2.c
                )
                constructorRef = ctor
                ctor
            }
            // Required properties are checked after the lookup, so an absent key throws here
            // before newInstance runs.
            val businessID_ = businessID ?: throw e_2.g("businessID", "businessID", reader)
            val title_ = title ?: throw e_2.g("title", "title", reader)
            val content_ = content ?: throw e_2.g("content", "content", reader)
            constructor.newInstance(businessID_, title_, content_, paymentSlipId, mask, null)
        }
    }

    override fun e(writer: s_2, value: WSData.OfflinePayData.CafeteriaCustomConsume?) {
        val value_: WSData.OfflinePayData.CafeteriaCustomConsume = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all four keys under the names in options, so the output reads back through a().
        writer.b()
        writer.r("businessID")
        stringAdapter.e(writer, value_.businessID)
        writer.r("title")
        stringAdapter.e(writer, value_.title)
        writer.r("content")
        stringAdapter.e(writer, value_.content)
        writer.r("paymentSlipId")
        nullableStringAdapter.e(writer, value_.paymentSlipId)
        writer.d()
    }

    override fun toString(): String =
        BuilderHelpers.j(66, "GeneratedJsonAdapter(WSData.OfflinePayData.CafeteriaCustomConsume)")
}
