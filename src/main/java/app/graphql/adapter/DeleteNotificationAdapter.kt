/*
 * Reads and writes DeleteNotificationV1Data, whose single required member deleteNotificationV1 is
 * a nested object handed to SuccessResultAdapter10.
 */
package app.graphql.adapter

import app.order3.DeleteNotificationResult
import app.order3.DeleteNotificationV1Data
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object DeleteNotificationAdapter : Adapter<DeleteNotificationV1Data> {

    private val RESPONSE_KEYS: List<String> = listOf("deleteNotificationV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteNotificationV1Data {
        var deleteNotificationV1: DeleteNotificationResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // Without nullable(), obj() reads a required nested object and opens and closes it
                // itself; an input object with no deleteNotificationV1 key leaves the local null
                // and falls through to throwMissingField.
                0 -> deleteNotificationV1 =
                    SuccessResultAdapter10.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteNotificationV1Data(
            deleteNotificationV1 = deleteNotificationV1
                ?: throwMissingField(reader, "deleteNotificationV1")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteNotificationV1Data
    ) {
        // Writes only the member name and the nested object; opening the enclosing object is left
        // to the caller.
        writer.name("deleteNotificationV1")
        SuccessResultAdapter10.obj().toJson(writer, customScalarAdapters, value.deleteNotificationV1)
    }
}
