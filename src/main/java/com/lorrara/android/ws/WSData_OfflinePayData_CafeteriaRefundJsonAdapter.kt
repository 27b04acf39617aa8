/*
 * Reads and writes WSData.OfflinePayData.CafeteriaRefund as a JSON object with four string keys,
 * using Moshi's streaming API. businessID, title and content are required and are checked once the
 * object is fully read. paymentSlipId alone is tracked in the int mask: if it was read, the
 * primary constructor runs; if not, a reflected defaults constructor, cached in constructorRef, is
 * given the mask. toJson() writes the four keys in options order.
 */
package com.lorrara.android.ws

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WSData_OfflinePayData_CafeteriaRefundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WSData.OfflinePayData.CafeteriaRefund>() {
    /**
     * Branches 0 to 3 in fromJson() follow this order of names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("businessID", "title", "content", "paymentSlipId")

    /**
     * Shared by businessID, title and content; each of their branches turns a null result into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "businessID")

    /**
     * Used only for paymentSlipId, which may be null in JSON and in the object.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "paymentSlipId")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; a race only repeats
     * the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<WSData.OfflinePayData.CafeteriaRefund>? = null

    override fun fromJson(reader: JsonReader): WSData.OfflinePayData.CafeteriaRefund {
        reader.beginObject()
        var businessID: String? = null
        var title: String? = null
        var content: String? = null
        var paymentSlipId: String? = null
        // Only paymentSlipId has a default; its bit is cleared once it is read.
        var mask = -1
        // Required keys never change the mask. A missing one is caught after the loop by
        // missingProperty, an explicit null is caught here by unexpectedNull, and unknown names
        // select -1 and are skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> businessID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("businessID", "businessID", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
                3 -> {
                    paymentSlipId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3, since 0xfffffff7 as an int is -9. An explicit null still
                    // clears the bit, so null is kept rather than the default.
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only businessID, title and content leaves the mask at -1,
        // not -9, so the defaults constructor is chosen.
        return if (mask == -9) {
            WSData.OfflinePayData.CafeteriaRefund(
                businessID = businessID ?: throw Util.missingProperty("businessID", "businessID", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                paymentSlipId = paymentSlipId,
            )
        } else {
            // Synthetic defaults constructor: the mask and a marker follow the properties.
            val constructor = constructorRef ?: run {
                val ctor = WSData.OfflinePayData.CafeteriaRefund::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
                ctor
            }
            // The same required checks are repeated on this branch, so a missing content fails
            // identically on both paths.
            val businessID_ = businessID ?: throw Util.missingProperty("businessID", "businessID", reader)
            val title_ = title ?: throw Util.missingProperty("title", "title", reader)
            val content_ = content ?: throw Util.missingProperty("content", "content", reader)
            // With bit 3 still set in the mask, the constructor substitutes the default for the
            // null paymentSlipId.
            constructor.newInstance(businessID_, title_, content_, paymentSlipId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: WSData.OfflinePayData.CafeteriaRefund?) {
        // Null is rejected here; callers that may hold null must wrap this adapter as the message
        // says.
        val value_: WSData.OfflinePayData.CafeteriaRefund = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Writes all four keys under the names in options, so the output reads back through fromJson().
        writer.beginObject()
        writer.name("businessID")
        stringAdapter.toJson(writer, value_.businessID)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("paymentSlipId")
        nullableStringAdapter.toJson(writer, value_.paymentSlipId)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(59) { append("GeneratedJsonAdapter(WSData.OfflinePayData.CafeteriaRefund)") }
}
