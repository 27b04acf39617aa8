/*
 * Reads and writes the one-field result of an order alteration, which is a required success flag.
 * fromJson loops until the reader gives no matching name, then rejects an object that never
 * carried success. toJson writes the flag under the same key.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AlterOrderResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

internal object SuccessResultAdapter5 : Adapter<AlterOrderResult> {
    val responseNames: List<String> = listOf("success")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AlterOrderResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // BooleanAdapter is not wrapped in nullable(), so this field is read as a plain
                // boolean.
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (success == null) {
            throwMissingField(reader, "success")
        }

        // The result type is built positionally from its single argument.
        return AlterOrderResult(
            success,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AlterOrderResult,
    ) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
