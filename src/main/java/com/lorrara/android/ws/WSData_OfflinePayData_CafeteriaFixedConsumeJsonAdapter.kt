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

class WSData_OfflinePayData_CafeteriaFixedConsumeJsonAdapter(
    moshi: B_2
) : k_2<WSData.OfflinePayData.CafeteriaFixedConsume>() {
    /**
     * Branches 0 to 3 in a() follow this order of names.
     */
    private val options: a_2 = a_2.b("businessID", "title", "content", "paymentSlipId")

    private val stringAdapter: k_2<String> =
        moshi.b(String::class.java, z_2.a, "businessID")

    private val nullableStringAdapter: k_2<String?> =
        moshi.b(String::class.java, z_2.a, "paymentSlipId")

    @Volatile
    private var constructorRef: Constructor<WSData.OfflinePayData.CafeteriaFixedConsume>? = null

    override fun a(reader: p_2): WSData.OfflinePayData.CafeteriaFixedConsume {
        reader.b()
        var businessID: String? = null
        var title: String? = null
        var content: String? = null
        var paymentSlipId: String? = null
        // Only paymentSlipId has a default; its bit is cleared once it is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.I(options)) {
                // A JSON null for a required property throws immediately. An absent key is only
                // detected after the loop ends.
                0 -> businessID = stringAdapter.a(reader) ?: throw e_2.l("businessID", "businessID", reader)
                1 -> title = stringAdapter.a(reader) ?: throw e_2.l("title", "title", reader)
                2 -> content = stringAdapter.a(reader) ?: throw e_2.l("content", "content", reader)
                3 -> {
                    paymentSlipId = nullableStringAdapter.a(reader)
                    // 0xfffffff7 is ~8 and clears bit 3, the fourth property's bit. An explicit
                    // JSON null still counts as present.
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.K()
                    reader.z()
                }
            }
        }
        reader.m()
        // -9 means paymentSlipId was present, so its value, null included, is used. If it was
        // absent the mask stays at -1 and the default applies.
        return if (mask == -9) {
            WSData.OfflinePayData.CafeteriaFixedConsume(
                businessID = businessID ?: throw e_2.g("businessID", "businessID", reader),
                title = title ?: throw e_2.g("title", "title", reader),
                content = content ?: throw e_2.g("content", "content", reader),
                paymentSlipId = paymentSlipId,
            )
        } else {
            // Synthetic defaults constructor: the mask and a marker follow the properties.
            val constructor = constructorRef ?: run {
                // Cached after the first lookup. Four Strings, the Int mask and the marker type
                // must follow the property order.
                val ctor = WSData.OfflinePayData.CafeteriaFixedConsume::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, e_2.c
                )
                constructorRef = ctor
                ctor
            }
            // These checks run after the lookup, so a missing required key throws here before
            // newInstance.
            val businessID_ = businessID ?: throw e_2.g("businessID", "businessID", reader)
            val title_ = title ?: throw e_2.g("title", "title", reader)
            val content_ = content ?: throw e_2.g("content", "content", reader)
            constructor.newInstance(businessID_, title_, content_, paymentSlipId, mask, null)
        }
    }

    override fun e(writer: s_2, value: WSData.OfflinePayData.CafeteriaFixedConsume?) {
        val value_: WSData.OfflinePayData.CafeteriaFixedConsume = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All four keys are written under the names in options, so the result reads back through
        // a().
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
        BuilderHelpers.j(65, "GeneratedJsonAdapter(WSData.OfflinePayData.CafeteriaFixedConsume)")
}
