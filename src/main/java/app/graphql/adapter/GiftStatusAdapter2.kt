/*
 * Translates a gift state object of four required booleans into GiftInfo and back. fromJson
 * accepts the keys in any order and stops at the first result outside 0 to 3. toJson writes all
 * four in fieldNames order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.GiftInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object GiftStatusAdapter2 : Adapter<GiftInfo> {
    /**
     * The indices from selectName point into this list. All four flags share one type, so a wrong
     * index in fromJson would put a value into the wrong flag with no type error.
     */
    val fieldNames = listOf("isGifted", "isReceived", "isReceiver", "isTransferor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftInfo {
        var isGifted: Boolean? = null
        var isReceived: Boolean? = null
        var isReceiver: Boolean? = null
        var isTransferor: Boolean? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> isGifted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> isReceived = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isReceiver = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isTransferor = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // false is a present value and passes these checks. Only a flag whose key never matched is
        // reported, and isGifted is checked first.
        if (isGifted == null) throwMissingField(reader, "isGifted")
        if (isReceived == null) throwMissingField(reader, "isReceived")
        if (isReceiver == null) throwMissingField(reader, "isReceiver")
        if (isTransferor == null) throwMissingField(reader, "isTransferor")

        // The arguments follow the GiftInfo constructor order. They are all Boolean, so a swap
        // here would also compile unnoticed.
        return GiftInfo(isGifted, isReceived, isReceiver, isTransferor)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftInfo) {
        writer.name("isGifted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isGifted)
        writer.name("isReceived")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isReceived)
        writer.name("isReceiver")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isReceiver)
        writer.name("isTransferor")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isTransferor)
    }
}
