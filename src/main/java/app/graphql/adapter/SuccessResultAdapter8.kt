package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.TakeawayReceiveGiftResult
import app.ui5.throwMissingField

object SuccessResultAdapter8 : ResponseAdapter<TakeawayReceiveGiftResult> {
    private val FIELD_NAMES = listOf("success")

    /**
     * If a response has no success key, the code throws. There is no default of false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TakeawayReceiveGiftResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)

                else -> return TakeawayReceiveGiftResult(
                    success = success ?: throwMissingField(reader, "success")
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TakeawayReceiveGiftResult
    ) {
        // This writes the single key fromJson expects.
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
