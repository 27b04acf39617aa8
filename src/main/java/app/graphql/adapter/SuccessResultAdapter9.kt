/*
 * Reads and writes DeleteMealGroupResult as a JSON object with one required Boolean, success.
 * fromJson stops at the first selectName result other than 0, hands a never-seen success to
 * throwMissingField, and wraps the value. toJson writes the single name with BooleanAdapter and
 * leaves opening and closing the object to the caller.
 */
package app.graphql.adapter

import app.order3.DeleteMealGroupResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

object SuccessResultAdapter9 : Adapter<DeleteMealGroupResult> {
    val FIELD_NAMES = listOf(
            "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMealGroupResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (success == null) throwMissingField(reader, "success")

        return DeleteMealGroupResult(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMealGroupResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
