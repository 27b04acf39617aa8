/*
 * Maps a JSON object whose one field, success, is a boolean to LogoutResult and back.
 */
package app.graphql.adapter2

import app.model4.LogoutResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SuccessResultAdapter6 : Adapter<LogoutResult> {
    val RESPONSE_KEYS = listOf("success")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutResult {
        var success: Boolean? = null
        // Any other key is skipped by selectName, and the loop stops when no listed key remains in
        // the object.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without success fails here instead of defaulting to false, because
        // missingField throws.
        if (success == null) missingField(reader, "success")
        return LogoutResult(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
