/*
 * Converts a TakeawayReceiveGiftResult to and from a JSON object with a single required boolean,
 * success.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.TakeawayReceiveGiftResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessResultAdapter8 : Adapter<TakeawayReceiveGiftResult> {
    private val FIELD_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayReceiveGiftResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> return TakeawayReceiveGiftResult(
                    success ?: throwMissingField(reader, "success")
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TakeawayReceiveGiftResult
    ) {
        // The success name and value are always written, whether the value is true or false.
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
