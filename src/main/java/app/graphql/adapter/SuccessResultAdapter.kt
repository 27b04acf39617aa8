/*
 * Converts NotificationMarkAllReadResult to and from a JSON object with one required boolean,
 * success. fromJson matches the name through FlexsuccessResultToJson and reads the value with
 * BooleanAdapter; toJson writes the name and value back. The reader and writer must already be
 * inside the object.
 */
package app.graphql.adapter

import app.order3.NotificationMarkAllReadResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessResultAdapter : Adapter<NotificationMarkAllReadResult> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationMarkAllReadResult {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(FlexsuccessResultToJson)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Because success is a nullable Boolean, a false value still builds the result; only a
        // missing field falls through to the throw.
        success?.let { _success ->
            return NotificationMarkAllReadResult(
                _success
            )
        }
        throwMissingField(reader, "success")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationMarkAllReadResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val FlexsuccessResultToJson = listOf("success")
}
