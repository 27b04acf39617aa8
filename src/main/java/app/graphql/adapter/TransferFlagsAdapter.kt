/*
 * Converts a GiftStatus to and from a JSON object of four required booleans describing gift and
 * transfer state. fromJson fills one nullable local per name until selectName stops matching. It
 * then passes the four values by position, so they bind to GiftStatus's parameters in declaration
 * order. toJson writes the same four names in the same alphabetical order into an object the
 * caller opens and closes.
 */
package app.graphql.adapter

import app.order3.GiftStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TransferFlagsAdapter : Adapter<GiftStatus> {
    /**
     * List positions 0 to 3 are the when branches below. Reordering this list without the branches
     * would swap flags, for example isReceived and isReceiver.
     */
    val RESPONSE_NAMES = listOf("isGifted", "isReceived", "isReceiver", "isTransferor")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftStatus {
        var isGifted: Boolean? = null
        var isReceived: Boolean? = null
        var isReceiver: Boolean? = null
        var isTransferor: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isGifted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> isReceived = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isReceiver = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isTransferor = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing flag is an error, not false: missingField is reached for any key that never
        // appeared.
        return GiftStatus(
            isGifted ?: missingField(reader, "isGifted"),
            isReceived ?: missingField(reader, "isReceived"),
            isReceiver ?: missingField(reader, "isReceiver"),
            isTransferor ?: missingField(reader, "isTransferor")
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GiftStatus,
    ) {
        writer.name("isGifted");
        val booleanAdapter = BooleanAdapter
        booleanAdapter.toJson(writer, customScalarAdapters, value.isGifted)
        writer.name("isReceived");
        booleanAdapter.toJson(writer, customScalarAdapters, value.isReceived)
        writer.name("isReceiver");
        booleanAdapter.toJson(writer, customScalarAdapters, value.isReceiver)
        writer.name("isTransferor");
        booleanAdapter.toJson(writer, customScalarAdapters, value.isTransferor)
    }
}
