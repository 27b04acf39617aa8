/*
 * Reads and writes the result of marking notifications read, an object whose only field is a
 * required success flag.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.NotificationMarkReadResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessResultAdapter2 : Adapter<NotificationMarkReadResult> {
    val fieldNames = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationMarkReadResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A false flag is still present and yields NotificationMarkReadResult(false); only a
        // missing success key is reported.
        if (success == null) throwMissingField(reader, "success")

        return NotificationMarkReadResult(success)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NotificationMarkReadResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
