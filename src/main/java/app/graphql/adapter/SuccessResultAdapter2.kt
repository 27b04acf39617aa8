package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.NotificationMarkReadResult
import app.ui5.throwMissingField

object SuccessResultAdapter2 : ResponseAdapter<NotificationMarkReadResult> {
    /**
     * Wraps the single success flag of a mark-read result.
     */
    val fieldNames = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationMarkReadResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An object without "success", including an empty one, goes to throwMissingField rather
        // than defaulting to false.
        if (success == null) throwMissingField(reader, "success")

        return NotificationMarkReadResult(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationMarkReadResult) {
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
