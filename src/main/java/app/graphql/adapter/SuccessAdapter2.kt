/*
 * Decodes and encodes an object whose only field is the boolean success, producing or consuming
 * UpdateDeviceAppActiveResult, and requires the field when reading.
 */
package app.graphql.adapter

import app.order3.UpdateDeviceAppActiveResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessAdapter2 : Adapter<UpdateDeviceAppActiveResult> {
    val FIELD_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceAppActiveResult {
        // Starts as null so that an absent success is caught after the loop instead of defaulting
        // to false.
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (success == null) throwMissingField(reader, "success")
        return UpdateDeviceAppActiveResult(
            success
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDeviceAppActiveResult) {
        writer.name("success")
        // Writes the flag as a JSON boolean under the same name fromJson reads.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
