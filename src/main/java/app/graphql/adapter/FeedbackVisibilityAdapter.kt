/*
 * Converts a FeedbackInfo3 to and from a JSON object in which feedbackId is an optional string and
 * isVisible is a required boolean. Reading stores each field as its name appears. Writing emits
 * both names every time, with feedbackId first.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.FeedbackInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object FeedbackVisibilityAdapter : Adapter<FeedbackInfo3> {
    private val FIELD_NAMES = listOf("feedbackId", "isVisible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedbackInfo3 {
        var feedbackId: String? = null
        var isVisible: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // NullableStringAdapter accepts a JSON null, so feedbackId stays null whether it
                // is sent as null or left out. Neither case reaches throwMissingField.
                0 -> feedbackId = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                1 -> isVisible = BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> return FeedbackInfo3(
                    feedbackId = feedbackId,
                    isVisible = isVisible ?: throwMissingField(reader, "isVisible"),
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedbackInfo3) {
        writer.name("feedbackId")
        // A null feedbackId is written as a JSON null, so the key is always present in the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.feedbackId)
        writer.name("isVisible")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisible)
    }
}
