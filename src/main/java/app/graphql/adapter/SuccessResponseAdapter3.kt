package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CancelAftersaleResult
import app.ui5.throwMissingField

/**
 * Reads and writes only the "success" flag. The reader must already be inside the object, and
 * toJson writes just the name and value, so the caller opens and closes the object.
 */
object SuccessResponseAdapter3 : ResponseAdapter<CancelAftersaleResult> {
    private val fieldNames = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelAftersaleResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CancelAftersaleResult(
            success = success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelAftersaleResult) {
        writer.name("success")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
