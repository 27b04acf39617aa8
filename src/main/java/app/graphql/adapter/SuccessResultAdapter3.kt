/*
 * Converts between JSON and CreateMealGroupResult, an object holding one required Boolean success
 * flag. fromJson reads keys until selectName yields no listed name, keeping the last success
 * value, and then builds the result. toJson writes the flag back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CreateMealGroupResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

/**
A [ResponseAdapter] for the [CreateMealGroupResult] type.
 */
object SuccessResultAdapter3 : Adapter<CreateMealGroupResult> {
    val RESPONSE_NAMES = listOf("success")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMealGroupResult {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The flag is passed positionally as the constructor's first argument. If success never
        // appeared, throwMissingField is called instead.
        return CreateMealGroupResult(
                success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMealGroupResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
