/*
 * Converts between a JSON object and NeedUserPay with Moshi, treating all eight properties as
 * required non-null strings. Reading fills local nullables by matching names against options, then
 * builds the object only if every property was seen. Writing emits all eight names in a fixed
 * order through one shared String adapter.
 */
package com.lorrara.android.v3.ws

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/** 为 [NeedUserPay] 生成的 JSON 适配器。 */
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class NeedUserPayJsonAdapter(moshi: Moshi) : JsonAdapter<NeedUserPay>() {
    /**
     * The name order fixes the indices that selectName returns, so the cases in fromJson must stay
     * in step with it: "code" is 0 and "orderType" is 7.
     */
    val options: JsonReader.Options = JsonReader.Options.of("code", "paymentSlipId", "mchId", "nonceStr", "timestamp", "signature", "orderId",
        "orderType")

    /**
     * This one String adapter, looked up with no qualifier annotations, serves every property in
     * both directions.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): NeedUserPay {
        var code: String? = null
        var paymentSlipId: String? = null
        var mchId: String? = null
        var nonceStr: String? = null
        var timestamp: String? = null
        var signature: String? = null
        var orderId: String? = null
        var orderType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any name not in options, and that pair is skipped, so extra
            // fields are ignored. A repeated known name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails at once with unexpectedNull rather than being
                // treated as an absent property.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> paymentSlipId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentSlipId", "paymentSlipId",
                    reader)
                2 -> mchId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mchId", "mchId", reader)
                3 -> nonceStr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nonceStr", "nonceStr", reader)
                4 -> timestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                5 -> signature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("signature", "signature", reader)
                6 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
                7 -> orderType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderType", "orderType", reader)
            }
        }
        reader.endObject()
        // Any property never seen fails here with missingProperty; since the arguments are
        // evaluated in written order, the error names the first absent one in this list.
        return NeedUserPay(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            paymentSlipId = paymentSlipId ?: throw Util.missingProperty("paymentSlipId", "paymentSlipId", reader),
            mchId = mchId ?: throw Util.missingProperty("mchId", "mchId", reader),
            nonceStr = nonceStr ?: throw Util.missingProperty("nonceStr", "nonceStr", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            signature = signature ?: throw Util.missingProperty("signature", "signature", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            orderType = orderType ?: throw Util.missingProperty("orderType", "orderType", reader)
        )
    }

    /**
     * Null input throws instead of writing JSON null. Callers that need to write null must wrap
     * the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NeedUserPay?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("paymentSlipId")
        stringAdapter.toJson(writer, value_.paymentSlipId)
        writer.name("mchId")
        stringAdapter.toJson(writer, value_.mchId)
        writer.name("nonceStr")
        stringAdapter.toJson(writer, value_.nonceStr)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("signature")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("orderType")
        stringAdapter.toJson(writer, value_.orderType)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact length of the appended text: 20 characters for
     * GeneratedJsonAdapter, 2 for the parentheses and 11 for NeedUserPay.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(NeedUserPay)") }
}
