/*
 * Reads and writes WSData.BrivoRaData.BrivoRaUsed as a JSON object with thirteen string keys,
 * using Moshi's streaming API. businessID, title and content must be non-null strings and share
 * one adapter; the other ten may be null and share a second adapter. fromJson() clears one mask
 * bit for each key it reads. When all thirteen keys arrived, it calls the primary constructor;
 * otherwise it hands the mask to a defaults constructor, which is found once by reflection and
 * cached in constructorRef. toJson() writes all thirteen keys in options order.
 */
package com.lorrara.android.ws

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WSData_BrivoRaData_BrivoRaUsedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WSData.BrivoRaData.BrivoRaUsed>() {
    /**
     * The thirteen names map to branches 0 to 12 and to mask bits 0 to 12 in this order.
     * Reordering here without changing fromJson() swaps properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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

    /**
     * Used for businessID, title and content, whose branches turn a null result into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "businessID")

    /**
     * Used for the ten optional properties from code to attach; a JSON null read through it is
     * stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Volatile so that a constructor cached on one thread is visible to others; concurrent first
     * calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WSData.BrivoRaData.BrivoRaUsed>? = null

    override fun fromJson(reader: JsonReader): WSData.BrivoRaData.BrivoRaUsed {
        reader.beginObject()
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
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and names
        // outside options select -1 and are skipped together with their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    businessID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessID", "businessID", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    // Unlike in the required branches, an explicit null here still clears bit 3,
                    // so the property is set to null and not to its default; only a missing key
                    // keeps the default.
                    code = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    orderId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    orderType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    paymentSlipId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    paymentStatus = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    mchId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    nonceStr = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    signature = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    attach = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with bits 0 to 12 cleared, which means all thirteen keys were read. An
        // object holding only businessID, title and content leaves the mask at -8 and takes the
        // else branch.
        return if (mask == -8192) {
            // The casts are reached only when bits 0 to 2 were cleared, and the branches that
            // clear those bits never store null.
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
                // The parameter list must match the thirteen properties in declaration order,
                // followed by the int mask and the marker; if it does not match,
                // getDeclaredConstructor throws.
                val ctor = WSData.BrivoRaData.BrivoRaUsed::class.java
                    .getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = ctor
                ctor
            }
            // The arguments follow the same order as the parameter list, and the trailing null
            // fills the marker slot.
            constructor.newInstance(
                businessID, title, content, code, orderId, orderType, paymentSlipId,
                paymentStatus, mchId, nonceStr, timestamp, signature, attach, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WSData.BrivoRaData.BrivoRaUsed?) {
        // Null is rejected here, so a caller that may hold null must wrap this adapter as the
        // message says.
        val value_: WSData.BrivoRaData.BrivoRaUsed = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is named, optional ones included. Whether a null optional value shows up as
        // JSON null or is dropped depends on the writer's serializeNulls setting, and on reading
        // that decides between null and the class default.
        writer.beginObject()
        writer.name("businessID")
        stringAdapter.toJson(writer, value_.businessID)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("orderType")
        nullableStringAdapter.toJson(writer, value_.orderType)
        writer.name("paymentSlipId")
        nullableStringAdapter.toJson(writer, value_.paymentSlipId)
        writer.name("paymentStatus")
        nullableStringAdapter.toJson(writer, value_.paymentStatus)
        writer.name("mchId")
        nullableStringAdapter.toJson(writer, value_.mchId)
        writer.name("nonceStr")
        nullableStringAdapter.toJson(writer, value_.nonceStr)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value_.timestamp)
        writer.name("signature")
        nullableStringAdapter.toJson(writer, value_.signature)
        writer.name("attach")
        nullableStringAdapter.toJson(writer, value_.attach)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(58) { append("GeneratedJsonAdapter(WSData.BrivoRaData.BrivoRaUsed)") }
}
