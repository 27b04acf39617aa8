package app.order3

import app.dispatch2.ModeDispatcher
import app.graphql.adapter.NotificationMarkAllReadAdapter

class NotificationMarkAllReadV1Query : GraphQlMutation {
    override fun adapter(): ModeDispatcher = Adapters.b(NotificationMarkAllReadAdapter.INSTANCE)

    override val operationId: String
        get() = "16622b8f75cb7e37a3c2d2493c3b6feee21704540b013b24a5f901b92fee1970"

    override val document: String
        get() = "mutation NotificationMarkAllReadV1 { notificationMarkAllReadV1 { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    /**
     * The mutation declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * All instances are equal because the query has no fields; hashCode matches this by using the
     * class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == NotificationMarkAllReadV1Query::class.java

    override fun hashCode(): Int = NotificationMarkAllReadV1Query::class.hashCode()

    override fun name(): String = "NotificationMarkAllReadV1"
}
