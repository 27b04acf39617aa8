/*
 * Reads and writes the one-field JSON object holding the required boolean success as an
 * UpdateMealGroupResult, using the same loop-then-check steps that SuccessAdapter4 uses for
 * SyncPaymentResult.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UpdateMealGroupResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessResponseAdapter2 : Adapter<UpdateMealGroupResult> {
    val fieldNames: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMealGroupResult {
        var success: Boolean? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Nothing but branch 0 sets success, so this check is reached with null whenever the key
        // is absent.
        if (success == null) throwMissingField(reader, "success")

        // success is passed positionally, so this call depends on the constructor's parameter
        // order.
        return UpdateMealGroupResult(
            success
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMealGroupResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

}
