/*
 * Converts the single success flag of UpdateProductRemarkResult between JSON and Kotlin. fromJson
 * scans the object's fields until selectName reports no match for "success", and toJson writes
 * just that one name and value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UpdateProductRemarkResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessResultAdapter6 : Adapter<UpdateProductRemarkResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProductRemarkResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader,customScalarAdapters)
                else -> break
            }
        }

        // If success never appeared, throwMissingField gets the name instead of a null reaching
        // the constructor. A repeated key keeps the last value.
        return UpdateProductRemarkResult(success ?: throwMissingField(reader, "success"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProductRemarkResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer,customScalarAdapters,value.success)
    }

    val RESPONSE_NAMES = listOf("success")

}
