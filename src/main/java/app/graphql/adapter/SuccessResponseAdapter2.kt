package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.UpdateMealGroupResult
import app.ui5.throwMissingField

/**
 * Maps UpdateMealGroupResult as a JSON object holding one required boolean, "success". The caller
 * opens and closes the object itself.
 */
object SuccessResponseAdapter2 : ResponseAdapter<UpdateMealGroupResult> {
    override val fieldNames: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMealGroupResult {
        var success: Boolean? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // false passes this check. Only an absent or null value reaches throwMissingField.
        if (success == null) throwMissingField(reader, "success")

        return UpdateMealGroupResult(
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMealGroupResult) {
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

}
