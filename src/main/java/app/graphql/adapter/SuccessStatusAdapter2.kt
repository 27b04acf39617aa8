package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CancelCartResult
import app.ui5.throwMissingField

/**
 * Same shape as the remark result, but for CancelCartResult. success is required, and any
 * selectName result other than 0 ends the read loop.
 */
object SuccessStatusAdapter2 : ResponseAdapter<CancelCartResult> {
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelCartResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = Adapters.BooleanAdapter.read(reader,customScalarAdapters)
                else -> break
            }
        }

        return CancelCartResult(success ?: throwMissingField(reader, "success"))
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelCartResult) {
        writer.name("success")
        Adapters.BooleanAdapter.write(writer,customScalarAdapters,value.success)
    }

    val RESPONSE_NAMES = listOf("success")

}
