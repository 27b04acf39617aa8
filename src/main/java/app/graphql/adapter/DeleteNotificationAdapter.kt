package app.graphql.adapter

import app.order3.DeleteNotification
import app.order3.DeleteNotificationV1Data
import app.ui5.throwMissingField

object DeleteNotificationAdapter : ResponseAdapter<DeleteNotificationV1Data> {

    /**
     * The only key is the mutation field, and SuccessResultAdapter10 decodes its payload.
     */
    private val RESPONSE_KEYS: List<String> = listOf("deleteNotificationV1")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteNotificationV1Data {
        var deleteNotificationV1: DeleteNotification? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> deleteNotificationV1 =
                    Adapters.notNull(SuccessResultAdapter10).read(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without deleteNotificationV1 throws here rather than returning data that has
        // no result.
        return DeleteNotificationV1Data(
            deleteNotificationV1 = deleteNotificationV1
                ?: throwMissingField(reader, "deleteNotificationV1")
        )
    }

    override fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteNotificationV1Data
    ) {
        writer.name("deleteNotificationV1")
        Adapters.notNull(SuccessResultAdapter10).write(writer, customScalarAdapters, value.deleteNotificationV1)
    }
}
