/*
 * Describes the NotificationOrderReminderSettingV1 GraphQL mutation for the Apollo runtime.
 * document() supplies the text and id() its paired identifier. serializeVariables writes the
 * required input. The object adapter from adapter() turns the response into
 * NotificationOrderReminderSettingData. The document selects only success, through the
 * ResponseFields fragment.
 */
package app.order3

import api.input.NotificationOrderReminderSettingV1Input
import app.graphql.adapter.NotificationOrderReminderSettingAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class NotificationOrderReminderSettingV1Mutation(val input: NotificationOrderReminderSettingV1Input) : Mutation<NotificationOrderReminderSettingData> {
    /**
     * The root is the data object of type Mutation, matching the mutation keyword in document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun adapter(): Adapter<NotificationOrderReminderSettingData> = NotificationOrderReminderSettingAdapter.obj()

    /**
     * Fixed hash that goes with the query text in document(); change both together.
     */
    override fun id(): String = "8f88b4528da07747e9ac639e7d686cc61198c5affc075a35365707999ea04690"

    /**
     * $input is escaped so Kotlin keeps it as literal text instead of interpolating it.
     */
    override fun document(): String = "mutation NotificationOrderReminderSettingV1(\$input: NotificationOrderReminderSettingV1Input!) { notificationOrderReminderSettingV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes the one required $input variable under the key input, matching the variable name
        // declared in document().
        writer.name("input")
        // The value is written through GraphQlTypeAdapter.minutesBeforeAdapter wrapped by obj().
        // withDefaultValues is not consulted.
        GraphQlTypeAdapter.minutesBeforeAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String = "NotificationOrderReminderSettingV1"
}
