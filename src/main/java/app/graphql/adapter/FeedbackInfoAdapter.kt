/*
 * Reads and writes FeedbackInfo2, an object holding an optional feedback id and a required
 * visibility flag. fromJson gathers both in any key order before building the result, and toJson
 * emits them in list order inside an object the caller opens.
 */
package app.graphql.adapter

import app.order3.FeedbackInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object FeedbackInfoAdapter : Adapter<FeedbackInfo2> {
    private val RESPONSE_NAMES: List<String> = listOf("feedbackId", "isVisible")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackInfo2 {
            var feedbackId: String? = null
            var isVisible: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> {
                        // NullableStringAdapter accepts a JSON null, and an absent key also leaves
                        // the local null, so the model cannot tell those two cases apart.
                        feedbackId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    }
                    1 -> {
                        isVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            return FeedbackInfo2(
                feedbackId = feedbackId,
                isVisible = isVisible ?: throwMissingField(reader, "isVisible")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackInfo2) {
            writer.name("feedbackId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.feedbackId)
            writer.name("isVisible")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
        }
    }
