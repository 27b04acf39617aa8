/*
 * Converts between a one-field JSON object holding a Boolean success and DeleteUserFaceV1. success
 * is required when reading and is always written.
 */
package app.graphql.adapter

import app.order3.DeleteUserFaceV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessAdapter7: Adapter<DeleteUserFaceV1> {
    val RESPONSE_NAMES = listOfNotNull("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserFaceV1 {
        var success: Boolean? = null
        // With a single name, only index 0 continues the loop, so any other result stops reading.
        // A repeated "success" keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) { success = BooleanAdapter.fromJson(reader, customScalarAdapters) }

        return DeleteUserFaceV1(
            success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserFaceV1) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
