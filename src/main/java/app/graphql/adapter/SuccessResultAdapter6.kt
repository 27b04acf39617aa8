package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.UpdateProductRemarkResult
import app.ui5.throwMissingField

/**
 * Reads the single-key object holding success into UpdateProductRemarkResult. An absent success
 * key goes to throwMissingField, so no default value is ever assumed.
 */
object SuccessResultAdapter6 : ResponseAdapter<UpdateProductRemarkResult> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProductRemarkResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = Adapters.BooleanAdapter.read(reader,customScalarAdapters)
                else -> break
            }
        }

        return UpdateProductRemarkResult(success ?: throwMissingField(reader, "success"))
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProductRemarkResult) {
        writer.name("success")
        Adapters.BooleanAdapter.write(writer,customScalarAdapters,value.success)
    }

    val RESPONSE_NAMES = listOf("success")

}
