/*
 * Apollo mutation that sends notificationMarkAllReadV1 with no arguments and selects only the
 * success field of its Response; NotificationMarkAllReadAdapter turns the reply into
 * NotificationMarkAllReadData.
 */
package app.order3

import app.graphql.adapter.NotificationMarkAllReadAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class NotificationMarkAllReadV1Query : Mutation<NotificationMarkAllReadData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<NotificationMarkAllReadData> = NotificationMarkAllReadAdapter.obj()

    override fun id(): String =
        "16622b8f75cb7e37a3c2d2493c3b6feee21704540b013b24a5f901b92fee1970"

    override fun document(): String =
        "mutation NotificationMarkAllReadV1 { notificationMarkAllReadV1 { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    /**
     * The operation declares no variables, so nothing is written here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * The class has no state, so every instance equals every other; the exact runtime class is
     * compared, so a subclass instance is never equal.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class.java == NotificationMarkAllReadV1Query::class.java

    /**
     * Hashing the class keeps hashCode consistent with equals, so all instances share one hash.
     */
    override fun hashCode(): Int = NotificationMarkAllReadV1Query::class.hashCode()

    override fun name(): String = "NotificationMarkAllReadV1"
}
