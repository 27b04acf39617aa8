/*
 * Converts GiftInfo2, which holds four required booleans, to and from JSON. fromJson collects
 * isGifted, isReceived, isReceiver and isTransferor by their index in FlexgiftInfo2ToJson and
 * rejects the object if any of them is missing. toJson writes them in that order: it writes the
 * first name itself and passes each later name to a shared helper. The reader and writer must
 * already be inside the object.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.GiftInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object GiftStatusAdapter : Adapter<GiftInfo2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftInfo2 {
        var isGifted: Boolean? = null
        var isReceived: Boolean? = null
        var isReceiver: Boolean? = null
        var isTransferor: Boolean? = null
        while (true) {
            when (reader.selectName(FlexgiftInfo2ToJson)) {
                0 -> isGifted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> isReceived = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isReceiver = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isTransferor = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing field is reported in list order: if isReceived and isTransferor are both
        // absent, the error names isReceived.
        isGifted?.let { _isGifted ->
            isReceived?.let { _isReceived ->
                isReceiver?.let { _isReceiver ->
                    isTransferor?.let { _isTransferor ->
                        return GiftInfo2(
                            _isGifted,
                            _isReceived,
                            _isReceiver,
                            _isTransferor
                        )
                    }
                    throwMissingField(reader, "isTransferor")
                }
                throwMissingField(reader, "isReceiver")
            }
            throwMissingField(reader, "isReceived")
        }
        throwMissingField(reader, "isGifted")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GiftInfo2) {
        writer.name("isGifted")
        val booleanAdapter = BooleanAdapter
        // Each helper call receives one field's value and the next field's name, and no
        // writer.name call appears for isReceived, isReceiver or isTransferor. So these calls must
        // stay in this order, ahead of the final plain write.
        BuilderHelpers.writeBooleanAdapter(value.isGifted, booleanAdapter, writer, customScalarAdapters, "isReceived")
        BuilderHelpers.writeBooleanAdapter(value.isReceived, booleanAdapter, writer, customScalarAdapters, "isReceiver")
        BuilderHelpers.writeBooleanAdapter(value.isReceiver, booleanAdapter, writer, customScalarAdapters, "isTransferor")
        booleanAdapter.toJson(writer, customScalarAdapters, value.isTransferor)
    }

    val FlexgiftInfo2ToJson = listOf(
        "isGifted",
        "isReceived",
        "isReceiver",
        "isTransferor"
    )
}
