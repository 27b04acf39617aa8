/*
 * Reads and writes CancelCartResult, whose only field is the required boolean success, with a
 * select-and-break loop over RESPONSE_NAMES.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CancelCartResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessStatusAdapter2 : Adapter<CancelCartResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelCartResult {
        var success: Boolean? = null

        while (true) {
            // Index 0 is the only match, and any other result from selectName ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader,customScalarAdapters)
                else -> break
            }
        }

        // An absent success is reported through throwMissingField rather than defaulting to false.
        return CancelCartResult(success ?: throwMissingField(reader, "success"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelCartResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer,customScalarAdapters,value.success)
    }

    val RESPONSE_NAMES = listOf("success")

}
