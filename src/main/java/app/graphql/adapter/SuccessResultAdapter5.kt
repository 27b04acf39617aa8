package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.AlterOrderResult
import app.ui5.throwMissingField

/**
 * Wraps the single required "success" flag into AlterOrderResult.
 */
internal object SuccessResultAdapter5 : ResponseAdapter<AlterOrderResult> {
    val responseNames: List<String> = listOf("success")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): AlterOrderResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // false is a valid result. Only an absent value fails here.
        if (success == null) {
            throwMissingField(reader, "success")
        }

        return AlterOrderResult(
            success = success,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AlterOrderResult,
    ) {
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
