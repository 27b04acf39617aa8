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

class WSData_BrivoRaData_BrivoRaSecretUpdatedJsonAdapter(
    moshi: B_2
) : k_2<WSData.BrivoRaData.BrivoRaSecretUpdated>() {
    /**
     * Branch numbers in a() follow this order of names; reordering one without the other stores
     * values in the wrong property.
     */
    private val options: a_2 = a_2.b("businessID", "title", "content")

    private val stringAdapter: k_2<String> =
        moshi.b(String::class.java, z_2.a, "businessID")

    /**
     * Looked up once and then reused. Two threads racing here both find the same constructor, so a
     * double lookup does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<WSData.BrivoRaData.BrivoRaSecretUpdated>? = null

    override fun a(reader: p_2): WSData.BrivoRaData.BrivoRaSecretUpdated {
        reader.b()
        var businessID: String? = null
        var title: String? = null
        var content: String? = null
        // Each property read clears its bit; bits left set mark properties that take their defaults.
        var mask = -1
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit is already clear.
            when (reader.I(options)) {
                0 -> {
                    // A JSON null is rejected here rather than falling back to the default.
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
                -1 -> {
                    reader.K()
                    reader.z()
                }
            }
        }
        reader.m()
        // -8 is -1 with bits 0 to 2 cleared, so all three keys were read and the casts below
        // cannot fail. An empty object leaves the mask at -1 and takes the else branch.
        return if (mask == -8) {
            WSData.BrivoRaData.BrivoRaSecretUpdated(
                businessID = businessID as String,
                title = title as String,
                content = content as String,
            )
        } else {
            // Synthetic defaults constructor: the mask and a marker follow the properties.
            val constructor = this.constructorRef ?: run {
                val ctor = WSData.BrivoRaData.BrivoRaSecretUpdated::class.java
                    .getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, e_2.c
                    )
                this.constructorRef = ctor
                ctor
            }
            constructor.newInstance(businessID, title, content, mask, null)
        }
    }

    override fun e(writer: s_2, value: WSData.BrivoRaData.BrivoRaSecretUpdated?) {
        val value_: WSData.BrivoRaData.BrivoRaSecretUpdated = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written under the same names as options, so the output reads back through a().
        writer.b()
        writer.r("businessID")
        stringAdapter.e(writer, value_.businessID)
        writer.r("title")
        stringAdapter.e(writer, value_.title)
        writer.r("content")
        stringAdapter.e(writer, value_.content)
        writer.d()
    }

    override fun toString(): String =
        BuilderHelpers.j(67, "GeneratedJsonAdapter(WSData.BrivoRaData.BrivoRaSecretUpdated)")
}
