/*
 * Reads and writes the JSON object for a cafeteria waiting call with Moshi. fromJson walks the
 * object's keys once and routes each known key, by its index in options, to one of three delegate
 * adapters. It keeps each value in a local nullable slot, and after the closing brace it checks
 * that every slot was filled before building the data class. toJson writes the same six keys back
 * in a fixed order. The delegates are looked up once in the constructor and are shared by both
 * directions.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CafeteriaCallBizData_CafeteriaWaitingBizDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CafeteriaCallBizData.CafeteriaWaitingBizData>() {

    /**
     * Key order matters here: selectName returns a key's position in this list, so index 4 is
     * callStatus, and the when branches in fromJson must stay in step with this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "restaurantName",
        "restaurantCode",
        "callCode",
        "waitingNumber",
        "callStatus",
        "productImage"
    )
    /**
     * One String adapter is created under the restaurantName label and reused for restaurantCode,
     * callCode and waitingNumber as well.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "restaurantName")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "callStatus")
    private val productImageAdapter: JsonAdapter<CafeteriaCallBizData.CafeteriaWaitingBizData.ProductImage> =
        moshi.adapter(CafeteriaCallBizData.CafeteriaWaitingBizData.ProductImage::class.java, emptySet(), "productImage")

    override fun fromJson(reader: JsonReader): CafeteriaCallBizData.CafeteriaWaitingBizData? {
        reader.beginObject()
        var restaurantName: String? = null
        var restaurantCode: String? = null
        var callCode: String? = null
        var waitingNumber: String? = null
        var callStatus: Int? = null
        var productImage: CafeteriaCallBizData.CafeteriaWaitingBizData.ProductImage? = null

        // A key seen twice keeps its last value, because each branch simply reassigns its slot. A
        // key present with a JSON null fails at once with unexpectedNull, which is handled
        // separately from an absent key.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    restaurantName = stringAdapter.fromJson(reader)
                    if (restaurantName == null) throw Util.unexpectedNull("restaurantName", "restaurantName", reader)
                }
                1 -> {
                    restaurantCode = stringAdapter.fromJson(reader)
                    if (restaurantCode == null) throw Util.unexpectedNull("restaurantCode", "restaurantCode", reader)
                }
                2 -> {
                    callCode = stringAdapter.fromJson(reader)
                    if (callCode == null) throw Util.unexpectedNull("callCode", "callCode", reader)
                }
                3 -> {
                    waitingNumber = stringAdapter.fromJson(reader)
                    if (waitingNumber == null) throw Util.unexpectedNull("waitingNumber", "waitingNumber", reader)
                }
                4 -> {
                    callStatus = intAdapter.fromJson(reader)
                    if (callStatus == null) throw Util.unexpectedNull("callStatus", "callStatus", reader)
                }
                5 -> {
                    productImage = productImageAdapter.fromJson(reader)
                    if (productImage == null) throw Util.unexpectedNull("productImage", "productImage", reader)
                }
                -1 -> {
                    // A key not listed in options is skipped together with its whole value, nested
                    // objects included, so extra fields never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are caught only here, after endObject, and in this order: if both callCode
        // and productImage are missing, the error names callCode.
        if (restaurantName == null) throw Util.missingProperty("restaurantName", "restaurantName", reader)
        if (restaurantCode == null) throw Util.missingProperty("restaurantCode", "restaurantCode", reader)
        if (callCode == null) throw Util.missingProperty("callCode", "callCode", reader)
        if (waitingNumber == null) throw Util.missingProperty("waitingNumber", "waitingNumber", reader)
        if (callStatus == null) throw Util.missingProperty("callStatus", "callStatus", reader)
        if (productImage == null) throw Util.missingProperty("productImage", "productImage", reader)

        return CafeteriaCallBizData.CafeteriaWaitingBizData(
            restaurantName = restaurantName!!,
            restaurantCode = restaurantCode!!,
            callCode = callCode!!,
            waitingNumber = waitingNumber!!,
            callStatus = callStatus!!,
            productImage = productImage!!
        )
    }

    override fun toJson(writer: JsonWriter, value: CafeteriaCallBizData.CafeteriaWaitingBizData?) {
        // This adapter cannot write a null value, so callers holding a value that may be null must
        // use the nullSafe() wrapper the message names.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys come out in this fixed order whatever order they were read in, and each value goes
        // through the same delegate used for reading.
        writer.beginObject()
        writer.name("restaurantName")
        stringAdapter.toJson(writer, value.restaurantName)
        writer.name("restaurantCode")
        stringAdapter.toJson(writer, value.restaurantCode)
        writer.name("callCode")
        stringAdapter.toJson(writer, value.callCode)
        writer.name("waitingNumber")
        stringAdapter.toJson(writer, value.waitingNumber)
        writer.name("callStatus")
        intAdapter.toJson(writer, value.callStatus)
        writer.name("productImage")
        productImageAdapter.toJson(writer, value.productImage)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"CafeteriaCallBizData.CafeteriaWaitingBizData"})"
}
