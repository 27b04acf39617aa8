package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CreateMealGroupResult
import app.ui5.throwMissingField

/**
A [ResponseAdapter] for the [CreateMealGroupResult] type.
 */
object SuccessResultAdapter3 : ResponseAdapter<CreateMealGroupResult> {
    /**
     * Positions here are the branch numbers in fromJson, so reordering the list requires
     * renumbering the branches.
     */
    val RESPONSE_NAMES = listOf("success")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMealGroupResult {
        var success: Boolean? = null
        // Any result outside the list ends the loop; a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing "success" throws instead of defaulting to false.
        return CreateMealGroupResult(
                success = success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMealGroupResult) {
        writer.name("success")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
