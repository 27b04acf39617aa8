/*
 * Reads and writes a JSON object with a single required boolean, success, as a SyncPaymentResult.
 * fromJson loops until no listed name remains and then requires success; toJson writes only the
 * name and value, not the braces.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.SyncPaymentResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessAdapter4 : Adapter<SyncPaymentResult> {
    val fieldNames: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncPaymentResult {
        var success: Boolean? = null
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (success == null) throwMissingField(reader, "success")

        // success is passed positionally, so this call is tied to the constructor's parameter
        // order.
        return SyncPaymentResult(
            success
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SyncPaymentResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
