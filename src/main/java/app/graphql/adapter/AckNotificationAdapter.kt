/*
 * Converts the JSON object holding the single ackNotificationMessageV1 field to and from
 * AckNotificationMessageV1Data, handing the nested object to SuccessResponseAdapter4 through
 * obj(). fromJson never calls beginObject, so the caller must already have opened the object;
 * toJson likewise writes only the name and its value.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object AckNotificationAdapter : Adapter<app.order3.AckNotificationMessageV1Data> {
    private val RESPONSE_NAMES = listOf("ackNotificationMessageV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.AckNotificationMessageV1Data {
        var ackNotificationMessageV1: app.order3.AckNotificationResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated name overwrites the earlier value, and any index other than 0 ends
                // the loop.
                0 -> ackNotificationMessageV1 = SuccessResponseAdapter4.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the name never appeared, the value falls back to throwMissingField instead of being
        // left null.
        return app.order3.AckNotificationMessageV1Data(
            ackNotificationMessageV1 = ackNotificationMessageV1 ?: throwMissingField(reader, "ackNotificationMessageV1")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.AckNotificationMessageV1Data) {
        writer.name("ackNotificationMessageV1")
        SuccessResponseAdapter4.obj().toJson(writer, customScalarAdapters, value.ackNotificationMessageV1)
    }
}
